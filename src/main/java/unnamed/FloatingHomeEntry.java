/*
 * Builds a floating quick-entry panel with eight configurable entry icons, a summary view, a close
 * button and two eye views. All posted work runs on one main-thread Handler: createView schedules
 * the first HomeEntryRunnable after 2.5 s. startBlinkAnimation cancels pending work, plays the
 * blink and reschedules after 10 s. release cancels everything. setExpanded cross-fades summary
 * and detail while animating the detail width. bindEntryIcon refreshes one entry's icon from its
 * numeric tag.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;

import kotlinx.coroutines.CoroutineScope;

public final class FloatingHomeEntry implements NamedViewFactory {
   public View view;
   /**
    * Set at the start of setExpanded; while true, further toggle requests are ignored.
    */
   public boolean isAnimating;
   public View lEye;
   public View rEye;
   /**
    * One shared listener, built with mode 2, serves all eight entry views.
    */
   public final QuickEntryClickListener clickListener = new QuickEntryClickListener(this, 2);
   /**
    * Zero until first measured; after that the cached width is reused for every expand and
    * collapse.
    */
   public int detailWidth;
   public final Handler handler = new Handler(Looper.getMainLooper());

   @Override
   public final String getName() {
      return "key_floating_home_entry";
   }

   @Override
   public final View createView(Context context) {
      this.view = ViewUtils2.inflate(context, R$layout.floating_home_entry, null);

      FloatingStyler.applyFloatingHomeEntry(this.view);

      this.lEye = this.view.findViewById(R$id.left);
      this.rEye = this.view.findViewById(R$id.right);

      ((ThemeIcon) this.view.findViewById(R$id.entry_1_icon)).setImageResId(AppSettings.getEntryIcon(context, 1));
      ((ThemeIcon) this.view.findViewById(R$id.entry_2_icon)).setImageResId(AppSettings.getEntryIcon(context, 2));
      ((ThemeIcon) this.view.findViewById(R$id.entry_3_icon)).setImageResId(AppSettings.getEntryIcon(context, 3));
      ((ThemeIcon) this.view.findViewById(R$id.entry_4_icon)).setImageResId(AppSettings.getEntryIcon(context, 4));
      ((ThemeIcon) this.view.findViewById(R$id.entry_6_icon)).setImageResId(AppSettings.getEntryIcon(context, 6));
      ((ThemeIcon) this.view.findViewById(R$id.entry_7_icon)).setImageResId(AppSettings.getEntryIcon(context, 7));
      ((ThemeIcon) this.view.findViewById(R$id.entry_8_icon)).setImageResId(AppSettings.getEntryIcon(context, 8));
      ((ThemeIcon) this.view.findViewById(R$id.entry_9_icon)).setImageResId(AppSettings.getEntryIcon(context, 9));

      this.view.findViewById(R$id.entry_1).setOnClickListener(this.clickListener);
      this.view.findViewById(R$id.entry_2).setOnClickListener(this.clickListener);
      this.view.findViewById(R$id.entry_3).setOnClickListener(this.clickListener);
      this.view.findViewById(R$id.entry_4).setOnClickListener(this.clickListener);
      this.view.findViewById(R$id.entry_6).setOnClickListener(this.clickListener);
      this.view.findViewById(R$id.entry_7).setOnClickListener(this.clickListener);
      this.view.findViewById(R$id.entry_8).setOnClickListener(this.clickListener);
      this.view.findViewById(R$id.entry_9).setOnClickListener(this.clickListener);

      this.view.findViewById(R$id.summary).setOnClickListener(new QuickEntryClickListener(this, 0));
      this.view.findViewById(R$id.entry_close).setOnClickListener(new QuickEntryClickListener(this, 1));
      // This is the first scheduled task; release removes it if the view goes away before the 2.5
      // s pass.
      this.handler.postDelayed(new HomeEntryRunnable(this, 1), 2500);

      return this.view;
   }

   @Override
   public final void release() {
      // Passing null removes every callback and message on this handler, including the pending
      // blink tasks.
      this.handler.removeCallbacksAndMessages(null);
   }

   public final void startBlinkAnimation() {
      // Pending tasks are cleared first so that each blink leaves exactly one follow-up scheduled,
      // not a growing queue.
      this.handler.removeCallbacksAndMessages(null);

      // Each eye is squashed to 30% height twice within the 600 ms set, which gives a double
      // blink.
      ObjectAnimator lScaleY = ObjectAnimator.ofFloat(this.lEye, "scaleY",
            1f, 0.3f, 1f, 0.3f, 1f);
      ObjectAnimator rScaleY = ObjectAnimator.ofFloat(this.rEye, "scaleY",
            1f, 0.3f, 1f, 0.3f, 1f);

      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.setDuration(600);
      animatorSet.setInterpolator(new AccelerateInterpolator());
      animatorSet.play(lScaleY).with(rScaleY);
      animatorSet.start();

      this.handler.postDelayed(new HomeEntryRunnable(this, 0), 10000);
   }

   public final void setExpanded(boolean isExpand) {
      if (this.isAnimating) return;
      this.isAnimating = true;

      View summary = this.view.findViewById(R$id.summary);
      View detail = this.view.findViewById(R$id.detail);
      // The width is measured only once; a collapsed detail would otherwise measure as 0 on a
      // later call. For example, 300 px animates 0→300 when expanding and 300→0 when collapsing.
      if (this.detailWidth == 0) {
         this.detailWidth = detail.getMeasuredWidth();
      }

      // The summary and detail alpha ramps run in opposite directions, so one fades out while the
      // other fades in over the same 400 ms.
      ObjectAnimator summaryAlpha = ObjectAnimator.ofFloat(summary, "alpha", isExpand ? 1f : 0f, isExpand ? 0f : 1f);
      ObjectAnimator detailAlpha = ObjectAnimator.ofFloat(detail, "alpha", isExpand ? 0f : 1f, isExpand ? 1f : 0f);

      ValueAnimator valueAnimator = ValueAnimator.ofInt(isExpand ? 0 : this.detailWidth, isExpand ? this.detailWidth : 0);
      valueAnimator.addUpdateListener(new ViewAnimatorUpdater(detail, 2));
      valueAnimator.addListener(new DetailToggleListener(summary, detail, this, isExpand, 1));

      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(summaryAlpha, detailAlpha, valueAnimator);
      animatorSet.setDuration(400);
      animatorSet.start();
   }

   public final void bindEntryIcon(View view) {
      ViewGroup group = (ViewGroup) view;
      ThemeIcon entryIcon = (ThemeIcon) group.getChildAt(0);
      CoroutineScope scope = AppSettings.scope;
      Object tag = group.getTag();

      // The group's tag must be a numeric String such as "3", or parseInt throws
      // NumberFormatException. The group's first child must be a ThemeIcon.
      int index = Integer.parseInt((String) tag);
      Context context = this.view.getContext();

      entryIcon.setImageResId(AppSettings.getEntryIcon(context, index));
   }
}
