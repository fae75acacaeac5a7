package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Static helpers shared across the app: the Kotlin lateinit failure and null-safe equality.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitialized(name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        throwUninitialized(name);
    }

    public static void lateInitError(String name) {
        throwUninitialized(name);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
