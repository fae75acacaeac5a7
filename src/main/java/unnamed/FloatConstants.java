package unnamed;

public abstract class FloatConstants {
    public static final float[] EMPTY_FLOATS;

    static {
        // Sets the low 8 bits of the first flag word.
        CoroutineDebugTag.flags[0] |= 255;
        // A shared zero-length array, so empty results need no new allocation.
        EMPTY_FLOATS = new float[0];
    }
}
