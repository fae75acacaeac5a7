/*
 * Holds the battery saver's two settings, enabled and mode, as entries in a fixed list that is
 * read by position: index 0 is enabled and index 1 is the mode. The setters change the in-memory
 * value, write it through Entry.flush and then launch the apply task. awaitReady copies the stored
 * values into memory once, as soon as the preferences file is available.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The battery saver's settings (saving on/off and the active mode, SAVER_MODE_LONG_LIFE /
 * SAVER_MODE_CLASSIC / SAVER_MODE_CUSTOM), kept in memory as entries and written to
 * {@link PrefsHolder#prefs} when each entry is flushed.
 */
public final class SaverConstants {

    /** One saver setting: its preferences key and the value held in memory (Boolean or String). */
    public static final class Entry {
        public final String key;
        /**
         * The runtime type of the initial value decides how flush and load treat the entry: a
         * Boolean is read and written as a boolean, and anything else is cast to String.
         */
        public Object value;

        Entry(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        /** Writes the value to the preferences file; nothing when the file is not open. */
        public void flush() {
            SharedPreferences prefs = PrefsHolder.prefs;
            if (prefs == null) {
                return;
            }
            if (value instanceof Boolean) {
                // PrefsWriter applies asynchronously, so the in-memory preferences update at once
                // and the disk write follows later.
                PrefsWriter.putBoolean(prefs, key, (Boolean) value);
            } else {
                PrefsWriter.putString(prefs, key, (String) value);
            }
        }

        /** Takes the stored value, keeping the in-memory one when the key is unset. */
        void load(SharedPreferences prefs) {
            if (value instanceof Boolean) {
                // The current in-memory value is passed as the default, so a key that was never
                // written keeps its starting value.
                value = prefs.getBoolean(key, (Boolean) value);
            } else {
                value = prefs.getString(key, (String) value);
            }
        }
    }

    /**
     * Arrays.asList gives a fixed-size list, and the accessors depend on this order.
     */
    public static final List<Entry> entries = Arrays.asList(
            new Entry("SAVER_ENABLED", Boolean.FALSE),
            new Entry("SAVER_MODE", ""));

    /** Whether saving is on: the in-memory value of the SAVER_ENABLED entry. */
    public static boolean isEnabled() {
        // Unboxes the enabled entry. The entry starts as Boolean.FALSE and load reads it back with
        // getBoolean, which never returns null.
        return (Boolean) entries.get(0).value;
    }

    /** The active mode key (SAVER_MODE_...): the in-memory value of the SAVER_MODE entry. */
    public static String getCurrentMode() {
        return (String) entries.get(1).value;
    }

    /** Turns saving on or off, stores it and applies the mode (ActionClickListener mode 2). */
    public static void setEnabled(boolean enabled) {
        // The value is set in memory before flush, so flush writes the new value. updateApply runs
        // only after both steps.
        entries.get(0).value = enabled;
        entries.get(0).flush();
        updateApply();
    }

    /** Makes modeKey the active mode, stores it and applies it when saving is on. */
    public static void setCurrentMode(String modeKey) {
        entries.get(1).value = modeKey;
        entries.get(1).flush();
        updateApply();
    }

    /**
     * Writes the active mode's settings (SystemInfoTask 0: nothing unless saving is on) on the
     * main scope.
     */
    public static void updateApply() {
        // Fire-and-forget on SystemStats.scope, so the setters return before the mode's settings
        // are written.
        BuildersKt.launch(SystemStats.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SystemInfoTask(2, null, 0));
    }

    /**
     * Becomes true only after a load that had an open file. Calls made while prefs is null return
     * without loading, and a later call loads.
     */
    private static boolean ready;

    /**
     * Loads the entries from the preferences file once it is open (MarvelApp.attachBaseContext);
     * the first read waits until Android has loaded the file.
     */
    public static synchronized void awaitReady() {
        // synchronized ensures one caller performs the load, and any caller after that sees ready
        // and returns.
        SharedPreferences prefs = PrefsHolder.prefs;
        if (ready || prefs == null) {
            return;
        }
        for (Entry entry : entries) {
            entry.load(prefs);
        }
        ready = true;
    }

    /**
     * The private constructor blocks instances, because the class holds only static members.
     */
    private SaverConstants() {
    }
}
