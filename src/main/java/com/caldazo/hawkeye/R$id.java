/*
 * View IDs that HomeFragment uses to find its pager, tabs and settings button.
 */
package com.caldazo.hawkeye;

public final class R$id {
    public static int menu_setting = 2131231432;
    public static int scroll_tab = 2131231645;
    public static int view_pager = 2131231948;

    private R$id() {
    }
}
