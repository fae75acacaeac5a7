/*
 * Layout ID that HomeFragment inflates as its own view.
 */
package com.caldazo.hawkeye;

public final class R$layout {
    public static int home_fragment = 2131427512;

    private R$layout() {
    }
}
