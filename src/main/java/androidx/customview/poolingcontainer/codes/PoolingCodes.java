/*
 * Declares four public integer constants and nothing else; nothing here shows what reads them.
 */
package androidx.customview.poolingcontainer.codes;

public final class PoolingCodes {
    public static final int CODE_61853E00 = 1636122112;
    public static final int CODE_ABB76250 = -1414045104;
    public static final int CODE_59393E28 = 1496923688;
    public static final int CODE_043C24E0 = 71050464;
}
