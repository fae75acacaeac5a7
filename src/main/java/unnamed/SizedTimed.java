/*
 * Extends SqlBindWriter with a duration and a count.
 */
package unnamed;

public interface SizedTimed extends SqlBindWriter {
    long getDuration();

    int getCount();
}
