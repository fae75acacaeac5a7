/*
 * Base activity that places subclass screens inside a swipe-back container and can slide them
 * away. onCreate adds an initially invisible SwipeBackLayout over the root layout and inflates
 * activity_swipe into it. It then fills either a subclass content layout or the recycler list,
 * adds an optional header and footer, applies margins and wires click and back handling, and only
 * then calls onInitViews followed by onInitData. Subclasses customise it by overriding getters,
 * where -1 means "not used". animateExit runs one exit animation at a time, guarded by the
 * animating flag.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeCornerLayout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.view.WRecyclerView;

public abstract class SwipeBaseActivity extends BaseActivity {
	public final boolean swipeEnabled = true;
	public final int headerLayoutRes = -1;
	public final int footerLayoutRes = -1;
	public final int contentLayoutRes = -1;
	/**
	 * Each holder gets this activity and a distinct index from 0 to 6, and the typed getters below
	 * cast its getValue() result.
	 */
	public final LazyView recyclerView = new LazyView(new LazyViewInitializer(this, 0));
	public final LazyView cornerLayout = new LazyView(new LazyViewInitializer(this, 1));
	public final LazyView clickView = new LazyView(new LazyViewInitializer(this, 2));
	public final LazyView rectLayout = new LazyView(new LazyViewInitializer(this, 3));
	public final LazyView headerLayout = new LazyView(new LazyViewInitializer(this, 4));
	public final LazyView footerLayout = new LazyView(new LazyViewInitializer(this, 5));
	public final LazyView contentLayout = new LazyView(new LazyViewInitializer(this, 6));

	/**
	 * Set when an exit animation starts, so repeated animateExit calls return without starting
	 * another.
	 */
	public boolean animating;
	public SwipeBackLayout swipeLayout;
	/**
	 * While this stays false, every onResume posts a fresh deferred runnable.
	 */
	public boolean resumeHandled;

	public static final int DEFAULT_OFFSET = 0;

	@Override
	public final int getLayoutId() {
		return rootLayoutId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeLayout = new SwipeBackLayout(this, this);
		swipeLayout.setVisibility(View.INVISIBLE);
		getRootLayout().addView(swipeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT));
		LayoutInflater.from(this).inflate(R$layout.activity_swipe, swipeLayout, true);

		// Only in portrait is the corner layout pushed down by getTopMargin; the cast requires its
		// parent to give it margin-capable layout params, or it throws ClassCastException.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			ViewGroup.LayoutParams params = getCornerLayout().getLayoutParams();
			((ViewGroup.MarginLayoutParams) params).topMargin = getTopMargin();
			getCornerLayout().setLayoutParams(params);
		}

		// Exactly one of the custom content and the recycler list is shown: custom content hides
		// the list, otherwise the list is made visible.
		if (getContentLayoutRes() != -1) {
			LayoutInflater.from(this).inflate(getContentLayoutRes(), getContentLayout(), true);
			getRecyclerView().setVisibility(View.GONE);
		} else {
			getRecyclerView().setVisibility(View.VISIBLE);
		}
		// Header and footer containers are looked up by id under the root layout, and their theme
		// wrappers become visible only when a layout id is supplied.
		if (getHeaderLayoutRes() != -1) {
			ViewGroup container = getRootLayout().findViewById(R$id.header);
			View headerView = ViewUtils2.inflate(this, getHeaderLayoutRes(), container);
			getHeaderLayout().setVisibility(View.VISIBLE);
			container.addView(headerView);
		}
		if (getFooterLayoutRes() != -1) {
			ViewGroup container = getRootLayout().findViewById(R$id.footer);
			View footerView = ViewUtils2.inflate(this, getFooterLayoutRes(), container);
			getFooterLayout().setVisibility(View.VISIBLE);
			container.addView(footerView);
		}

		getClickView().setOnClickListener(new IndexedClickListener(0, this));

		int margin = getContentMargin();
		// A margin of -1 skips this; any other value, e.g. 16, is set on all four sides of both
		// the content layout and the list.
		if (margin != -1) {
			ViewGroup.LayoutParams params = getContentLayout().getLayoutParams();
			((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
			getContentLayout().setLayoutParams(params);
			ViewGroup.LayoutParams recyclerParams = getRecyclerView().getLayoutParams();
			((ViewGroup.MarginLayoutParams) recyclerParams).setMargins(margin, margin, margin, margin);
			getRecyclerView().setLayoutParams(recyclerParams);
		}

		// Registered with this activity as lifecycle owner, so the callback follows the activity's
		// lifecycle instead of living forever.
		getOnBackPressedDispatcher().addCallback(this, new IndexedBackCallback(this, 3));

		// Both hooks run after every view above is configured, so overrides can rely on the lazy
		// views being in place.
		onInitViews();
		onInitData();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!resumeHandled) {
			// Posting defers the work until after onResume has returned.
			getRootLayout().post(new IndexedRunnable(2, this));
		}
	}

	public void onInitViews() {
	}

	public void onInitData() {
	}

	@Override
	public final boolean isSwipeEnabled() {
		return swipeEnabled;
	}

	@Override
	public final boolean isLandscape() {
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public int getHeaderLayoutRes() {
		return headerLayoutRes;
	}

	public int getFooterLayoutRes() {
		return footerLayoutRes;
	}

	public int getContentLayoutRes() {
		return contentLayoutRes;
	}

	public int getContentMargin() {
		return -1;
	}

	public final RelativeLayout getContentLayout() {
		return (RelativeLayout) contentLayout.getValue();
	}

	public final ThemeRectRelativeLayout getHeaderLayout() {
		return (ThemeRectRelativeLayout) headerLayout.getValue();
	}

	public final ThemeRectRelativeLayout getFooterLayout() {
		return (ThemeRectRelativeLayout) footerLayout.getValue();
	}

	public final ThemeRectRelativeLayout getRectLayout() {
		return (ThemeRectRelativeLayout) rectLayout.getValue();
	}

	public final ThemeCornerLayout getCornerLayout() {
		return (ThemeCornerLayout) cornerLayout.getValue();
	}

	public final WRecyclerView getRecyclerView() {
		return (WRecyclerView) recyclerView.getValue();
	}

	public final View getClickView() {
		return (View) clickView.getValue();
	}

	// A custom content layout gets no top offset; the list gets 180dp.
	public int getTopMargin() {
		return getContentLayoutRes() != -1 ? 0 : ViewUtils2.toPixels(1, 180.0f);
	}

	/**
	 * Animates a value from 1 to 0 over 400 ms with deceleration; portrait selects listener mode
	 * 0, and any other orientation selects mode 1.
	 */
	public final void animateExit(int finalX) {
		if (animating) {
			return;
		}
		animating = true;
		ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setDuration(400L);
		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			animator.addUpdateListener(new TranslateAnimatorListener(this, finalX, 0));
		} else {
			animator.addUpdateListener(new TranslateAnimatorListener(this, finalX, 1));
		}
		animator.addListener(new IndexedAnimatorListener(this, 1));
		animator.start();
	}

}
