/*
 * Drawable resource IDs for this package, held as static integer fields.
 */
package com.caldazo.hawkeye;

public final class R$drawable {
    public static int ic_launcher = 2131165383;
    public static int icon_center = 2131165416;

    private R$drawable() {
    }
}
