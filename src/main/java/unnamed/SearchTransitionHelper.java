/*
 * Runs the hide transition of a SearchView, reading its child views once and caching
 * theme-resolved interpolators and durations. hide cancels anything running, then either builds a
 * TransitionSequencer from stateAnimators plus nav-icon animators when a searchBar is attached, or
 * starts a plain height-collapse AnimatorSet. transitionState and currentAnimatorSet remember what
 * was started so cancelAnimations can stop it. The offset helpers measure views relative to the
 * SearchView's parent, and the alpha setters fade the scrim and toolbar content.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.R$attr;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

public final class SearchTransitionHelper {

  /**
   * Shared linear interpolator used in theme lookups and the fade animator.
   */
  public static final LinearInterpolator linearInterpolator = InterpolationUtils.LINEAR_INTERPOLATOR;

  /**
   * Set by hide when a searchBar is attached and cleared by cancelAnimations after it ends the
   * sequencer's animators and items.
   */
  public TransitionSequencer transitionState;
  /**
   * Set only by hide's path without a searchBar; cancelAnimations cancels and clears it.
   */
  public AnimatorSet currentAnimatorSet;
  /**
   * Read only in hide: while null, hide adds its own 250 ms nav-icon animator set to the collapse.
   */
  public AnimatorSet pendingAnimatorSet;
  /**
   * Nullable and chooses hide's path; calculateHorizontalOffset with a null target and
   * hasVisibleMenuItems use it without a check, so it must be set before those calls.
   */
  public SearchBar searchBar;

  public final Context context;
  public final SearchView searchView;
  public final View contentView;
  public final View scrim;
  public final ClippableRoundedCornerLayout clippableLayout;
  public final FrameLayout leftContainer;
  public final FrameLayout rightContainer;
  public final MaterialToolbar materialToolbar;
  public final Toolbar searchToolbar;
  public final TextView titleView;
  public final TextView hintView;
  public final EditText searchEditText;
  public final ImageButton navButton;
  public final View menuView;
  public final TouchObserverFrameLayout touchLayout;
  public final ClipHelper clipHelper;

  public final TimeInterpolator standardAccelerateInterpolator;
  public final TimeInterpolator standardDecelerateInterpolator;
  public final int shortDuration1;
  public final int shortDuration2;

  public final StateAnimatorFactory stateAnimators;

  public SearchTransitionHelper(
      Context context, SearchView searchView, boolean isAdaptiveTransitionEnabled) {
    this.context = context;
    this.searchView = searchView;
    // Child views are read once here, so the SearchView must already hold them; views it replaces
    // later are not seen.
    this.contentView = searchView.b;
    this.scrim = searchView.d;
    this.clippableLayout = searchView.c;
    this.leftContainer = searchView.f;
    this.rightContainer = searchView.g;
    this.materialToolbar = searchView.h;
    this.searchToolbar = searchView.i;
    this.titleView = searchView.j;
    this.hintView = searchView.k;
    this.searchEditText = searchView.l;
    this.navButton = searchView.m;
    this.menuView = searchView.n;
    this.touchLayout = searchView.o;
    this.clipHelper = new ClipHelper(clippableLayout);

    // Resolved once from the given context's theme, so a later theme change is not picked up.
    this.standardAccelerateInterpolator =
        PrefsHolder.resolveInterpolator(context, R$attr.motionEasingStandardAccelerateInterpolator, linearInterpolator);
    this.standardDecelerateInterpolator =
        PrefsHolder.resolveInterpolator(context, R$attr.motionEasingStandardDecelerateInterpolator, linearInterpolator);

    this.shortDuration1 = StringUtils.resolveDuration(context, R$attr.motionDurationShort1, 100);
    this.shortDuration2 = StringUtils.resolveDuration(context, R$attr.motionDurationShort2, 100);

    // The variant, 0 when adaptive and 1 otherwise, is fixed for this helper's lifetime; hide asks
    // it for the collapse animator and the animation items.
    this.stateAnimators =
        isAdaptiveTransitionEnabled ? new StateAnimatorFactory(this, 0) : new StateAnimatorFactory(this, 1);
  }

  /**
   * Makes each child of the toolbar's action menu view unclickable and unfocusable, including in
   * touch mode; a toolbar without such a view is left as is.
   */
  public static void disableToolbarChildren(Toolbar toolbar) {
    ViewGroup menuContainer = FloatingWidgetUtils.findActionMenuView(toolbar);
    if (menuContainer == null) {
      return;
    }
    for (int i = 0; i < menuContainer.getChildCount(); i++) {
      View child = menuContainer.getChildAt(i);
      child.setClickable(false);
      child.setFocusable(false);
      child.setFocusableInTouchMode(false);
    }
  }

  /**
   * Adds nav-icon animators to the given set, or sets the icons to their end state at once,
   * depending on searchView.x; does nothing if the toolbar has no navigation button.
   */
  public final void addIconAnimators(AnimatorSet animatorSet) {
    ImageView navIcon = FloatingWidgetUtils.findNavigationButton(materialToolbar);
    if (navIcon == null) {
      return;
    }

    Drawable navIconDrawable = navIcon.getDrawable();
    // With searchView.x set, each matching drawable gets a 0-to-1 animator played together with
    // the set.
    if (searchView.x) {
      if (navIconDrawable instanceof NavigationIconDrawable) {
        NavigationIconDrawable drawerArrowDrawable = (NavigationIconDrawable) navIconDrawable;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueUpdateListener(12, drawerArrowDrawable));
        animatorSet.playTogether(animator);
      }

      if (navIconDrawable instanceof CloseIconDrawable) {
        CloseIconDrawable animatedCloseIconDrawable = (CloseIconDrawable) navIconDrawable;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueUpdateListener(13, animatedCloseIconDrawable));
        animatorSet.playTogether(animator);
      }

      Toolbar searchBar = this.searchBar;
      // The navigation button itself is animated only when the search bar shows no navigation icon
      // of its own.
      if (searchBar != null && searchBar.getNavigationIcon() == null) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueUpdateListener(14, navIcon));
        animatorSet.playTogether(animator);
      }
    } else {
      if (navIconDrawable instanceof NavigationIconDrawable) {
        NavigationIconDrawable drawerArrowDrawable = (NavigationIconDrawable) navIconDrawable;
        // Checked first so an icon already at 1 is not invalidated again.
        if (drawerArrowDrawable.progress != 1.0f) {
          drawerArrowDrawable.progress = 1.0f;
          drawerArrowDrawable.invalidateSelf();
        }
      }

      if (navIconDrawable instanceof CloseIconDrawable) {
        CloseIconDrawable animatedCloseIconDrawable = (CloseIconDrawable) navIconDrawable;
        animatedCloseIconDrawable.setProgress(1.0f);
      }
    }
  }

  /**
   * Stops whatever hide started; does nothing when neither field is set.
   */
  public final void cancelAnimations() {
    TransitionSequencer sequencer = this.transitionState;
    if (sequencer != null) {
      ArrayList items = sequencer.items;
      ArrayList animators = sequencer.animators;
      // Animators and items are copied before their lists are cleared, so end(), finish() and
      // cancel() callbacks that touch the lists do not disturb these loops.
      ArrayList runningAnimators = new ArrayList<>(animators);
      animators.clear();
      int animatorCount = runningAnimators.size();
      for (int i = 0; i < animatorCount; i++) {
        ((Animator) runningAnimators.get(i)).end();
      }
      ArrayList pendingItems = new ArrayList<>(items);
      items.clear();
      int itemCount = pendingItems.size();
      for (int i = 0; i < itemCount; i++) {
        SearchAnimationItem item = (SearchAnimationItem) pendingItems.get(i);
        // An item whose spring ratio is above 0 is finished at its end state; one at 0 or below is
        // cancelled instead.
        if (item.spring.ratio > 0.0) {
          item.finish();
        } else {
          item.cancel();
        }
      }
      // Leaves the sequencer empty and idle before the reference is dropped.
      sequencer.listeners.clear();
      sequencer.finishedCount = 0;
      sequencer.running = false;
      transitionState = null;
    }

    if (currentAnimatorSet != null) {
      currentAnimatorSet.cancel();
      currentAnimatorSet = null;
    }
  }

  /**
   * Fades the navigation button: when showing it waits 250 ms then runs 50 ms, ending 300 ms in;
   * when hiding it runs 42 ms with no delay.
   */
  public final ValueAnimator createFadeAnimator(boolean isShow) {
    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    fadeAnimator.setDuration(isShow ? 50L : 42L);
    fadeAnimator.setStartDelay(isShow ? 250L : 0L);
    fadeAnimator.setInterpolator(
        InterpolatorUtils.getInterpolator(isShow, linearInterpolator));
    fadeAnimator.addUpdateListener(
        AnimatorUpdateFactory.createAlphaListener(navButton));
    return fadeAnimator;
  }

  /**
   * Shrinks clippableLayout's height from its current value to 0, for example 640 to 0, together
   * with the nav-icon animators; fadeEverything picks 350 ms over 300 ms and is also passed to the
   * interpolator lookup.
   */
  public final AnimatorSet createCollapseAnimator(boolean fadeEverything) {
    AnimatorSet collapseAnimatorSet = new AnimatorSet();

    ValueAnimator animator =
        ValueAnimator.ofFloat(clippableLayout.getHeight(), 0f);
    animator.addUpdateListener(
        AnimatorUpdateFactory.createHeightListener(clippableLayout));
    collapseAnimatorSet.playTogether(animator);

    addIconAnimators(collapseAnimatorSet);

    collapseAnimatorSet.setInterpolator(
        InterpolatorUtils.getInterpolator(fadeEverything, InterpolationUtils.DEFAULT_INTERPOLATOR));
    collapseAnimatorSet.setDuration(fadeEverything ? 350L : 300L);
    return collapseAnimatorSet;
  }

  /**
   * With a null target, the offset is worked out from searchBar, so searchBar must be set then;
   * alignmentView's layout params must be MarginLayoutParams or the cast throws.
   */
  public final int calculateHorizontalOffset(View targetView, View alignmentView) {
    if (targetView == null) {
      int searchBarMarginStart =
          ((ViewGroup.MarginLayoutParams) alignmentView.getLayoutParams()).getMarginStart();
      int searchBarPaddingStart = searchBar.getPaddingStart();
      int searchBarLeft = getLeftOffset(searchBar);
      // RTL example: bar width 300, left 32, margin 16, padding 4, SearchView right 400 gives 300
      // + 32 + 16 - 4 - 400 = -56.
      if (MathUtils.isRtl(searchBar)) {
        return searchBar.getWidth()
            + searchBarLeft
            + searchBarMarginStart
            - searchBarPaddingStart
            - searchView.getRight();
      }
      // LTR example: left 32, margin 16, padding 4 gives 32 - 16 + 4 = 20.
      return searchBarLeft - searchBarMarginStart + searchBarPaddingStart;
    }
    // With a target, the result is the gap between the two views' left edges, both measured from
    // the SearchView's parent.
    return getLeftOffset(targetView) - getLeftOffset(alignmentView);
  }

  /**
   * Adds each ancestor's left to the view's own, stopping before the SearchView's parent or at the
   * first parent that is not a View. Example: left 8 inside a parent at 24 inside the SearchView
   * at 0 gives 32. A view outside that parent is summed up to the root.
   */
  public final int getLeftOffset(View view) {
    int offset = view.getLeft();
    ViewParent parent = view.getParent();
    while (parent instanceof View && parent != searchView.getParent()) {
      offset += ((View) parent).getLeft();
      parent = parent.getParent();
    }
    return offset;
  }

  /**
   * Same walk as getLeftOffset, summing top edges instead.
   */
  public final int getTopOffset(View view) {
    int offset = view.getTop();
    ViewParent parent = view.getParent();
    while (parent instanceof View && parent != searchView.getParent()) {
      offset += ((View) parent).getTop();
      parent = parent.getParent();
    }
    return offset;
  }

  /**
   * Cancels first, so a new hide replaces the previous transition instead of running alongside it.
   */
  public final AnimatorSet hide() {
    cancelAnimations();

    final SearchBar searchBar = this.searchBar;
    final View searchEditEditText = this.searchEditText;
    final SearchView searchView = this.searchView;

    if (searchBar != null) {
      // Focus leaves the edit text before collapsing whenever searchView.f() is true.
      if (searchView.f()) {
        searchEditEditText.clearFocus();
      }

      final TransitionSequencer sequencer = new TransitionSequencer();
      StateAnimatorFactory stateAnimatorFactory = this.stateAnimators;
      AnimatorSet collapseAnimatorSet = stateAnimatorFactory.createAnimator(false);

      if (pendingAnimatorSet == null) {
        final AnimatorSet pendingIconAnimatorSet = new AnimatorSet();

        addIconAnimators(pendingIconAnimatorSet);

        pendingIconAnimatorSet.setDuration(250L);
        pendingIconAnimatorSet.setInterpolator(
            InterpolatorUtils.getInterpolator(false, InterpolationUtils.DEFAULT_INTERPOLATOR));

        collapseAnimatorSet.playTogether(pendingIconAnimatorSet);
      }

      // The collapse set and every item from the factory go into one sequencer that the runner
      // listens to; transitionState is stored only after startTransition returns.
      sequencer.animators.add(collapseAnimatorSet);

      for (SearchAnimationItem item : (List<SearchAnimationItem>) stateAnimatorFactory.createAnimationItems(false)) {
        sequencer.items.add(item);
      }

      SearchTransitionRunner runner = new SearchTransitionRunner(this, sequencer, 1);
      sequencer.listeners.add(runner);

      sequencer.startTransition();
      transitionState = sequencer;

      return collapseAnimatorSet;
    }

    // Without a search bar the plain height collapse is used, started here and kept in
    // currentAnimatorSet so a later cancelAnimations can stop it.
    if (searchView.f()) {
      searchEditEditText.clearFocus();
    }
    AnimatorSet animatorSet = createCollapseAnimator(false);

    animatorSet.addListener(new AnimatorEndListener4(this, animatorSet, 1));

    animatorSet.start();

    currentAnimatorSet = animatorSet;

    return animatorSet;
  }

  public final void setScrimAlpha(float progress) {
    // Maps progress 0..1 to alpha 0..255 by truncation, so 0.5 gives 127; mutate() keeps the
    // change from other drawables that share this one's state. Values outside 0..1 are not clamped
    // here.
    scrim.getBackground().mutate().setAlpha((int) (progress * 255.0F));
  }

  public final void setContentAlpha(float progress) {
    navButton.setAlpha(progress);
    menuView.setAlpha(progress);
    touchLayout.setAlpha(progress);

    // The toolbar's action menu view fades too, but only when searchView.y is set and such a view
    // exists.
    if (searchView.y) {
      View searchEditEditMenuView =
          FloatingWidgetUtils.findActionMenuView(materialToolbar);
      if (searchEditEditMenuView != null) {
        searchEditEditMenuView.setAlpha(progress);
      }
    }
  }

  /**
   * Needs searchBar to be set. Returns false when the bar has no menu resource (id -1) or
   * searchView.y is false, and otherwise true at the first visible item.
   */
  public final boolean hasVisibleMenuItems() {
    Menu menu = null;
    if (searchBar.getMenuResId() != -1 && searchView.y) {
      menu = searchBar.getMenu();
    }

    if (menu == null) {
      return false;
    }

    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (item.isVisible()) {
        return true;
      }
    }

    return false;
  }
}
