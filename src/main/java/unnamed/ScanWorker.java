/*
 * Scans shared storage for removable files, or gathers camera hardware details, depending on the
 * mode fixed at construction. Control enters through g, which builds a fresh worker with j for the
 * given continuation and immediately runs k on it. k then either walks every cache category or
 * delegates to loadCameraInfo. The storage job reads installed package names and storage roots
 * once, then, for each category enabled in PrefsHolder.prefs, fills a list of CacheEntry objects
 * and wraps it in a CategoryResult. The camera job writes into the shared SystemStats.cameraInfos
 * list, which acts as a cache across workers and calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;

import com.caldazo.marvel_framework.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs one of two jobs chosen by mode. Mode 0 scans shared storage per cache category and returns
 * a list of CategoryResult. Any other mode returns per-camera lists of InfoItem, cached in
 * SystemStats.cameraInfos.
 */
public final class ScanWorker extends ou0 implements v00 {
    // 0 scans storage for cleanable files, anything else collects camera info
    public final int mode;
    /**
     * Used for the package manager, the app's own cache directories, the camera service and string
     * resources; every copy made by j keeps this same context.
     */
    public final Context context;

    /**
     * Stores the job selector and the context; the continuation and the constant 2 go to the ou0
     * superclass unchanged. Any int is accepted here, and every nonzero value is later treated as
     * the camera job.
     */
    public ScanWorker(Context context, ij continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.context = context;
    }

    /**
     * Returns a new worker bound to the supplied continuation rather than reusing this one, so
     * each run of k starts from a fresh instance. The mode is normalised: 0 stays 0 and any other
     * value becomes 1, which still routes to the camera branch in k. The obj argument is not read.
     */
    @Override
    public final ij j(ij continuation, Object obj) {
        switch (this.mode) {
            case 0:
                return new ScanWorker(this.context, continuation, 0);
            default:
                return new ScanWorker(this.context, continuation, 1);
        }
    }

