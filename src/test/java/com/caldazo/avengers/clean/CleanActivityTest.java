/*
 * Robolectric tests for the cleaner's storage scan, delete and result screen. Setup writes
 * zero-filled files of known sizes under the external storage root. Each place is one the scanner
 * is expected to classify: an installed package's cache, a .log and a .tmp file, a download, and a
 * music file. scan polls the activity's scan job to completion, and found reduces its groups to
 * "path size" strings per category. The delete path confirms a dialog, then reads the intent that
 * starts the result screen, and checks its totals and which files remain.
 */
package com.caldazo.avengers.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.dialog.DialogMessage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppGroup;
import unnamed.AppItem;
import unnamed.CleanCategory;
import unnamed.PrefsHolder;

/** The cleaner's scan of the external storage, its delete and its result. */
@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File cache;
    private File log;
    private File tmp;
    private File download;
    private File song;

    /**
     * Creates the missing parent directories, then writes the given number of zero bytes; returns
     * the file so callers can keep it or its parent.
     */
    private static File make(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    @Before
    public void setUp() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.test.cached";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.test.cached";
        // The cache directory belongs to an installed package; the scan is expected to report it
        // as hidden cache.
        shadowOf(app.getPackageManager()).installPackage(info);
        File root = Environment.getExternalStorageDirectory();
        // The cache field is the directory, not blob.bin, because the scan reports the whole
        // directory with its 3000 bytes.
        cache = make(new File(root, "Android/data/com.test.cached/cache/blob.bin"), 3000).getParentFile();
        log = make(new File(root, "Documents/app.log"), 1200);
        tmp = make(new File(root, "Pictures/edits/cut.tmp"), 800);
        download = make(new File(root, "Download/manual.pdf"), 2500);
        // The song is not junk in any category and must survive the clean.
        song = make(new File(root, "Music/song.mp3"), 300);
    }

    private CleanActivity scan() throws InterruptedException {
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        // The scan runs as a job outside the main looper. Each of up to 300 rounds sleeps 20 ms of
        // real time and moves the virtual clock 100 ms, which gives about 6 s of real waiting.
        for (int i = 0; i < 300 && !activity.getScanJob().isCompleted(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A final idle delivers whatever the scan posted back after the job finished.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> found(CleanActivity activity, CleanCategory category) {
        List<String> paths = new ArrayList<>();
        for (AppGroup group : activity.getItems()) {
            if (group.category == category) {
                for (AppItem item : group.entries) {
                    paths.add(item.path + " " + item.size);
                }
            }
        }
        return paths;
    }

    @Test
    public void scanFindsTheJunkAndDeleteRemovesExactlyTheSelection() throws Exception {
        CleanActivity activity = scan();
        // The cache is listed as one entry, the directory with its total size, not as the file
        // inside it.
        assertEquals(List.of(cache.getAbsolutePath() + " 3000"), found(activity, CleanCategory.HIDDEN_CACHE));
        assertEquals(List.of(download.getAbsolutePath() + " 2500"), found(activity, CleanCategory.DOWNLOAD));
        List<String> temp = found(activity, CleanCategory.TEMP_FILE);
        assertEquals(2, temp.size());
        assertTrue(temp.contains(log.getAbsolutePath() + " 1200") && temp.contains(tmp.getAbsolutePath() + " 800"));

        activity.findViewById(R$id.clean_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The clean button opens a DialogMessage, and nothing is deleted until its positive
            // button is pressed.
            if (fragment instanceof DialogMessage) {
                ((DialogMessage) fragment).rootView.findViewById(R$id.button_positive).performClick();
            }
        }
        Intent result = null;
        // Deletion happens off the main thread, so the loop polls until the result activity has
        // been started.
        for (int i = 0; i < 300 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(CleanResultActivity.class.getName(), result.getComponent().getClassName());
        // 5000 bytes: the cache plus the two temp files. Downloads are found but left out of the
        // selection, so the 2500 are not counted.
        assertEquals(3000 + 1200 + 800, result.getLongExtra("extra_size", -1));
        assertEquals(3, result.getIntExtra("extra_count", -1));
        CleanResultActivity shown = Robolectric.buildActivity(CleanResultActivity.class, result).setup().get();
        assertEquals(app.getString(com.caldazo.marvel_framework.R$string.clean_result_count, 3),
                ((android.widget.TextView) shown.findViewById(R$id.clean_count)).getText().toString());
        // Exactly the selected entries are gone, while the unselected download and the untouched
        // song remain.
        assertFalse(cache.exists() || log.exists() || tmp.exists());
        assertTrue(download.exists() && song.exists());
    }

    @Test
    public void aCategorySwitchedOffFindsNothing() throws Exception {
        // The per-category switch is stored as "clean_enable_" plus the category name, and it has
        // to be committed before the scan starts.
        PrefsHolder.prefs.edit().putBoolean("clean_enable_TEMP_FILE", false).commit();
        CleanActivity activity = scan();
        assertEquals(List.of(), found(activity, CleanCategory.TEMP_FILE));
        // Turning one category off leaves the others scanning as before.
        assertEquals(1, found(activity, CleanCategory.HIDDEN_CACHE).size());
    }
}
