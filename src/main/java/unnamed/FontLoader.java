/*
 * Loads a typeface for a list of font requests, using a 16-entry LRU cache keyed by a string that
 * buildCacheKey makes from the requests and a style value. loadFont returns a cached typeface when
 * present. Otherwise it fetches the font families, folds the fetch status and per-font result
 * codes into one code, and builds and caches the typeface only when that code is 0.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Util class for loading fonts, with a typeface cache and a single-thread executor.
 */
public abstract class FontLoader {
    public static final LruCache fontCache = new LruCache(16);

    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final BaseArrayMap resultCache;

    static {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory();
        // No core threads, at most one worker and a 10-second keep-alive with core timeout
        // allowed, so tasks run one at a time and the thread ends when idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        resultCache = new BaseArrayMap(0);
    }

    /**
     * Joins identifier-dash-style for each entry, separated by semicolons; entries "a" and "b"
     * with style 400 give "a-400;b-400", and an empty list gives "".
     */
    public static String buildCacheKey(List list, int i) {
        StringBuilder sb = new StringBuilder();

        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(((FontEntry) list.get(i2)).identifier);
            sb.append("-");
            sb.append(i);

            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }

        return sb.toString();
    }

    /**
     * str is the cache key, list the font requests and i the style passed to the typeface builder.
     * The result holds a typeface or a nonzero code: -1 when fetching throws
     * NameNotFoundException, -2 for fetch status 1, -3 for any other failing status or a failed
     * build, 1 when the first family has no fonts, or a positive per-font code.
     */
    public static LoadResult loadFont(String str, Context context, List list, int i) {
        LruCache lruCache = fontCache;
        AppUtils.beginTraceSection("getFontSync");

        try {
            Typeface typeface = (Typeface)lruCache.get(str);

            if (typeface != null) {
                return new LoadResult(typeface);
            }

            FontFamilyResult result;

            try {
                result = FontFamilyFetcher.fetchFonts(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                return new LoadResult(-1);
            }

            List fonts = (List)result.fonts;
            int status = result.statusCode;
            int resultCode = 0;

            // The loop exists only for its labeled breaks. It scans the first family's fonts, and
            // the first nonzero code decides the result: a negative code gives -3 and a positive
            // one is kept. If every code is 0 the result stays 0; for example codes {0, 2, -1}
            // give 2.
            loop2:
            while(true) {
                int failed = -3;
                if (status != 0) {
                    resultCode = failed;

                    if (status == 1) {
                        resultCode = -2;
                    }
                    break;
                }

                FontInfo[] farr = (FontInfo[])fonts.get(0);

                if (farr == null || farr.length == 0) {
                    resultCode = 1;
                    break;
                }

                int count = farr.length;
                int index = 0;

                while(true) {
                    if (index >= count) {
                        break loop2;
                    }

                    FontInfo fontInfo = farr[index];
                    int code = fontInfo.resultCode;
                    if (code != 0) {
                        if (code < 0) {
                            break;
                        }
                        resultCode = code;
                        break loop2;
                    }

                    ++index;
                }

                resultCode = failed;
                break;
            }

            if (resultCode != 0) {
                return new LoadResult(resultCode);
            } else {
                Typeface typeface_1;
                // With more than one family on API 29 or later, the families are combined with
                // fallback; otherwise only the first family is used.
                if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                    AppUtils.beginTraceSection("TypefaceCompat.createFromFontInfoWithFallback");
                    try {
                        typeface_1 = TypefaceHelper.impl.createFromFontInfoWithFallback(context, fonts, i);
                    } finally {
                        // Each inner trace section closes in its own finally, so it stays nested
                        // inside the outer section even when building throws.
                        Trace.endSection();
                    }
                } else {
                    FontInfo[] fontInfos = (FontInfo[])fonts.get(0);
                    AppUtils.beginTraceSection("TypefaceCompat.createFromFontInfo");
                    try {
                        typeface_1 = TypefaceHelper.impl.createFromFontInfo(context, fontInfos, i);
                    } finally {
                        Trace.endSection();
                    }
                }

                // A null typeface is not cached, so a later call tries again.
                if (typeface_1 != null) {
                    lruCache.put(str, typeface_1);
                    return new LoadResult(typeface_1);
                } else {
                    return new LoadResult(-3);
                }
            }
        } finally {
            Trace.endSection();
        }
    }
}
