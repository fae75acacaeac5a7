/*
 * Abstract ContextElementBase subclass that adds no members of its own.
 */
package unnamed;

public abstract class ChildHandlerBase extends ContextElementBase {}
