/*
 * Listens to one animation and acts on its target view according to kind: 0 is a PopBase, 2 a
 * SheetBase, 1 a ScrollTabLayout, and any other value a ThemeProgressbar. On cancel and end,
 * popups and sheets are removed from their rootView and their dismiss listener is then read. The
 * progress bar stops its animation, and on end also redraws. Kind 1 does nothing on cancel and on
 * end reselects its current tab. The target must be of the type kind names, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.walkr.popup.PopBase;
import com.caldazo.walkr.sheet.SheetBase;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.view.tab.ScrollTabLayout;

public final class ViewAnimatorListener extends AnimatorListenerAdapter
{
    /**
     * Set once in the constructor; picks the branch taken in both callbacks.
     */
    public final int kind;
    public final View target;

    public ViewAnimatorListener(View target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animation)
    {
        // Throws NullPointerException at once if animation is null.
        animation.getClass();
        switch (kind)
        {
            case 0:
            {
                PopBase popBase;
                popBase = (PopBase)target;
                ViewGroup rootView;
                {
                    // If rootView was never set, throwUninitialized is called; the throw null
                    // after it makes sure this branch cannot go on to removeView.
                    rootView = popBase.rootView;
                    if (rootView == null)
                    {
                        StringUtils.throwUninitialized("rootView");
                        throw null;
                    }
                }
                // Removal comes before the dismiss listener is read, so the popup is already
                // detached at that point; the sheet branch keeps the same order.
                rootView.removeView((View)popBase);
                popBase.getDismissListener().get();
                return;
            }
            case 2:
            {
                SheetBase sheetBase;
                sheetBase = (SheetBase)target;
                ViewGroup rootView;
                {
                    rootView = sheetBase.rootView;
                    if (rootView == null)
                    {
                        StringUtils.throwUninitialized("rootView");
                        throw null;
                    }
                }
                rootView.removeView((View)sheetBase);
                sheetBase.getDismissListener().get();
                return;
            }
            default:
            {
                ThemeProgressbar progressbar;
                progressbar = (ThemeProgressbar)target;
                int waitState = ThemeProgressbar.STATE_WAIT;
                progressbar.stopAnimation();
                return;
            }
            // Sitting after default does not change matching: kind 1 always lands here, so a
            // cancelled tab animation leaves the tab where it stopped.
            case 1:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        animation.getClass();
        switch (kind)
        {
            case 0:
            {
                PopBase popBase;
                popBase = (PopBase)target;
                ViewGroup rootView;
                {
                    rootView = popBase.rootView;
                    if (rootView == null)
                    {
                        StringUtils.throwUninitialized("rootView");
                        throw null;
                    }
                }
                rootView.removeView((View)popBase);
                popBase.getDismissListener().get();
                return;
            }
            case 2:
            {
                SheetBase sheetBase;
                sheetBase = (SheetBase)target;
                ViewGroup rootView;
                {
                    rootView = sheetBase.rootView;
                    if (rootView == null)
                    {
                        StringUtils.throwUninitialized("rootView");
                        throw null;
                    }
                }
                rootView.removeView((View)sheetBase);
                sheetBase.getDismissListener().get();
                return;
            }
            default:
            {
                ThemeProgressbar progressbar;
                progressbar = (ThemeProgressbar)target;
                int waitState = ThemeProgressbar.STATE_WAIT;
                progressbar.stopAnimation();
                // Only the end callback redraws, so the bar is repainted after it stops.
                progressbar.invalidate();
                return;
            }
            case 1:
            {
                ScrollTabLayout layout;
                layout = (ScrollTabLayout)target;
                // Selects the tab at its own selectedIndex again once the animation has finished.
                layout.selectTab(layout.selectedIndex);
                return;
            }
        }
    }
}
