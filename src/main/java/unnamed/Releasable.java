/*
 * A single-method callback that lets the implementer drop listeners or work when it stops showing.
 */
package unnamed;

/** Something a sheet lets go of when it hides. */
public interface Releasable {
    void release();
}
