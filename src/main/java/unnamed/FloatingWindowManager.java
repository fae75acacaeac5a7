/*
 * Keeps two class-keyed maps: floatingViews holds the factory that builds each kind of overlay,
 * and windows holds the FloatingView now on screen for a kind. show() builds a window from the
 * factory, places it at its saved percentage position and records it. remove() detaches it and
 * calls the factory's release(). Both rewrite the saved list of shown classes, and refreshConfig()
 * re-fits every shown window after a configuration change.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.caldazo.walkr.view.FloatingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Registry of the floating overlay views (filled by MarvelApp, one factory per class) and of the
 * windows now shown for them. The classes of the shown windows are kept in
 * "key_floating_shown_list", which MarvelApp reads to reopen them on the next start.
 */
public final class FloatingWindowManager {
    /**
     * Keyed by the view's class, so there is one factory, and therefore one window, per class.
     */
    public static final HashMap<Class, NamedViewFactory> floatingViews = new HashMap<>();
    public static final HashMap<Class, FloatingView> windows = new HashMap<>();
    /** Set once the saved windows were reopened in this process. */
    public static boolean restored;
    public static BroadcastReceiver configReceiver;
    /** Last device angle from OrientationTracker, 0..359. */
    public static int mOrientation;

    private FloatingWindowManager() {
    }

    public static FloatingView find(Class cls) {
        return windows.get(cls);
    }

    /**
     * Adds the window for a registered view. Nothing happens for an unregistered class, a window
     * already shown, or without overlay permission. The position is the one SavePositionRunnable
     * stored, in percent of the screen.
     */
    public static void show(Context context, Class cls) {
        NamedViewFactory factory = floatingViews.get(cls);
        // containsKey makes a second show() for the same class do nothing, so one class never has
        // two windows.
        if (factory == null || windows.containsKey(cls) || !Settings.canDrawOverlays(context)) {
            return;
        }
        // The application context builds the window and its content, so neither depends on the
        // context that asked for it.
        Context appContext = context.getApplicationContext();
        FloatingView window = new FloatingView(appContext);
        window.setContentView(factory.createView(appContext));
        String name = factory.getName();
        // Docked windows snap to the nearest side when let go; others stay where they are dropped.
        window.setMoveDirection(AppSettings.isFloatingDock(name) ? Direction.DIRECTION_DEFAULT : Direction.DIRECTION_NONE);
        window.setMoveListener(new FloatingMoveCallback(window, factory));
        SharedPreferences prefs = PrefsHolder.prefs;
        // Missing preferences or keys give 0, which places the window at 0, 0.
        int xPct = prefs != null ? prefs.getInt(name.concat("_x_pct_int"), 0) : 0;
        int yPct = prefs != null ? prefs.getInt(name.concat("_y_pct_int"), 0) : 0;
        // Percent is turned into pixels with integer math: on a 1080-wide screen, xPct 25 gives
        // 270.
        window.initPosition(window.getScreenWidth() * xPct / 100, window.getScreenHeight() * yPct / 100);
        window.show();
        windows.put(cls, window);
        // The list is saved after the put, so the new class is included.
        saveShownList(null);
    }

    public static boolean isShown(Class cls) {
        return windows.containsKey(cls);
    }

    /**
     * Takes the window of a registered view off the screen and releases the view's updates.
     * Nothing happens when it is not shown.
     */
    public static void remove(Class cls) {
        FloatingView window = windows.remove(cls);
        if (window == null) {
            return;
        }
        try {
            if (window.getParent() != null) {
                // The window is detached at once, before the factory's release below. Any failure
                // is printed and removal carries on.
                window.windowManager.removeViewImmediate(window);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        NamedViewFactory factory = floatingViews.get(cls);
        if (factory != null) {
            factory.release();
        }
        // The class is passed so its name leaves the saved list. Names of other classes saved
        // earlier stay.
        saveShownList(cls);
    }

    /**
     * Called on start and on every CONFIGURATION_CHANGED: each shown window re-reads the screen
     * size and is moved back inside it.
     */
    public static void refreshConfig() {
        for (FloatingView window : windows.values()) {
            window.orientation = window.getContext().getResources().getConfiguration().orientation;
            window.updateScreenSize();
            // refreshPosition runs after the screen size update, so each window is fitted to the
            // new screen bounds.
            window.refreshPosition();
        }
    }

    /**
     * Comma-separated class names of the shown windows, as MarvelApp reads them back; removed is
     * the class just taken off the screen, or null.
     */
    private static void saveShownList(Class removed) {
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs == null) {
            return;
        }
        String saved = prefs.getString("key_floating_shown_list", "");
        ArrayList<String> names = new ArrayList<>();
        if (saved != null && saved.length() != 0) {
            names.addAll(Arrays.asList(saved.split(",")));
        }
        if (removed != null) {
            names.remove(removed.getName());
        }
        // Earlier names stay in their order, and shown classes not yet listed are appended, so
        // each name appears once.
        for (Class cls : windows.keySet()) {
            if (!names.contains(cls.getName())) {
                names.add(cls.getName());
            }
        }
        PrefsWriter.putString(prefs, "key_floating_shown_list", TextUtils.join(",", names));
    }
}
