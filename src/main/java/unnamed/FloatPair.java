/*
 * Value class that packs two floats into one long and prints them back as "(x, y)". Equality and
 * hashing use the raw 64 bits.
 */
package unnamed;

public final class FloatPair {
    public final long bits;

    public FloatPair(long bits) {
        this.bits = bits;
    }

    // x goes into the high 32 bits, y into the low 32 bits.
    public static long pack(float x, float y) {
        long a = (long) Float.floatToRawIntBits(x);
        // The mask matters. Without it, a negative y such as -1.0f would sign-extend and fill the
        // high 32 bits with ones, wiping out x.
        return a << 32 | ((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
    }

    public static String format(long bits) {
        // The arithmetic shift followed by the int cast recovers x's bits whatever the sign. The
        // mask isolates y.
        return "(" + Float.intBitsToFloat((int) (bits >> 32)) + ", " + Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL)) + ")";
    }

    @Override
    public final boolean equals(Object o) {
        // Because equality compares bits, 0.0f and -0.0f count as different, and two NaNs with the
        // same bit pattern count as equal.
        return o instanceof FloatPair && bits == ((FloatPair) o).bits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(bits);
    }

    @Override
    public final String toString() {
        return format(bits);
    }
}
