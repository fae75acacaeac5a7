/*
 * Abstract class with no members of its own; all its behavior comes from ActivityFinder.
 */
package unnamed;

public abstract class AbstractBaseItem extends ActivityFinder {

}
