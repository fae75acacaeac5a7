/*
 * Adds no members of its own to ContextCallback.
 */
package unnamed;

public interface Marker extends ContextCallback {}
