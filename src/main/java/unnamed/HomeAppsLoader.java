/*
 * Loads the icons for the eight home slots on the calling coroutine's thread, then hands them to
 * the owner's handler. First every icon is read into an array. Then one posted Runnable sets them,
 * so views are touched only inside that Runnable. The block returns Unit without suspending.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.caldazo.marvel_framework.R$id;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Block of the coroutine FloatingHomeAppView launches on the default dispatcher: loads the icon of
 * the app stored in each slot (1–4 and 6–9) off the main thread, then shows it in the window's
 * entry_N_icon view on the main thread. An empty slot or an app no longer installed clears the icon.
 */
public final class HomeAppsLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * SLOTS and ICON_IDS are parallel: index i pairs slot SLOTS[i] with the view ICON_IDS[i]. Both
     * arrays must keep the same length and order.
     */
    public static final int[] SLOTS = {1, 2, 3, 4, 6, 7, 8, 9};
    public static final int[] ICON_IDS = {R$id.entry_1_icon, R$id.entry_2_icon, R$id.entry_3_icon, R$id.entry_4_icon,
            R$id.entry_6_icon, R$id.entry_7_icon, R$id.entry_8_icon, R$id.entry_9_icon};

    public final FloatingHomeAppView owner;

    public HomeAppsLoader(FloatingHomeAppView owner, Continuation<?> continuation) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        final Drawable[] icons = new Drawable[SLOTS.length];
        for (int i = 0; i < SLOTS.length; i++) {
            String pkg = AppSettings.getAppPackage(SLOTS[i]);
            // A slot without a package, or whose app info is null, leaves icons[i] null. The
            // Runnable then sets null on that view, which clears it.
            if (pkg.length() > 0) {
                AppInfo appInfo = SystemStats.getAppInfo(pkg);
                if (appInfo != null) {
                    icons[i] = appInfo.loadIcon();
                }
            }
        }
        this.owner.handler.post(new Runnable() {
            @Override
            public void run() {
                View root = owner.rootView;
                // With no root view there is nothing to update, so the loaded icons are dropped.
                if (root == null) {
                    return;
                }
                for (int i = 0; i < ICON_IDS.length; i++) {
                    View icon = root.findViewById(ICON_IDS[i]);
                    // An id that is missing or not an ImageView is skipped instead of failing.
                    if (icon instanceof ImageView) {
                        ((ImageView) icon).setImageDrawable(icons[i]);
                    }
                }
            }
        });
        return Unit.INSTANCE;
    }
}
