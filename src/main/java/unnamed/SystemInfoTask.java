/*
 * Runs one of five background jobs, chosen by taskId, as a coroutine body. Id 0 applies the
 * current saver mode to system settings, 1 reads a numeric value from the first usable file in
 * SystemStats.valueFilePaths, 2 lists launcher apps with their cache sizes, 3 returns available
 * RAM and 4 returns free bytes on the data partition. invoke builds a fresh instance through
 * create and runs invokeSuspend on it, which completes the job without suspending. create keeps
 * the task id, so the copy runs the same job.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;

import com.caldazo.avengers.MarvelApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SystemInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job run by invoke, create and invokeSuspend. Ids 0 to 4 are distinct jobs, and
     * any other value falls to the default branches.
     */
    public final int taskId;

    /**
     * i is the arity handed to SuspendLambda. Every branch of create passes 2, matching the two
     * arguments of invoke.
     */
    public SystemInfoTask(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.taskId = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 and any unknown id discard the invokeSuspend result and return Unit.INSTANCE. Ids 1
        // to 4 return that result.
        switch (this.taskId) {
            case 0:
                ((SystemInfoTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((SystemInfoTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SystemInfoTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SystemInfoTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SystemInfoTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((SystemInfoTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskId) {
            case 0:
                SystemInfoTask systemInfoTask = new SystemInfoTask(2, continuation, 0);
                return systemInfoTask;
            case 1:
                SystemInfoTask systemInfoTask2 = new SystemInfoTask(2, continuation, 1);
                return systemInfoTask2;
            case 2:
                SystemInfoTask systemInfoTask3 = new SystemInfoTask(2, continuation, 2);
                return systemInfoTask3;
            case 3:
                SystemInfoTask systemInfoTask4 = new SystemInfoTask(2, continuation, 3);
                return systemInfoTask4;
            case 4:
                SystemInfoTask systemInfoTask5 = new SystemInfoTask(2, continuation, 4);
                return systemInfoTask5;
            default:
                SystemInfoTask systemInfoTask6 = new SystemInfoTask(2, continuation, 5);
                return systemInfoTask6;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int brightness;
        // Stays true, which mutes audio, unless custom mode reads MODE_CUSTOM_MUTE as false.
        boolean mute = true;
        switch (this.taskId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Nothing is changed unless SaverConstants.isEnabled() is true.
                if (SaverConstants.isEnabled()) {
                    MarvelApp instance = MarvelApp.instance;
                    Context applicationContext = SystemStats.getInstance().getApplicationContext();
                    String str = SaverConstants.getCurrentMode();
                    SharedPreferences sharedPreferences = null;
                    // Bluetooth is enabled only in custom mode with MODE_CUSTOM_BLUETOOTH true.
                    // Any other mode, or missing prefs, passes false.
                    boolean bluetooth = false;
                    if (StringUtils.areEqual(str, "SAVER_MODE_CUSTOM")) {
                        SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
                        if (sharedPreferences2 != null) {
                            bluetooth = sharedPreferences2.getBoolean("MODE_CUSTOM_BLUETOOTH", false);
                        }
                    }
                    SystemStats.setBluetoothEnabled(applicationContext, bluetooth);
                    // The mode is fetched again before each setting, so every value comes from
                    // whatever getCurrentMode returns at that moment.
                    String str2 = SaverConstants.getCurrentMode();
                    if (StringUtils.areEqual(str2, "SAVER_MODE_CUSTOM")) {
                        SharedPreferences sharedPreferences3 = PrefsHolder.prefs;
                        sharedPreferences = sharedPreferences3;
                    }
                    // In any mode other than custom, sharedPreferences stays null and haptic
                    // feedback is written as 0.
                    boolean haptic = sharedPreferences != null && sharedPreferences.getBoolean("MODE_CUSTOM_HAPTIC", false);
                    // Each system-settings write is attempted only when Settings.System.canWrite
                    // allows it. A failing write is printed and skipped, so the remaining settings
                    // are still applied.
                    if (Settings.System.canWrite(applicationContext)) {
                        try {
                            Settings.System.putInt(applicationContext.getContentResolver(), "haptic_feedback_enabled", haptic ? 1 : 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SharedPreferences sharedPreferences4 = null;
                    if (StringUtils.areEqual(str2, "SAVER_MODE_CUSTOM")) {
                        SharedPreferences sharedPreferences5 = PrefsHolder.prefs;
                        sharedPreferences4 = sharedPreferences5;
                    }
                    boolean soundEffects = sharedPreferences4 != null && sharedPreferences4.getBoolean("MODE_CUSTOM_HAPTIC", false);
                    if (Settings.System.canWrite(applicationContext)) {
                        try {
                            Settings.System.putInt(applicationContext.getContentResolver(), "sound_effects_enabled", soundEffects ? 1 : 0);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (Settings.System.canWrite(applicationContext)) {
                        try {
                            // Mode 0 is Settings.System's manual brightness mode, written before
                            // setScreenBrightness applies a fixed level.
                            Settings.System.putInt(applicationContext.getContentResolver(), "screen_brightness_mode", 0);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    // Brightness is 50 in classic mode and 20 in long-life mode. Custom or any
                    // other mode reads MODE_CUSTOM_BRIGHT, falling back to 20 when the key or the
                    // prefs are missing.
                    String str3 = SaverConstants.getCurrentMode();
                    if (StringUtils.areEqual(str3, "SAVER_MODE_CLASSIC")) {
                        brightness = 50;
                    } else if (StringUtils.areEqual(str3, "SAVER_MODE_LONG_LIFE")) {
                        brightness = 20;
                    } else {
                        SharedPreferences sharedPreferences6 = PrefsHolder.prefs;
                        brightness = sharedPreferences6 != null ? sharedPreferences6.getInt("MODE_CUSTOM_BRIGHT", 20) : 20;
                    }
                    SystemStats.setScreenBrightness(applicationContext, brightness);
                    String str4 = SaverConstants.getCurrentMode();
                    // Timeout follows the same pattern: 30 for classic, 15 for long-life, and
                    // otherwise MODE_CUSTOM_TIME_OUT with 15 as the fallback.
                    int timeout;
                    if (StringUtils.areEqual(str4, "SAVER_MODE_CLASSIC")) {
                        timeout = 30;
                    } else if (StringUtils.areEqual(str4, "SAVER_MODE_LONG_LIFE")) {
                        timeout = 15;
                    } else {
                        SharedPreferences sharedPreferences8 = PrefsHolder.prefs;
                        timeout = sharedPreferences8 != null ? sharedPreferences8.getInt("MODE_CUSTOM_TIME_OUT", 15) : 15;
                    }
                    SystemStats.setScreenTimeout(applicationContext, timeout);
                    if (StringUtils.areEqual(SaverConstants.getCurrentMode(), "SAVER_MODE_CUSTOM")) {
                        SharedPreferences sharedPreferences7 = PrefsHolder.prefs;
                        mute = sharedPreferences7 != null ? sharedPreferences7.getBoolean("MODE_CUSTOM_MUTE", true) : true;
                    }
                    SystemStats.setAudioMuted(applicationContext, mute);
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // -1000 marks "no reading". It is the start value, the per-file result for an
                // empty or non-numeric first line, and the returned value when nothing valid is
                // found.
                int i3 = -1000;
                // Paths are tried in order, and the loop stops at the first file whose first line
                // parses to a value other than -1000. An IOException while opening or reading a
                // file is printed, and the next path is tried.
                for (String path : SystemStats.valueFilePaths) {
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new FileReader(path));
                        int value;
                        try {
                            String readLine = bufferedReader.readLine();
                            if (readLine != null) {
                                Integer parsed = StringsKt.toIntOrNull(readLine);
                                if (parsed != null) {
                                    value = parsed.intValue();
                                } else {
                                    value = -1000;
                                }
                            } else {
                                value = -1000;
                            }
                        } catch (Throwable th) {
                            // Any throwable while reading closes the reader through closeFinally
                            // and is rethrown, so the outer catch absorbs only IOExceptions.
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th2;
                            }
                        }
                        bufferedReader.close();
                        if (value != -1000) {
                            i3 = value;
                            break;
                        }
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                SystemStats systemStats = SystemStats.INSTANCE;
                // Drop extra digits above 99; only 1..98 counts as a valid reading
                while (i3 > 99) {
                    i3 /= 10;
                }
                // For example, 4567 is cut to 456 and then 45 and kept, and 100 becomes 10. 990
                // becomes 99 and is rejected, like 0 or any negative value.
                if (1 > i3 || i3 >= 99) {
                    i3 = -1000;
                }
                return new Integer(i3);
            case 2:
                ResultKt.throwOnFailure(obj);
                CopyOnWriteArrayList listeners = AppConfig.listeners;
                Context context = AppConfig.getContext();
                // Collects package names of launcher activities, deduplicated because one app can
                // have several. Any exception during the query leaves the list empty or partial.
                ArrayList arrayList = new ArrayList();
                try {
                    PackageManager packageManager = AppConfig.getContext().getPackageManager();
                    Intent intent = new Intent("android.intent.action.MAIN", (Uri) null);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                        if (!arrayList.contains(packageName)) {
                            arrayList.add(packageName);
                        }
                    }
                } catch (Exception unused) {
                }
                ArrayList arrayList2 = new ArrayList();
                // API levels above 29 query StorageStatsManager. Older levels measure cache
                // folders on disk.
                if (Build.VERSION.SDK_INT > 29) {
                    StorageManager storageManager = (StorageManager) context.getSystemService("storage");
                    StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService("storagestats");
                    // If either service is unavailable, no app is listed at all.
                    if (storageManager != null && storageStatsManager != null) {
                        List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            String packageName = (String) next;
                            // The app's own package is left out on this path only; the legacy
                            // branch keeps it.
                            if (!packageName.equals(context.getPackageName())) {
                                long cacheBytes = 0;
                                for (StorageVolume storageVolume : storageVolumes) {
                                    try {
                                        String uuid = storageVolume.getUuid();
                                        // Volumes without a uuid map to
                                        // StorageManager.UUID_DEFAULT. Any exception, including a
                                        // uuid that UUID.fromString rejects, skips only that
                                        // volume, so cacheBytes sums the volumes that answered.
                                        StorageStats queryStatsForPackage = storageStatsManager.queryStatsForPackage(uuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuid), packageName, Process.myUserHandle());
                                        cacheBytes += queryStatsForPackage.getCacheBytes();
                                    } catch (Exception unused2) {
                                    }
                                }
                                // The third AppItem field is empty here, whereas the legacy branch
                                // stores the relative cache path.
                                arrayList2.add(new AppItem(packageName, cacheBytes, ""));
                            }
                        }
                    }
                } else {
                    ArrayList storageVolumes2 = SystemStats.getStorageVolumes(context);
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        final String packageName = (String) next2;
                        // This path is appended to each root from getStorageVolumes, so a root R
                        // yields R/Android/data/<package>/cache. The pathSize results for all such
                        // paths are summed.
                        final String cachePath = "/Android/data/" + packageName + "/cache";
                        ArrayList arrayList3 = new ArrayList(storageVolumes2.size());
                        Iterator it4 = storageVolumes2.iterator();
                        while (it4.hasNext()) {
                            arrayList3.add(((String) it4.next()) + cachePath);
                        }
                        long totalSize = 0;
                        Iterator it5 = arrayList3.iterator();
                        while (it5.hasNext()) {
                            totalSize += SystemStats.pathSize((String) it5.next());
                        }
                        arrayList2.add(new AppItem(packageName, totalSize, cachePath));
                    }
                }
                DispatchFunction dispatchFunction = new DispatchFunction(5);
                SizeComparator sizeComparator = new SizeComparator(0, dispatchFunction);
                // Sorted with a SizeComparator built around DispatchFunction(5). Lists of 0 or 1
                // item are returned as they are.
                if (arrayList2.size() > 1) {
                    Collections.sort(arrayList2, sizeComparator);
                }
                return arrayList2;
            case 3:
                ResultKt.throwOnFailure(obj);
                CopyOnWriteArrayList listeners2 = AppConfig.listeners;
                Object systemService3 = AppConfig.getContext().getSystemService("activity");
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager) systemService3).getMemoryInfo(memoryInfo);
                // Available RAM in bytes, as reported by ActivityManager.MemoryInfo.availMem,
                // boxed as a Long.
                return new Long(memoryInfo.availMem);
            case 4:
                ResultKt.throwOnFailure(obj);
                File dataDirectory = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dataDirectory.getPath());
                // Bytes available on the data partition are available blocks times block size; for
                // example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes.
                return new Long(statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong());
            default:
                // Ids outside 0..4 do no work and return Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
