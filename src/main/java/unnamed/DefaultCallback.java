/*
 * Stateless AnimationCallbackBase subclass exposed as one shared static instance.
 */
package unnamed;

public final class DefaultCallback extends AnimationCallbackBase {
    public static final DefaultCallback instance = new DefaultCallback();
}
