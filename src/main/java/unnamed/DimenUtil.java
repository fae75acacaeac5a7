/*
 * Static-only holder with a private constructor; concat adds no separators, so callers include any
 * slashes themselves.
 */
package unnamed;

/**
 * Small shared helpers; concat joins three strings in order (the release-note page address of
 * ViewLayoutUtils.showReleaseNote).
 */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
