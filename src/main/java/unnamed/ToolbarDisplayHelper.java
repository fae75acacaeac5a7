/*
 * Tracks a set of display-option bits and updates the Toolbar only for bits that changed. Bit 4
 * controls the navigation icon and its description, bits 1 and 2 the logo, bit 8 the title and
 * subtitle, and bit 16 the custom view. The stored fields are what gets applied when a bit turns
 * on, and toolbar must be set before any method runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDisplayHelper implements ToolbarDecor {
    public Window.Callback windowCallback;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable navIcon;
    public Drawable logo;
    public Drawable defaultLogo;
    public Drawable defaultNavIcon;
    public int displayOptions;
    public CharSequence navDescription;
    public OverflowMenuPresenter menu;
    public View customView;
    public int defaultNavDescription;
    public Toolbar toolbar;
    public boolean hasNavIcon;
    public boolean titleSet;

    public final void setDisplayOptions(int flags) {
        int mask;

        final Toolbar toolbar = this.toolbar;
        // bits that changed since the last call
        mask = this.displayOptions ^ flags;
        // Stored before anything is applied, so updateNavDescription and updateLogo read the new
        // bits.
        this.displayOptions = flags;
        if (mask != 0) {
            if ((mask & 4) != 0) {
                if ((flags & 4) != 0) {
                    // The description is refreshed only when bit 4 turns on, not when it turns
                    // off.
                    this.updateNavDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navIcon;
                    // Falls back to defaultNavIcon when no icon was set.
                    toolbar.setNavigationIcon(drawable == null ? this.defaultNavIcon : drawable);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }

            // A change in either bit 1 or bit 2 recomputes the logo from the new bits.
            if ((mask & 3) != 0) {
                updateLogo();
            }

            if ((mask & 8) != 0) {
                if ((flags & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle((CharSequence)null);
                    toolbar.setSubtitle((CharSequence)null);
                }
            }

            if ((mask & 16) != 0) {
                View customView = this.customView;
                // The view is added or removed only when bit 16 changes; setting customView later
                // does not attach it here.
                if (customView != null) {
                    if ((flags & 16) != 0) {
                        toolbar.addView(customView);
                    } else {
                        toolbar.removeView(customView);
                    }
                }
            }
        }
    }

    public final void updateNavDescription() {
        if ((this.displayOptions & 4) != 0) {
            // A null or empty description falls back to the resource id defaultNavDescription.
            if (TextUtils.isEmpty(this.navDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavDescription);
            } else {
                this.toolbar.setNavigationContentDescription(this.navDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable drawable = null;
        // With bit 2 clear, the logo is cleared to null. Bit 2 alone shows defaultLogo, and bits 2
        // and 1 together show logo, or defaultLogo if logo is null.
        if ((this.displayOptions & 2) != 0) {
            if ((this.displayOptions & 1) != 0) {
                drawable = this.logo;
                if (drawable == null) {
                    drawable = this.defaultLogo;
                }
            } else {
                drawable = this.defaultLogo;
            }
        }

        this.toolbar.setLogo(drawable);
    }
}
