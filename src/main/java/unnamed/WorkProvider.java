/*
 * Declares one accessor that returns a Context2 instance.
 */
package unnamed;

public interface WorkProvider {
    Context2 getWork();
}
