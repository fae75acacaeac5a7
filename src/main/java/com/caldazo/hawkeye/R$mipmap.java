/*
 * Launcher icon resource IDs, square and round, held as static ints.
 */
package com.caldazo.hawkeye;

public final class R$mipmap {
    public static int ic_launcher = 2131558400;
    public static int ic_launcher_round = 2131558401;

    private R$mipmap() {
    }
}
