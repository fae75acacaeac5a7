/*
 * Sets up every screen in onCreate in a fixed order. It reads the layout and container ids, sets
 * the window colours from isSwipeEnabled, makes a full-size FrameLayout the content view, inflates
 * the layout resource into it and runs onSetupContent last. Subclasses change the result by
 * overriding the getters rather than onCreate. The main-thread Handler is shared through
 * getHandler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens. The content view is a root FrameLayout; getLayoutId() (0 = none) is
 * inflated into it, and subclasses that build their content themselves add views to
 * getRootLayout(). getContainerId() names the view that holds a screen's fragment.
 */
public abstract class BaseActivity extends FragmentActivity {
    public int rootLayoutId;
    public int containerViewId;
    public FrameLayout rootLayout;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns the field that onCreate assigns from this very method. A subclass that does not
     * override it therefore yields 0, and nothing is inflated.
     */
    public int getLayoutId() {
        return rootLayoutId;
    }

    public int getContainerId() {
        return containerViewId;
    }

    /** The screens show the language chosen in the language sheet, as the application does (MarvelApp). */
    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping happens here, before onCreate, so every resource lookup of the screen already
        // goes through the wrapped context.
        super.attachBaseContext(ContextWrapperUtil.wrap(base, DisplayConfig.locale()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayoutId = getLayoutId();
        containerViewId = getContainerId();
        if (isSwipeEnabled()) {
            // Swipe screens draw a sheet over the screen below, which stays visible around it.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        getWindow().setStatusBarColor(getStatusColor());
        getWindow().setNavigationBarColor(getPrimaryColor());
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (rootLayoutId != 0) {
            LayoutInflater.from(this).inflate(rootLayoutId, rootLayout, true);
        }
        onSetupContent();
    }

    /** Runs at the end of onCreate, once the layout is in place. */
    public void onSetupContent() {
    }

    public final ViewGroup getRootLayout() {
        return rootLayout;
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final Handler getHandler() {
        return handler;
    }

    public int getStatusColor() {
        // Swipe screens get a transparent status bar so the screen below shows through it; other
        // screens use the app background colour.
        return isSwipeEnabled() ? Color.TRANSPARENT : AppConfig.colorBackground;
    }

    public int getPrimaryColor() {
        return AppConfig.colorBackground;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
}
