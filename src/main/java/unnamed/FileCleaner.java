/*
 * Holds fixed name lists for classifying storage content, and three recursive scanners that walk a
 * directory tree with a depth counter and append matches to a list the caller owns. Each scanner
 * lists a directory once and skips directories that cannot be listed. Each match is stored as an
 * AppItem with an empty first argument, a byte count or zero, and the absolute path.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

abstract public class FileCleaner {
    public static final List mediaFolders = CollectionsKt.listOf( new String[] {
            "DCIM", "Download", "Pictures", "Movies", "Music", "Documents",
            "Alarms", "Audiobooks", "Notifications", "Podcasts", "Recordings",
            "Ringtones", "Videos",

            "Camera", "Screenshots", "Bluetooth",

// Apps lớn
            "WhatsApp", "Telegram", "Facebook", "Instagram", "Messenger",
            "Snapchat", "TikTok", "WeChat", "QQ", "LINE", "Viber",
            "Netflix", "Spotify",

// OEM / ROM
            "MIUI", "Huawei", "Samsung", "ColorOS", "Gcam"
    } );
    /**
     * Case variants such as LOST.DIR and lost.dir are separate entries because List.contains
     * compares strings exactly.
     */
    public static final List trashFolders = CollectionsKt.listOf( new String[] {
            "LOST.DIR", "lost.dir",
            ".Trash", ".trash", ".trashes",
            ".RecycleBin", ".recycle", "Recycle", "Recycle Bin",
            "RECYCLER",
    } );
    public static final List adCacheNames = CollectionsKt.listOf( new String[] {
            "ad", "ads", ".ads", "advert", "adverts", "advertising",
            "ad_cache", "adcache", "admob", "adcolony", "mopub",
            "unityads", "applovin", "vungle", "ironsource",
            "chartboost", "inmobi", "fyber", "kidoz", "mintegral",
            "pangle", "csj", "ksad", "gdt", "adx", "adview",
            "adsdk", "ad_sdk", "adlog", "ads_cache", "adx_cache",
            "adnetwork"
    } );
    public static final List adSdkNames = CollectionsKt.listOf( new String[] {
            "admob", "adcolony", "mopub", "unityads", "applovin",
            "vungle", "ironsource", "chartboost", "inmobi",
            "fyber", "kidoz", "mintegral", "pangle", "csj",
            "ksad", "gdt", "adx", "adview", "tapjoy", "startapp",
            "bigo", "facebook", "tencent", "baidu", "toutiao"
    } );
    /**
     * Entries are lowercase and carry no dot, which matches the form collectTempFiles builds from
     * the text after a file's last dot.
     */
    public static final List tempExtensions = CollectionsKt.listOf( new String[] {
            "tmp", "temp", "log", "bak", "part", "crdownload",
            "download", "partial", "swp", "opdownload"
    } );

    /**
     * Entries are Android package names; com.UCMobile and com.UCMobile.intl keep their capital
     * letters, so an exact match must use that case.
     */
    public static final List browserPackages = CollectionsKt.listOf( new String[] {

// Google Chrome
            "com.android.chrome", "com.chrome.beta", "com.chrome.canary",

// AOSP Browser
            "com.android.browser",

// QQ Browser / UC Browser
            "com.tencent.mtt", "com.uc.browser", "com.UCMobile", "com.UCMobile.intl",

// Opera
            "com.opera.browser", "com.opera.mini.native", "com.opera.touch",

// Firefox
            "org.mozilla.firefox", "org.mozilla.fenix", "org.mozilla.firefox_beta",

// Microsoft Edge
            "com.microsoft.emmx",

// Brave
            "com.brave.browser",

// DuckDuckGo
            "com.duckduckgo.mobile.android",

// Huawei Browser
            "com.huawei.browser",

// Xiaomi Browser
            "com.mi.globalbrowser",

// Samsung Browser
            "com.sec.android.app.sbrowser",

// Oppo / ColorOS Browser
            "com.coloros.browser",

// Kiwi Browser
            "com.kiwibrowser.browser",

// Ecosia
            "com.ecosia.android",

// Via
            "mark.via.gp",

// HTC Browser
            "com.htc.sense.browser",

// Amazon Silk
            "com.amazon.cloud9",

// Yandex
            "com.yandex.browser", "com.yandex.searchplugin",

// Naver Whale
            "com.naver.whale",

// Coc Coc
            "com.coccoc.browser",

// Qihoo 360 Browser
            "com.qihoo.browser",

// Baidu Browser
            "com.baidu.browser.apps", "com.baidu.searchbox",

// Link Bubble
            "com.linkbubble.android.app",

// Quark Browser
            "com.quark.browser",

// Maxthon Browser
            "com.mx.browser",

// CM Browser (Cheetah Mobile)
            "com.ijinshan.browser",

            "com.browser2345", "com.wandoujia.phoenix",

            "com.pp.duowan.ring",
    } );

    /**
     * Adds a directory only when listFiles returns an empty array; otherwise it recurses into the
     * subdirectories and ignores plain files. A folder whose only children are empty folders is
     * not added itself, since it still has entries. Starting at 0, depths 0 through 5 are
     * examined, which is six levels.
     */
    static public void collectEmptyDirs( File dir, int depthCount, ArrayList<AppItem> list ) {
        if ( depthCount > 5 )
            return;
        File[] files = dir.listFiles();
        // A null result means the path is not a readable directory or an I/O error occurred, so
        // nothing is added.
        if ( files == null ) return;
        if ( files.length == 0 ) {
            list.add( new AppItem( "", 0L, Objects.requireNonNull( dir.getAbsolutePath() ) ) );
        }
        else {
            for ( File file : files ) {
                if ( file.isDirectory() ) {
                    collectEmptyDirs( file, depthCount + 1, list );
                }
            }
        }
    }

    /**
     * oneMonth is a millisecond cutoff timestamp compared with lastModified, not a duration.
     * Subdirectories are entered only while depthCount is below 5, so starting from 0 the files in
     * levels 0 to 5 are checked.
     */
    static public void collectLargeOldFiles( File dir, int depthCount, long oneMonth, ArrayList<AppItem> list ) {
        File[] files = dir.listFiles();
        if ( files == null ) return;
        for ( File file : files ) {
            // At depth 5 a directory fails this test, then fails isFile, and is skipped.
            if ( file.isDirectory() && depthCount < 5 ) {
                collectLargeOldFiles( file, depthCount + 1, oneMonth, list );
            }
            else if ( file.isFile() ) {
                long size = file.length();
                // 100 * 1024 * 1024 is 104,857,600 bytes and fits in an int. A file whose
                // lastModified returns 0 on error counts as old.
                if ( size >= 100 * 1024 * 1024 && file.lastModified() <= oneMonth ) {
                    list.add( new AppItem(
                            "",
                            size,
                            Objects.requireNonNull( file.getAbsolutePath() )
                    ) );
                }
            }
        }
    }

    /**
     * Uses the same traversal and depth limit as collectLargeOldFiles, but selects files by
     * extension and records their length.
     */
    static public void collectTempFiles( File dir, int depthCount, ArrayList<AppItem> list ) {
        File[] files = dir.listFiles();
        if ( files == null ) return;
        for ( File file : files ) {
            if ( file.isDirectory() && depthCount < 5 ) {
                collectTempFiles( file, depthCount + 1, list );
            }
            else if ( file.isFile() ) {
                String name = file.getName();
                int dotIndex = name.lastIndexOf( '.' );
                // For example, clip.mp4.part gives part, Makefile gives an empty string, and .tmp
                // gives tmp because its dot is at index 0.
                String ext = dotIndex == -1 ? "" : name.substring( dotIndex + 1, name.length() );
                // Locale.ROOT makes lowercasing independent of the device language, so TMP becomes
                // tmp.
                if ( tempExtensions.contains( ext.toLowerCase( Locale.ROOT ) ) ) {
                    list.add( new AppItem( "", file.length(), Objects.requireNonNull( file.getAbsolutePath() ) ) );
                }
            }
        }
    }
}
