/*
 * String resource IDs for the app name, privacy URL and share text, held as static ints.
 */
package com.caldazo.hawkeye;

public final class R$string {
    public static int app_name = 2131689520;
    public static int privacy_url = 2131690148;
    public static int setting_share_content_detail = 2131690260;
    public static int setting_share_content_title = 2131690261;

    private R$string() {
    }
}