    /**
     * Both branches do the same thing. obj2 is cast to ij and obj to fk, a fresh worker is built
     * through j, and k is run on it with pz0.a, so the result of k is returned directly. A wrong
     * argument type fails with ClassCastException before any scanning starts.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((ScanWorker) j((ij) obj2, (fk) obj)).k(pz0.a);
            default:
                return ((ScanWorker) j((ij) obj2, (fk) obj)).k(pz0.a);
        }
    }

    /**
     * Dispatches on mode. Mode 0 returns an ArrayList with one CategoryResult per category yielded
     * by the iterator over CacheCategory.all, in that order; any other mode returns whatever
     * loadCameraInfo returns. Only the package query catches exceptions here. Unreadable folders
     * simply yield no entries, because a null from listFiles is replaced by an empty array.
     */
    @Override
    public final Object k(Object obj) {
        // Holds the current category's entries; every branch of the category switch assigns it or
        // throws, so it is always set before it is wrapped at the end of the loop.
        List arrayList;
        int i = this.mode;
        // Stays 0 throughout. It serves as the start index of the array loops, as the length of
        // the empty fallback array in case 0, and as the second argument to the ScanPaths
        // collectors.
        int i2 = 0;
        Context context = this.context;
        switch (i) {
            case 0:
                // The incoming obj is passed to ua0.K before any work, the same first step the
                // camera path takes.
                ua0.K(obj);
                List list2 = ScanPaths.DIRS;
                // These package names are used only by category 6. If the package query throws,
                // the set is not trusted and category 6 reports no folders.
                HashSet hashSet = new HashSet();
                boolean packagesKnown = false;
                try {
                    List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
                    // Calling getClass on a null list throws NullPointerException, which the catch
                    // below absorbs, leaving packagesKnown false.
                    installedPackages.getClass();
                    for (PackageInfo packageInfo : installedPackages) {
                        hashSet.add(packageInfo.packageName);
                    }
                    // Set only after every name has been added, so an exception partway through
                    // the loop never lets category 6 compare against a partial set.
                    packagesKnown = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each element is a storage root path as a String; every category below repeats
                // its search once per root, so two roots give two passes.
                ArrayList storagePaths = AppContextProvider.getStoragePaths(context);
                ArrayList arrayList2 = new ArrayList();
                ps categoryEntries = CacheCategory.all;
                categoryEntries.getClass();
                // Starts at index 0 (i2), so categories are visited and reported in the order of
                // CacheCategory.all.
                r categoryIterator = new r(i2, categoryEntries);
                while (categoryIterator.hasNext()) {
                    CacheCategory cacheCategory = (CacheCategory) categoryIterator.next();
                    cacheCategory.getClass();
                    ServiceLocator serviceLocator = AppModule.instance;
                    String name = cacheCategory.name();
                    name.getClass();
                    // The preference key is the enum constant's name after the fixed prefix; for
                    // example, a constant named FOO is controlled by "clean_enable_FOO".
                    String concat = "clean_enable_".concat(name);
                    SharedPreferences sharedPreferences = PrefsHolder.prefs;
                    // A category counts as enabled when PrefsHolder.prefs is still null or the key
                    // is absent, because both paths fall back to true; only an explicit false
                    // skips the scan.
                    if (sharedPreferences != null ? sharedPreferences.getBoolean(concat, true) : true) {
                        List list3 = ScanPaths.DIRS;
                        // Cases are matched by ordinal, so they are tied to the declaration order
                        // of CacheCategory: inserting or reordering constants there shifts which
                        // scan each category gets.
                        switch (cacheCategory.ordinal()) {
                            case 0:
                                arrayList = new ArrayList();
                                Iterator it = storagePaths.iterator();
                                it.getClass();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    next.getClass();
                                    // For a root such as /storage/emulated/0 this lists the
                                    // entries of /storage/emulated/0/Android/data; a child named
                                    // some.app leads to a check of
                                    // /storage/emulated/0/Android/data/some.app/cache.
                                    File[] listFiles = new File(((String) next).concat("/Android/data")).listFiles();
                                    // listFiles returns null when the folder is missing, is not a
                                    // directory or is unreadable; the empty array makes the loop
                                    // below run zero times instead of throwing.
                                    if (listFiles == null) {
                                        listFiles = new File[i2];
                                    }
                                    int length = listFiles.length;
                                    int i3 = i2;
                                    while (i3 < length) {
                                        File file = listFiles[i3];
                                        i3++;
                                        File file2 = new File(file, "cache");
                                        if (file2.isDirectory()) {
                                            long computeSize = AppContextProvider.computeSize(file2.getAbsolutePath());
                                            // Cache folders whose computed size is 0 are left out,
                                            // unlike the thumbnail and leftover-folder categories,
                                            // which keep zero-size hits. The entry name is the
                                            // package folder name, not the cache path.
                                            if (computeSize > 0) {
                                                String name2 = file.getName();
                                                name2.getClass();
                                                String absolutePath = file2.getAbsolutePath();
                                                absolutePath.getClass();
                                                arrayList.add(new CacheEntry(name2, computeSize, absolutePath));
                                            }
                                        }
                                    }
                                }
                                break;
                            case 1:
                                ArrayList arrayList3 = new ArrayList();
                                // Five fixed subpaths relative to each package folder are probed;
                                // each counts only when it exists as a directory.
                                List listOf = cg.m0(new String[]{"cache", "files/cache", "app_webview/Cache", "app_webview/Default/Cache", "cache/Chromium/Default/Cache"});
                                Iterator it2 = storagePaths.iterator();
                                it2.getClass();
                                while (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    next2.getClass();
                                    String str = (String) next2;
                                    Iterator it3 = ScanPaths.PACKAGE_DIRS.iterator();
                                    while (it3.hasNext()) {
                                        String str2 = (String) it3.next();
                                        Iterator it4 = listOf.iterator();
                                        while (it4.hasNext()) {
                                            // Each path is root + "/Android/data/" + package + "/"
                                            // + subpath. With two roots, three
                                            // ScanPaths.PACKAGE_DIRS entries and the five
                                            // subpaths, thirty candidates are checked.
                                            File file3 = new File(str + "/Android/data/" + str2 + '/' + ((String) it4.next()));
                                            if (file3.isDirectory()) {
                                                long computeSize2 = AppContextProvider.computeSize(file3.getAbsolutePath());
                                                if (computeSize2 > 0) {
                                                    String absolutePath2 = file3.getAbsolutePath();
                                                    absolutePath2.getClass();
                                                    // The entry carries the package string from
                                                    // ScanPaths.PACKAGE_DIRS, so one package can yield
                                                    // several entries that share a name and differ only
                                                    // by path.
                                                    arrayList3.add(new CacheEntry(str2, computeSize2, absolutePath2));
                                                }
                                            }
                                        }
                                    }
                                }
                                arrayList = arrayList3;
                                break;
                            case 2:
                                ArrayList arrayList4 = new ArrayList();
                                // Two fixed thumbnail folders are looked up under every root.
                                List listOf2 = cg.m0(new String[]{"DCIM/.thumbnails", "Pictures/.thumbnails"});
                                Iterator it5 = storagePaths.iterator();
                                it5.getClass();
                                while (it5.hasNext()) {
                                    Object next3 = it5.next();
                                    next3.getClass();
                                    Iterator it6 = listOf2.iterator();
                                    while (it6.hasNext()) {
                                        // DimenUtil.joinPath receives the root, a "/" separator
                                        // and the relative folder, in that order.
                                        File file4 = new File(DimenUtil.joinPath((String) next3, "/", (String) it6.next()));
                                        if (file4.isDirectory()) {
                                            long computeSize3 = AppContextProvider.computeSize(file4.getAbsolutePath());
                                            String absolutePath3 = file4.getAbsolutePath();
                                            absolutePath3.getClass();
                                            // Added whenever the folder exists, even when its
                                            // computed size is 0; the name is left empty because
                                            // these folders belong to no single package.
                                            arrayList4.add(new CacheEntry("", computeSize3, absolutePath3));
                                        }
                                    }
                                }
                                arrayList = arrayList4;
                                break;
                            case 3:
                                ArrayList arrayList5 = new ArrayList();
                                Iterator it7 = storagePaths.iterator();
                                it7.getClass();
                                while (it7.hasNext()) {
                                    Object next4 = it7.next();
                                    next4.getClass();
                                    Iterator it8 = list3.iterator();
                                    while (it8.hasNext()) {
                                        // Each ScanPaths.DIRS folder under each root is handed to
                                        // ScanPaths.collectTree with 0 as its second argument. The
                                        // collector adds its hits straight into arrayList5, and
                                        // nothing is filtered here.
                                        ScanPaths.collectTree(new File(DimenUtil.joinPath((String) next4, "/", (String) it8.next())), i2, arrayList5);
                                    }
                                }
                                arrayList = arrayList5;
                                break;
                            case 4:
                                ArrayList arrayList6 = new ArrayList();
                                Iterator it9 = storagePaths.iterator();
                                it9.getClass();
                                while (it9.hasNext()) {
                                    Object next5 = it9.next();
                                    next5.getClass();
                                    // Only the top level of the Download folder is listed;
                                    // subfolders are not entered.
                                    File[] listFiles2 = new File(((String) next5).concat("/Download")).listFiles();
                                    if (listFiles2 == null) {
                                        listFiles2 = new File[0];
                                    }
                                    int length2 = listFiles2.length;
                                    int i4 = i2;
                                    while (i4 < length2) {
                                        File file5 = listFiles2[i4];
                                        i4++;
                                        // Directories in Download are skipped. A file's size is
                                        // its File.length in bytes, and zero-byte files are still
                                        // listed.
                                        if (file5.isFile()) {
                                            long length3 = file5.length();
                                            String absolutePath4 = file5.getAbsolutePath();
                                            absolutePath4.getClass();
                                            arrayList6.add(new CacheEntry("", length3, absolutePath4));
                                        }
                                    }
                                }
                                arrayList = arrayList6;
                                break;
                            case 5:
                                ArrayList arrayList14 = new ArrayList();
                                // 30 days in milliseconds
                                long currentTimeMillis = System.currentTimeMillis() - 2592000000L;
                                Iterator it10 = storagePaths.iterator();
                                it10.getClass();
                                while (it10.hasNext()) {
                                    Object next6 = it10.next();
                                    next6.getClass();
                                    for (String str3 : (List<String>) list3) {
                                        File file6 = new File(DimenUtil.joinPath((String) next6, "/", str3));
                                        // The cutoff is computed once before the loop, so every
                                        // folder is judged against the same instant; a clock
                                        // reading of 5,000,000,000 ms gives a cutoff of
                                        // 2,408,000,000 ms. Each ScanPaths.DIRS folder under each
                                        // root is passed with 0 and that cutoff to
                                        // ScanPaths.collectOlderThan, which appends to
                                        // arrayList14.
                                        ScanPaths.collectOlderThan(file6, 0, currentTimeMillis, arrayList14);
                                    }
                                }
                                arrayList = arrayList14;
                                break;
                            case 6:
                                ArrayList arrayList7 = new ArrayList();
                                // Both the data and the obb folders are examined on every root, so
                                // a leftover package can appear twice, once under each.
                                List listOf3 = cg.m0(new String[]{"Android/data", "Android/obb"});
                                Iterator it11 = storagePaths.iterator();
                                it11.getClass();
                                while (it11.hasNext()) {
                                    Object next7 = it11.next();
                                    next7.getClass();
                                    Iterator it12 = listOf3.iterator();
                                    while (it12.hasNext()) {
                                        // Only the direct children of each folder are considered.
                                        // Each folder name is compared with the installed package
                                        // names exactly, so case must match.
                                        File[] listFiles3 = new File(DimenUtil.joinPath((String) next7, "/", (String) it12.next())).listFiles();
                                        if (listFiles3 == null) {
                                            listFiles3 = new File[0];
                                        }
                                        int length4 = listFiles3.length;
                                        int i5 = i2;
                                        while (i5 < length4) {
                                            File file7 = listFiles3[i5];
                                            i5++;
                                            // A folder is reported when the package list was read
                                            // and its name is not an installed package name. Its
                                            // size is computed and it is added even when that size
                                            // is zero.
                                            if (packagesKnown && file7.isDirectory() && !hashSet.contains(file7.getName())) {
                                                String name3 = file7.getName();
                                                name3.getClass();
                                                long computeSize4 = AppContextProvider.computeSize(file7.getAbsolutePath());
                                                String absolutePath5 = file7.getAbsolutePath();
                                                absolutePath5.getClass();
                                                // The entry name is the folder name, the same string
                                                // that was looked up in the package set.
                                                arrayList7.add(new CacheEntry(name3, computeSize4, absolutePath5));
                                            }
                                        }
                                    }
                                }
                                arrayList = arrayList7;
                                break;
                            case 7:
                                ArrayList arrayList8 = new ArrayList();
                                Iterator it13 = storagePaths.iterator();
                                it13.getClass();
                                while (it13.hasNext()) {
                                    Object next8 = it13.next();
                                    next8.getClass();
                                    String str4 = (String) next8;
                                    // Two folders per root are listed non-recursively: the root
                                    // itself and its Download subfolder.
                                    Iterator it14 = cg.m0(new File[]{new File(str4), new File(str4 + "/Download")}).iterator();
                                    while (it14.hasNext()) {
                                        File[] listFiles4 = ((File) it14.next()).listFiles();
                                        if (listFiles4 == null) {
                                            listFiles4 = new File[0];
                                        }
                                        int length5 = listFiles4.length;
                                        int i6 = i2;
                                        while (i6 < length5) {
                                            File file8 = listFiles4[i6];
                                            i6++;
                                            if (file8.isFile()) {
                                                String name4 = file8.getName();
                                                name4.getClass();
                                                // Only regular files whose name passes xt0.w against
                                                // ".apk" (flag true) become entries, sized by
                                                // File.length.
                                                if (xt0.w(name4, ".apk", true)) {
                                                    long length6 = file8.length();
                                                    String absolutePath6 = file8.getAbsolutePath();
                                                    absolutePath6.getClass();
                                                    arrayList8.add(new CacheEntry("", length6, absolutePath6));
                                                }
                                            }
                                        }
                                    }
                                }
                                arrayList = arrayList8;
                                break;
                            case 8:
                                ArrayList arrayList9 = new ArrayList();
                                ArrayList arrayList10 = new ArrayList();
                                // The app's own internal and external cache directories are
                                // candidates too; either getter may return null, and a null is
                                // skipped.
                                File cacheDir = context.getCacheDir();
                                if (cacheDir != null) {
                                    arrayList10.add(cacheDir);
                                }
                                File externalCacheDir = context.getExternalCacheDir();
                                if (externalCacheDir != null) {
                                    arrayList10.add(externalCacheDir);
                                }
                                Iterator it15 = storagePaths.iterator();
                                it15.getClass();
                                while (it15.hasNext()) {
                                    Object next9 = it15.next();
                                    next9.getClass();
                                    // Every Android/data/<package>/cache directory that exists is
                                    // added as a candidate, regardless of size; matching happens
                                    // in the second pass below.
                                    File[] listFiles5 = new File(((String) next9).concat("/Android/data")).listFiles();
                                    if (listFiles5 == null) {
                                        listFiles5 = new File[0];
                                    }
                                    int length7 = listFiles5.length;
                                    int i7 = i2;
                                    while (i7 < length7) {
                                        File file9 = listFiles5[i7];
                                        i7++;
                                        File file10 = new File(file9, "cache");
                                        if (file10.isDirectory()) {
                                            arrayList10.add(file10);
                                        }
                                    }
                                }
                                // In the second pass, only the direct children of each candidate
                                // directory are examined, files and folders alike.
                                Iterator it16 = arrayList10.iterator();
                                it16.getClass();
                                while (it16.hasNext()) {
                                    Object next10 = it16.next();
                                    next10.getClass();
                                    File[] listFiles6 = ((File) next10).listFiles();
                                    if (listFiles6 == null) {
                                        listFiles6 = new File[0];
                                    }
                                    int length8 = listFiles6.length;
                                    for (int i8 = i2; i8 < length8; i8++) {
                                        File file11 = listFiles6[i8];
                                        String name5 = file11.getName();
                                        name5.getClass();
                                        String lowerCase = name5.toLowerCase(Locale.ROOT);
                                        lowerCase.getClass();
                                        // Known cache names match directly, otherwise any listed pattern must match
                                        boolean matches = ScanPaths.NAMES.contains(lowerCase);
                                        if (!matches) {
                                            Iterator suffixIterator = ScanPaths.SUFFIXES.iterator();
                                            while (suffixIterator.hasNext()) {
                                                // Each ScanPaths.SUFFIXES entry is tried with xt0.v
                                                // (flag false) until the first one accepts the
                                                // lowered name; the break stops further checks once
                                                // a match is found.
                                                if (xt0.v(lowerCase, (String) suffixIterator.next(), false)) {
                                                    matches = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (matches) {
                                            // The size is computed for the matched child whether
                                            // it is a file or a folder, and the entry is kept even
                                            // at size 0.
                                            long computeSize5 = AppContextProvider.computeSize(file11.getAbsolutePath());
                                            String absolutePath7 = file11.getAbsolutePath();
                                            absolutePath7.getClass();
                                            arrayList9.add(new CacheEntry("", computeSize5, absolutePath7));
                                        }
                                    }
                                }
                                arrayList = arrayList9;
                                break;
                            case 9:
                                ArrayList arrayList11 = new ArrayList();
                                Iterator it17 = storagePaths.iterator();
                                it17.getClass();
                                while (it17.hasNext()) {
                                    Object next11 = it17.next();
                                    next11.getClass();
                                    // Fixed ScanPaths.FOLDERS paths are checked under each root. A
                                    // folder that exists is reported whole with its computed size,
                                    // even when that size is 0.
                                    Iterator it18 = ScanPaths.FOLDERS.iterator();
                                    while (it18.hasNext()) {
                                        File file12 = new File(DimenUtil.joinPath((String) next11, "/", (String) it18.next()));
                                        if (file12.isDirectory()) {
                                            long computeSize6 = AppContextProvider.computeSize(file12.getAbsolutePath());
                                            String absolutePath8 = file12.getAbsolutePath();
                                            absolutePath8.getClass();
                                            arrayList11.add(new CacheEntry("", computeSize6, absolutePath8));
                                        }
                                    }
                                }
                                arrayList = arrayList11;
                                break;
                            case 10:
                                ArrayList arrayList12 = new ArrayList();
                                // Two screenshot folders are listed per root; only their top-level
                                // regular files become entries.
                                List listOf4 = cg.m0(new String[]{"DCIM/Screenshots", "Pictures/Screenshots"});
                                Iterator it19 = storagePaths.iterator();
                                it19.getClass();
                                while (it19.hasNext()) {
                                    Object next12 = it19.next();
                                    next12.getClass();
                                    Iterator it20 = listOf4.iterator();
                                    while (it20.hasNext()) {
                                        File[] listFiles7 = new File(DimenUtil.joinPath((String) next12, "/", (String) it20.next())).listFiles();
                                        if (listFiles7 == null) {
                                            listFiles7 = new File[0];
                                        }
                                        int length9 = listFiles7.length;
                                        for (int i9 = i2; i9 < length9; i9++) {
                                            File file13 = listFiles7[i9];
                                            if (file13.isFile()) {
                                                long length10 = file13.length();
                                                String absolutePath9 = file13.getAbsolutePath();
                                                absolutePath9.getClass();
                                                arrayList12.add(new CacheEntry("", length10, absolutePath9));
                                            }
                                        }
                                        // Resetting to 0 after each folder keeps the next loop
                                        // starting at index 0; the value is already 0 at this
                                        // point.
                                        i2 = 0;
                                    }
                                }
                                arrayList = arrayList12;
                                break;
                            case 11:
                                ArrayList arrayList13 = new ArrayList();
                                Iterator it21 = storagePaths.iterator();
                                it21.getClass();
                                while (it21.hasNext()) {
                                    Object next13 = it21.next();
                                    next13.getClass();
                                    Iterator it22 = list3.iterator();
                                    while (it22.hasNext()) {
                                        // Uses the same folder set as case 3 (ScanPaths.DIRS), but
                                        // hands each folder to ScanPaths.collectFlat with 0; the
                                        // collector appends to arrayList13.
                                        ScanPaths.collectFlat(new File(DimenUtil.joinPath((String) next13, "/", (String) it22.next())), i2, arrayList13);
                                    }
                                }
                                arrayList = arrayList13;
                                break;
                            default:
                                // Reached only if CacheCategory has a constant with ordinal above
                                // 11. The whole scan then fails with NoWhenBranchMatchedException
                                // instead of returning partial results.
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        // A disabled category is still reported, with gs.b in place of a scanned
                        // list, so the output always has one CategoryResult per category.
                        arrayList = gs.b;
                    }
                    // Result order follows the iteration order of CacheCategory.all.
                    arrayList2.add(new CategoryResult(cacheCategory, arrayList));
                    // Restores the 0 used by the loops of the next category.
                    i2 = 0;
                }
                // With no storage roots, each enabled category still appears, with an empty entry
                // list.
                return arrayList2;
            default:
                // Any mode other than 0 takes the camera path, including values other than 1
                // passed directly to the constructor.
                return loadCameraInfo(obj);
        }
    }

    /**
     * Returns the shared SystemStats.cameraInfos list, which holds one inner list of
     * InfoItem per camera in getCameraIdList order. Once that list holds anything, later calls
     * return it as it is and never query the camera service again, so a camera attached afterwards
     * is not picked up.
     */
    private final Object loadCameraInfo(Object obj) {
        // Same first step as the storage job.
        ua0.K(obj);
        ArrayList arrayList = SystemStats.cameraInfos;
        // A non-empty shared list is returned as the cached answer. An empty one, including after
        // an earlier attempt that added nothing, triggers a fresh query.
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        Context context = this.context;
        // "camera" is the CAMERA_SERVICE name. getClass throws NullPointerException if the service
        // is unavailable, and that exception is not caught below.
        Object systemService = context.getSystemService("camera");
        systemService.getClass();
        CameraManager manager = (CameraManager) systemService;
        // "#.##" keeps at most two fraction digits and "#.###" at most three, both dropping
        // trailing zeros: 4.0 prints as "4" and 4.256 as "4.26" under two digits. DecimalFormat
        // follows the default locale, so the decimal separator may be a comma.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        DecimalFormat decimalFormat2 = new DecimalFormat("#.###");
        try {
            // Cameras are processed in the order getCameraIdList returns them, and each produces
            // one inner list appended to the shared list.
            String[] cameraIdList = manager.getCameraIdList();
            cameraIdList.getClass();
            int length = cameraIdList.length;
            // Separate 1-based counters number the cameras per facing. For ids reporting back,
            // front, back, the labels end in " 1", " 1" and " 2", with the back label on the first
            // and third.
            int i = 1;
            int i2 = 1;
            int i3 = 1;
            for (int i4 = 0; i4 < length; i4++) {
                CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cameraIdList[i4]);
                cameraCharacteristics.getClass();
                ArrayList arrayList2 = new ArrayList();
                // LENS_FACING 0 is front and 1 is back; every other value, including external (2),
                // takes the external label. A camera that reports no facing gets no facing row and
                // advances no counter.
                Integer num = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (num != null) {
                    switch (num.intValue()) {
                        case 0:
                            String string = context.getString(R.string.camera_lens_facing);
                            string.getClass();
                            String string2 = context.getString(R.string.camera_lens_facing_front);
                            string2.getClass();
                            // The facing row is built with 0 as its third argument; the scalar
                            // rows below use 1, and the mode-list rows use the two-argument
                            // InfoItem constructor.
                            arrayList2.add(new InfoItem(string, string2 + ' ' + i, 0));
                            i++;
                            break;
                        case 1:
                            String string3 = context.getString(R.string.camera_lens_facing);
                            string3.getClass();
                            String string4 = context.getString(R.string.camera_lens_facing_back);
                            string4.getClass();
                            arrayList2.add(new InfoItem(string3, string4 + ' ' + i2, 0));
                            i2++;
                            break;
                        default:
                            String string5 = context.getString(R.string.camera_lens_facing);
                            string5.getClass();
                            String string6 = context.getString(R.string.camera_lens_facing_external);
                            string6.getClass();
                            arrayList2.add(new InfoItem(string5, string6 + ' ' + i3, 0));
                            i3++;
                            break;
                    }
                }
                // The pixel array size yields two rows: a formatted pixel count and the raw
                // dimensions.
                Size size = (Size) cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                if (size != null) {
                    String string7 = context.getString(R.string.camera_pixel_count);
                    string7.getClass();
                    SystemStats systemStats = SystemStats.INSTANCE;
                    // The count is width times height as an int; 4000 x 3000 gives 12,000,000,
                    // passed to SystemStats.formatPixelCount, and the next row shows "4000 x
                    // 3000".
                    arrayList2.add(new InfoItem(string7, SystemStats.formatPixelCount(size.getWidth() * size.getHeight()), 1));
                    String string8 = context.getString(R.string.camera_pixel_array_size);
                    string8.getClass();
                    arrayList2.add(new InfoItem(string8, size.getWidth() + " x " + size.getHeight(), 1));
                }
                // Each available focal length becomes a "#.##" value followed by " mm", so 4.38f
                // gives "4.38 mm". The texts are handed to bg.t0 with ", " as separator to form
                // one row.
                float[] fArr = (float[]) cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                if (fArr != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (float f : fArr) {
                        arrayList3.add(decimalFormat.format(new Float(f)) + " mm");
                    }
                    String string9 = context.getString(R.string.camera_focal_lengths);
                    string9.getClass();
                    arrayList2.add(new InfoItem(string9, bg.t0(arrayList3, ", ", null, 62), 1));
                }
                // Physical sensor size in millimetres; 6.17 by 4.55 becomes "6.17 mm x 4.55 mm".
                SizeF sizeF = (SizeF) cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                if (sizeF != null) {
                    String string10 = context.getString(R.string.camera_sensor_size);
                    string10.getClass();
                    String format = decimalFormat.format(new Float(sizeF.getWidth()));
                    float height = sizeF.getHeight();
                    String str = format + " mm x " + decimalFormat.format(new Float(height)) + " mm";
                    arrayList2.add(new InfoItem(string10, str, 1));
                }
                // The range is in exposure-compensation steps, not EV, and prints as raw integers
                // such as "[-12, 12]"; the step row below gives the size of one step.
                Range range = (Range) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                if (range != null) {
                    String string11 = context.getString(R.string.camera_compensation_range);
                    string11.getClass();
                    String str2 = "[" + range.getLower() + ", " + range.getUpper() + ']';
                    arrayList2.add(new InfoItem(string11, str2, 1));
                }
                // Rational.toString gives a fraction such as "1/6". With the range above, that
                // means -12 x 1/6 = -2 EV up to +2 EV.
                Rational rational = (Rational) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
                if (rational != null) {
                    String string12 = context.getString(R.string.camera_compensation_step);
                    string12.getClass();
                    String rational2 = rational.toString();
                    rational2.getClass();
                    arrayList2.add(new InfoItem(string12, rational2, 1));
                }
                // CONTROL_ZOOM_RATIO_RANGE exists only from API level 30, so older devices skip
                // this row rather than look up an unknown key.
                if (Build.VERSION.SDK_INT >= 30) {
                    Range range2 = (Range) cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                    if (range2 != null) {
                        String string13 = context.getString(R.string.camera_zoom_ratio_range);
                        string13.getClass();
                        // Both bounds use "#.##", so 0.6 to 10.0 prints "[0.6, 10]".
                        String str3 = "[" + decimalFormat.format((Number) range2.getLower()) + ", " + decimalFormat.format((Number) range2.getUpper()) + ']';
                        arrayList2.add(new InfoItem(string13, str3, 1));
                    }
                }
                // The yes or no string is chosen from the boolean; no row is added when the key is
                // absent.
                Boolean bool = (Boolean) cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    String string14;
                    if (booleanValue) {
                        string14 = context.getString(R.string.yes);
                    } else {
                        string14 = context.getString(R.string.no);
                    }
                    string14.getClass();
                    String string16 = context.getString(R.string.camera_flash_available);
                    string16.getClass();
                    arrayList2.add(new InfoItem(string16, string14, 1));
                }
                // Sensor orientation is printed as the raw integer number of degrees, such as 90
                // or 270.
                Integer num2 = (Integer) cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                if (num2 != null) {
                    int intValue = num2.intValue();
                    String string17 = context.getString(R.string.camera_orientation);
                    string17.getClass();
                    arrayList2.add(new InfoItem(string17, String.valueOf(intValue), 1));
                }
                // Max digital zoom is formatted with "#.##", so 8.0 prints "8".
                Float f2 = (Float) cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                if (f2 != null) {
                    float floatValue = f2.floatValue();
                    String string18 = context.getString(R.string.camera_max_digital_zoom);
                    string18.getClass();
                    String format2 = decimalFormat.format(new Float(floatValue));
                    format2.getClass();
                    arrayList2.add(new InfoItem(string18, format2, 1));
                }
                // Exposure times are reported in nanoseconds; dividing by 1,000,000 gives
                // milliseconds with up to three decimals. So 13,000 ns prints "0.013 ms" and
                // 683,709,000 ns prints "683.709 ms".
                Range range3 = (Range) cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                if (range3 != null) {
                    String format3 = decimalFormat2.format(((Number) range3.getLower()).longValue() / 1000000.0d);
                    String format4 = decimalFormat2.format(((Number) range3.getUpper()).longValue() / 1000000.0d);
                    String string19 = context.getString(R.string.camera_exposure_time_range);
                    string19.getClass();
                    String str4 = "[" + format3 + " ms, " + format4 + " ms]";
                    arrayList2.add(new InfoItem(string19, str4, 1));
                }
                // The maximum face count is printed as the raw integer.
                Integer num3 = (Integer) cameraCharacteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT);
                if (num3 != null) {
                    int intValue2 = num3.intValue();
                    String string20 = context.getString(R.string.camera_max_face_count);
                    string20.getClass();
                    arrayList2.add(new InfoItem(string20, String.valueOf(intValue2), 1));
                }
                // Each integer in the array is mapped to a label through the nested conditional: 0
                // off, 1 fast, 2 high quality. Any other value becomes an empty string that still
                // takes a slot in the joined text. The same pattern repeats for every mode list
                // below.
                int[] iArr = (int[]) cameraCharacteristics.get(CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES);
                if (iArr != null) {
                    ArrayList arrayList4 = new ArrayList();
                    for (int i5 : iArr) {
                        String string21 = i5 != 0 ? i5 != 1 ? i5 != 2 ? "" : context.getString(R.string.camera_aberration_mode_high) : context.getString(R.string.camera_aberration_mode_fast) : context.getString(R.string.camera_aberration_mode_off);
                        string21.getClass();
                        arrayList4.add(string21);
                    }
                    String string22 = context.getString(R.string.camera_aberration_modes);
                    string22.getClass();
                    arrayList2.add(new InfoItem(string22, bg.t0(arrayList4, ", ", null, 62)));
                }
                // Antibanding values map as 0 off, 1 50 Hz, 2 60 Hz and 3 auto.
                int[] iArr2 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
                if (iArr2 != null) {
                    ArrayList arrayList5 = new ArrayList();
                    for (int i6 : iArr2) {
                        String string23 = i6 != 0 ? i6 != 1 ? i6 != 2 ? i6 != 3 ? "" : context.getString(R.string.camera_antibanding_mode_auto) : context.getString(R.string.camera_antibanding_mode_60hz) : context.getString(R.string.camera_antibanding_mode_50hz) : context.getString(R.string.camera_antibanding_mode_off);
                        string23.getClass();
                        arrayList5.add(string23);
                    }
                    String string24 = context.getString(R.string.camera_antibanding_modes);
                    string24.getClass();
                    arrayList2.add(new InfoItem(string24, bg.t0(arrayList5, ", ", null, 62)));
                }
                // Auto-exposure modes 0 to 5 map to off, on, auto flash, always flash, auto flash
                // with red-eye reduction and external flash; higher values give empty labels.
                int[] iArr3 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
                if (iArr3 != null) {
                    ArrayList arrayList6 = new ArrayList();
                    for (int i7 : iArr3) {
                        String string25 = i7 != 0 ? i7 != 1 ? i7 != 2 ? i7 != 3 ? i7 != 4 ? i7 != 5 ? "" : context.getString(R.string.camera_auto_exposure_external_flash) : context.getString(R.string.camera_auto_exposure_auto_flash_redeye) : context.getString(R.string.camera_auto_exposure_always) : context.getString(R.string.camera_auto_exposure_auto) : context.getString(R.string.camera_auto_exposure_on) : context.getString(R.string.camera_auto_exposure_off);
                        string25.getClass();
                        arrayList6.add(string25);
                    }
                    String string26 = context.getString(R.string.camera_auto_exposure);
                    string26.getClass();
                    arrayList2.add(new InfoItem(string26, bg.t0(arrayList6, ", ", null, 62)));
                }
                // Each fps range prints as "[lower, upper]", such as "[15, 30]", and the ranges
                // are joined in the order the camera lists them.
                Range[] rangeArr = (Range[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                if (rangeArr != null) {
                    ArrayList arrayList7 = new ArrayList();
                    for (Range range4 : rangeArr) {
                        arrayList7.add("[" + ((Comparable) range4.getLower()) + ", " + ((Comparable) range4.getUpper()) + ']');
                    }
                    String string27 = context.getString(R.string.camera_target_fps_ranges);
                    string27.getClass();
                    arrayList2.add(new InfoItem(string27, bg.t0(arrayList7, ", ", null, 62)));
                }
                // Autofocus modes 0 to 5 map to off, auto, macro, continuous video, continuous
                // picture and extended depth of field.
                int[] iArr4 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                if (iArr4 != null) {
                    ArrayList arrayList8 = new ArrayList();
                    for (int i8 : iArr4) {
                        String string28 = i8 != 0 ? i8 != 1 ? i8 != 2 ? i8 != 3 ? i8 != 4 ? i8 != 5 ? "" : context.getString(R.string.camera_auto_focus_mode_edof) : context.getString(R.string.camera_auto_focus_mode_continuous_picture) : context.getString(R.string.camera_auto_focus_mode_continuous_video) : context.getString(R.string.camera_auto_focus_mode_macro) : context.getString(R.string.camera_auto_focus_mode_auto) : context.getString(R.string.camera_auto_focus_mode_off);
                        string28.getClass();
                        arrayList8.add(string28);
                    }
                    String string29 = context.getString(R.string.camera_auto_focus_modes);
                    string29.getClass();
                    arrayList2.add(new InfoItem(string29, bg.t0(arrayList8, ", ", null, 62)));
                }
                // Effects 0 to 8 map to off, R.string.camera_effect_momo, negative, solarize,
                // sepia, posterize, whiteboard, blackboard and aqua.
                int[] iArr5 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS);
                if (iArr5 != null) {
                    ArrayList arrayList9 = new ArrayList();
                    int length2 = iArr5.length;
                    for (int i9 = 0; i9 < length2; i9++) {
                        String string30 = iArr5[i9] != 0 ? iArr5[i9] != 1 ? iArr5[i9] != 2 ? iArr5[i9] != 3 ? iArr5[i9] != 4 ? iArr5[i9] != 5 ? iArr5[i9] != 6 ? iArr5[i9] != 7 ? iArr5[i9] != 8 ? "" : context.getString(R.string.camera_effect_aqua) : context.getString(R.string.camera_effect_blackboard) : context.getString(R.string.camera_effect_whiteboard) : context.getString(R.string.camera_effect_posterize) : context.getString(R.string.camera_effect_sepia) : context.getString(R.string.camera_effect_solarize) : context.getString(R.string.camera_effect_negative) : context.getString(R.string.camera_effect_momo) : context.getString(R.string.camera_effect_off);
                        string30.getClass();
                        arrayList9.add(string30);
                    }
                    String string31 = context.getString(R.string.camera_effects);
                    string31.getClass();
                    arrayList2.add(new InfoItem(string31, bg.t0(arrayList9, ", ", null, 62)));
                }
                // Scene modes 0 to 18 map in order from disabled and face priority through HDR;
                // any value above 18 yields an empty label.
                int[] iArr6 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
                if (iArr6 != null) {
                    ArrayList arrayList10 = new ArrayList();
                    int length3 = iArr6.length;
                    for (int i10 = 0; i10 < length3; i10++) {
                        String string32 = iArr6[i10] != 0 ? iArr6[i10] != 1 ? iArr6[i10] != 2 ? iArr6[i10] != 3 ? iArr6[i10] != 4 ? iArr6[i10] != 5 ? iArr6[i10] != 6 ? iArr6[i10] != 7 ? iArr6[i10] != 8 ? iArr6[i10] != 9 ? iArr6[i10] != 10 ? iArr6[i10] != 11 ? iArr6[i10] != 12 ? iArr6[i10] != 13 ? iArr6[i10] != 14 ? iArr6[i10] != 15 ? iArr6[i10] != 16 ? iArr6[i10] != 17 ? iArr6[i10] != 18 ? "" : context.getString(R.string.camera_scene_mode_hdr) : context.getString(R.string.camera_scene_mode_high_speed_video) : context.getString(R.string.camera_scene_mode_barcode) : context.getString(R.string.camera_scene_mode_candlelight) : context.getString(R.string.camera_scene_mode_party) : context.getString(R.string.camera_scene_mode_sports) : context.getString(R.string.camera_scene_mode_fireworks) : context.getString(R.string.camera_scene_mode_steady_photo) : context.getString(R.string.camera_scene_mode_sunset) : context.getString(R.string.camera_scene_mode_snow) : context.getString(R.string.camera_scene_mode_beach) : context.getString(R.string.camera_scene_mode_theatre) : context.getString(R.string.camera_scene_mode_night_portrait) : context.getString(R.string.camera_scene_mode_night) : context.getString(R.string.camera_scene_mode_landscape) : context.getString(R.string.camera_scene_mode_portrait) : context.getString(R.string.camera_scene_mode_action) : context.getString(R.string.camera_scene_mode_face_priority) : context.getString(R.string.camera_scene_mode_disabled);
                        string32.getClass();
                        arrayList10.add(string32);
                    }
                    String string33 = context.getString(R.string.camera_scene_modes);
                    string33.getClass();
                    arrayList2.add(new InfoItem(string33, bg.t0(arrayList10, ", ", null, 62)));
                }
                // White balance modes 0 to 8 map to off, auto, incandescent, fluorescent, warm
                // fluorescent, daylight, cloudy daylight, twilight and shade.
                int[] iArr7 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
                if (iArr7 != null) {
                    ArrayList arrayList11 = new ArrayList();
                    int length4 = iArr7.length;
                    for (int i11 = 0; i11 < length4; i11++) {
                        String string34 = iArr7[i11] != 0 ? iArr7[i11] != 1 ? iArr7[i11] != 2 ? iArr7[i11] != 3 ? iArr7[i11] != 4 ? iArr7[i11] != 5 ? iArr7[i11] != 6 ? iArr7[i11] != 7 ? iArr7[i11] != 8 ? "" : context.getString(R.string.camera_auto_white_balance_shade) : context.getString(R.string.camera_auto_white_balance_twilight) : context.getString(R.string.camera_auto_white_balance_cloudy_daylight) : context.getString(R.string.camera_auto_white_balance_daylight) : context.getString(R.string.camera_auto_white_balance_warm_fluorescent) : context.getString(R.string.camera_auto_white_balance_fluorescent) : context.getString(R.string.camera_auto_white_balance_incandescent) : context.getString(R.string.camera_auto_white_balance_auto) : context.getString(R.string.camera_auto_white_balance_off);
                        string34.getClass();
                        arrayList11.add(string34);
                    }
                    String string35 = context.getString(R.string.camera_auto_white_balance);
                    string35.getClass();
                    arrayList2.add(new InfoItem(string35, bg.t0(arrayList11, ", ", null, 62)));
                }
                // Edge modes 0 to 3 map to off, fast, high quality and the mode labelled
                // camera_edge_mode_zero.
                int[] iArr8 = (int[]) cameraCharacteristics.get(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES);
                if (iArr8 != null) {
                    ArrayList arrayList12 = new ArrayList();
                    for (int i12 : iArr8) {
                        String string36 = i12 != 0 ? i12 != 1 ? i12 != 2 ? i12 != 3 ? "" : context.getString(R.string.camera_edge_mode_zero) : context.getString(R.string.camera_edge_mode_high_quality) : context.getString(R.string.camera_edge_mode_fast) : context.getString(R.string.camera_edge_mode_off);
                        string36.getClass();
                        arrayList12.add(string36);
                    }
                    String string37 = context.getString(R.string.camera_edge_modes);
                    string37.getClass();
                    arrayList2.add(new InfoItem(string37, bg.t0(arrayList12, ", ", null, 62)));
                }
                // Face detect modes map as 0 off, 1 simple and 2 full.
                int[] iArr9 = (int[]) cameraCharacteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);
                if (iArr9 != null) {
                    ArrayList arrayList13 = new ArrayList();
                    for (int i13 : iArr9) {
                        String string38 = i13 != 0 ? i13 != 1 ? i13 != 2 ? "" : context.getString(R.string.camera_face_detect_mode_full) : context.getString(R.string.camera_face_detect_mode_simple) : context.getString(R.string.camera_face_detect_mode_off);
                        string38.getClass();
                        arrayList13.add(string38);
                    }
                    String string39 = context.getString(R.string.camera_face_detect_modes);
                    string39.getClass();
                    arrayList2.add(new InfoItem(string39, bg.t0(arrayList13, ", ", null, 62)));
                }
                // Noise reduction modes 0 to 4 map to off, fast, high quality, minimal and zero
                // shutter lag.
                int[] iArr10 = (int[]) cameraCharacteristics.get(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES);
                if (iArr10 != null) {
                    ArrayList arrayList14 = new ArrayList();
                    for (int i14 : iArr10) {
                        String string40 = i14 != 0 ? i14 != 1 ? i14 != 2 ? i14 != 3 ? i14 != 4 ? "" : context.getString(R.string.camera_noise_reduction_mode_zero_shutter_lag) : context.getString(R.string.camera_noise_reduction_mode_minimal) : context.getString(R.string.camera_noise_reduction_mode_high_quality) : context.getString(R.string.camera_noise_reduction_mode_fast) : context.getString(R.string.camera_noise_reduction_mode_off);
                        string40.getClass();
                        arrayList14.add(string40);
                    }
                    String string41 = context.getString(R.string.camera_noise_reduction_modes);
                    string41.getClass();
                    arrayList2.add(new InfoItem(string41, bg.t0(arrayList14, ", ", null, 62)));
                }
                // Capabilities 0 to 20 map in order from backward compatible through colour space
                // profiles; a capability number above 20 gets an empty slot.
                int[] iArr11 = (int[]) cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                if (iArr11 != null) {
                    ArrayList arrayList15 = new ArrayList();
                    int length5 = iArr11.length;
                    for (int i15 = 0; i15 < length5; i15++) {
                        String string42 = iArr11[i15] != 0 ? iArr11[i15] != 1 ? iArr11[i15] != 2 ? iArr11[i15] != 3 ? iArr11[i15] != 4 ? iArr11[i15] != 5 ? iArr11[i15] != 6 ? iArr11[i15] != 7 ? iArr11[i15] != 8 ? iArr11[i15] != 9 ? iArr11[i15] != 10 ? iArr11[i15] != 11 ? iArr11[i15] != 12 ? iArr11[i15] != 13 ? iArr11[i15] != 14 ? iArr11[i15] != 15 ? iArr11[i15] != 16 ? iArr11[i15] != 17 ? iArr11[i15] != 18 ? iArr11[i15] != 19 ? iArr11[i15] != 20 ? "" : context.getString(R.string.camera_capability_color_space_profiles) : context.getString(R.string.camera_capability_stream_use_case) : context.getString(R.string.camera_capability_dynamic_range_ten_bit) : context.getString(R.string.camera_capability_remosaic_reprocessing) : context.getString(R.string.camera_capability_ultra_high_resolution_sensor) : context.getString(R.string.camera_capability_offline_processing) : context.getString(R.string.camera_capability_system_camera) : context.getString(R.string.camera_capability_secure_image_data) : context.getString(R.string.camera_capability_monochrome) : context.getString(R.string.camera_capability_logical_multi_camera) : context.getString(R.string.camera_capability_motion_tracking) : context.getString(R.string.camera_capability_constrained_high_speed_video) : context.getString(R.string.camera_capability_depth_output) : context.getString(R.string.camera_capability_yuv_reprocessing) : context.getString(R.string.camera_capability_burst_capture) : context.getString(R.string.camera_capability_read_sensor_settings) : context.getString(R.string.camera_capability_private_reprocessing) : context.getString(R.string.camera_capability_raw) : context.getString(R.string.camera_capability_manual_post_processing) : context.getString(R.string.camera_capability_manual_sensor) : context.getString(R.string.camera_capability_backward_compatible);
                        string42.getClass();
                        arrayList15.add(string42);
                    }
                    String string43 = context.getString(R.string.camera_capabilities);
                    string43.getClass();
                    arrayList2.add(new InfoItem(string43, bg.t0(arrayList15, ", ", null, 62)));
                }
                // A camera's list is appended only after all its rows are built, so a failure
                // partway through a camera leaves that camera out entirely.
                SystemStats.cameraInfos.add(arrayList2);
            }
            // Returns the shared list itself, the same object later calls check as the cache.
            return SystemStats.cameraInfos;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return SystemStats.cameraInfos;
        }
    }
}
