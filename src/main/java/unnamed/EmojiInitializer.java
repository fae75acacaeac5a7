/*
 * Uses a Context to start initialization on a single-thread background pool, to sort the screen
 * width into a size bucket, and to read the action bar height from the appcompat theme. create
 * must set the context before either reader runs, because both dereference it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements ListLayoutManager {
    public Context context;

    public static EmojiInitializer create(Context context) {
        EmojiInitializer emojiInitializer = new EmojiInitializer();
        emojiInitializer.context = context;
        return emojiInitializer;
    }

    /**
     * Each call builds a new pool with core size 0 and maximum 1, so one worker runs the
     * EmojiInitRunnable, and the thread ends after 15 idle seconds.
     */
    @Override
    public void initialize(StringUtils callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new EmojiInitRunnable(0, this, callback, executor));
    }

    /**
     * Returns 5 when width or smallest width is over 600dp, 4 from 500dp, 3 from 360dp, otherwise
     * 2; a 411dp-wide screen gives 3, a 720dp one gives 5.
     */
    public int getScreenSizeBucket() {
        Configuration configuration = this.context.getResources().getConfiguration();
        if (configuration.smallestScreenWidthDp > 600 || configuration.screenWidthDp > 600 || ((configuration.screenWidthDp > 960 && configuration.screenHeightDp > 720) || (configuration.screenWidthDp > 720 && configuration.screenHeightDp > 960))) {
            return 5;
        }
        if (configuration.screenWidthDp >= 500 || ((configuration.screenWidthDp > 640 && configuration.screenHeightDp > 480) || (configuration.screenWidthDp > 480 && configuration.screenHeightDp > 640))) {
            return 4;
        }
        return configuration.screenWidthDp >= 360 ? 3 : 2;
    }

    /**
     * When embedded tabs are off, the themed height is capped at the stacked maximum; the
     * TypedArray is recycled before the result returns.
     */
    public int getActionBarHeight() {
        Context context = this.context;
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int actionBarHeight = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = context.getResources();
        if (!context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            actionBarHeight = Math.min(actionBarHeight, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        a.recycle();
        return actionBarHeight;
    }
}
