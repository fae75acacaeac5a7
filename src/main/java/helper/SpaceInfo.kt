/*
 * Returns the bottom padding for a list's last card, converting either 120dp or 30dp to pixels
 * through ViewUtils2.toPixels depending on the running package name.
 */
package helper

import unnamed.AppConfig
import unnamed.ViewUtils2

/**
 * The space under the last card of a list, in pixels: 120dp in com.caldazo.marvel, 30dp in the
 * other packages.
 */
object SpaceInfo {
    fun get(): Int {
        // With no context set yet the ?. call yields null, which never equals the package name, so
        // 30dp is used.
        return if (AppConfig.getContext()?.packageName == "com.caldazo.marvel") {
            ViewUtils2.toPixels(1, 120f)
        } else {
            ViewUtils2.toPixels(1, 30f)
        }
    }
}
