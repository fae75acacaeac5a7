/*
 * Runs one of sixteen deferred actions, chosen by an integer kind fixed at construction, so
 * callers can hand any of them to an executor as a plain Runnable. Each branch of run casts
 * receiver and argument to the types it expects, so a kind paired with the wrong objects fails
 * with ClassCastException only when run is called, not when it is built. The three fields are
 * final, so one instance always repeats the same action on the same objects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.caldazo.avengers.floating.view.FlipGroupView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of several deferred actions, selected by {@link #kind}, on a receiver with one argument.
 */
public final class FlipTaskWrapper implements Runnable {
   /**
    * Values 0 to 14 select a branch; any other value falls through to the default branch.
    */
   public final int kind;
   public final Object argument;
   public final Object receiver;

   /**
    * Nothing is checked here; the caller must pass the receiver and argument types that the chosen
    * kind's branch casts to.
    */
   public FlipTaskWrapper(int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Fixes kind 12, which runs the task and then releases the releaser.
    */
   public FlipTaskWrapper(Runnable task, Releaser releaser) {
      this.kind = 12;
      this.argument = task;
      this.receiver = releaser;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            Releaser releaser = (Releaser)this.receiver;
            Runnable task = (Runnable)this.argument;
            // The finally block calls release even when the task throws, and the exception still
            // propagates to the caller of run.
            try {
               task.run();
            } finally {
               releaser.release();
            }
            return;
         }
         case 1: {
            SchedulerBase scheduler = (Scheduler)this.receiver;
            Callback callback = (Callback)this.argument;
            // The callback is not invoked on this thread; it is wrapped in a kind 0
            // SchedulerCommand and handed to the scheduler's executor.
            scheduler.executor.execute(new SchedulerCommand(0, callback, scheduler));
            return;
         }
         case 2: {
            Iterable<ConstraintEntry> entries = (List<ConstraintEntry>)this.receiver;
            ObserverState state = (ObserverState)this.argument;
            // state.value is read again for each entry, and each listener receives either a new
            // ConstrainedState carrying its matcher's reason or the shared
            // DefaultComponentFilter.INSTANCE.
            for (ConstraintEntry entry : entries) {
               Object value = state.value;
               ConstraintMatcher matcher = entry.matcher;
               ComponentFilter result = matcher.isConstrained(value)
                  ? new ConstrainedState(matcher.getReason())
                  : DefaultComponentFilter.INSTANCE;
               ConstraintListener listener = entry.listener;
               listener.onStateChanged(result);
            }
            return;
         }
         case 3: {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.receiver;
            WorkResult innerResult = (WorkResult)this.argument;
            // The check of h and the write to future i happen together while holding worker.g, so
            // other code that locks g cannot run between them.
            synchronized (worker.g) {
               if (worker.h) {
                  String tag = LogTags.TAG;
                  worker.i.set(new RetryResult());
               } else {
                  worker.i.setFuture(innerResult);
               }
            }
            return;
         }
         case 4: {
            CommandQueue queue = (CommandQueue)this.receiver;
            Runnable task = (Runnable)this.argument;
            // scheduleNext is called only after the task has been accepted; otherwise the failure
            // is reported and the task is dropped.
            if (((ArrayDeque)queue.tasks).offer(task)) {
               queue.scheduleNext();
            } else {
               ErrorLogger.report("cannot enqueue any more runnables");
            }
            return;
         }
         case 5: {
            FlipGroupView flipView = (FlipGroupView)this.receiver;
            String key = (String)this.argument;
            // Copies the current icon to the base icon, lays the current view flat, stands the
            // next view edge-on at 90 degrees and gives it the icon mapped to key. A key missing
            // from ICON_MAP yields null, and intValue then throws NullPointerException.
            flipView.baseIcon.setImageResId(flipView.currentIcon.getImageResId());
            flipView.currentView.setRotationX(0.0F);
            View nextView = flipView.nextView;
            nextView.setRotationX(90.0F);
            ThemeIcon nextIcon = flipView.nextIcon;
            Object resId = IconResources.ICON_MAP.get(key);
            nextIcon.setImageResId(((Number)resId).intValue());
            // The next view turns back to 0 degrees in half the duration, with integer division,
            // so 601 ms gives 300 ms. It then runs a kind 13 RotationEndAction.
            nextView.animate().setDuration(flipView.duration / 2L).rotationX(0.0F).setInterpolator(new DecelerateInterpolator()).withEndAction(new RotationEndAction(13, flipView)).start();
            return;
         }
         case 6:
            ((ClockFloatingView)this.receiver).refresh((Context)this.argument);
            return;
         case 7:
            ((Controller)this.receiver).handle((Model)this.argument);
            return;
         case 8: {
            MaterialButton button = (MaterialButton)this.receiver;
            Runnable task = (Runnable)this.argument;
            int[] states = MaterialButton.O;
            // The task runs before any saved layout params are restored.
            task.run();
            LinearLayout.LayoutParams params = button.D;
            // Pending params in D are applied once and then cleared so that later runs do not
            // apply them again, and A is reset in the same step. requestLayout is called in either
            // case.
            if (params != null) {
               button.setLayoutParams(params);
               button.D = null;
               button.A = -2.14748365E9F;
            }

            button.requestLayout();
            return;
         }
         case 9: {
            ListenerRegistry registry = (ListenerRegistry)this.receiver;
            WorkSpecInfo info = (WorkSpecInfo)this.argument;
            // The size is read once before the loop, and each listener's onUpdate is called with
            // false while registry.lock is held.
            synchronized (registry.lock) {
               ArrayList listeners = registry.listeners;
               int size = listeners.size();
               int index = 0;
               while (index < size) {
                  Object listener = listeners.get(index);
                  index++;
                  ((Listener)listener).onUpdate(info, false);
               }
            }
            return;
         }
         case 10:
            ((PrefsHolder)this.receiver).applyTypeface((Typeface)this.argument);
            return;
         case 11: {
            Dispatcher dispatcher = (Dispatcher)this.receiver;
            Message message = (Message)this.argument;
            ((MessageHandler)dispatcher.handler).handle(message, 3);
            return;
         }
         case 12: {
            Runnable task = (Runnable)this.argument;
            Releaser releaser = (Releaser)this.receiver;
            try {
               task.run();
            } finally {
               releaser.release();
            }
            return;
         }
         case 13: {
            ViewAnimator animator = (ViewAnimator)this.receiver;
            View[] views = (View[])this.argument;
            // Stamp each view with the current time, then clear the second tag if one is configured.
            if (animator.timestampTagId != -1) {
               for (View view : views) {
                  // Each view reads System.nanoTime separately, so views later in the array can
                  // get slightly larger stamps.
                  view.setTag(animator.timestampTagId, Long.valueOf(System.nanoTime()));
               }
            }

            if (animator.clearTagId != -1) {
               for (int index = 0; index < views.length; index++) {
                  views[index].setTag(animator.clearTagId, null);
               }
            }
            return;
         }
         case 14: {
            FutureRunner runner = (FutureRunner)this.receiver;
            ResultFuture future = (ResultFuture)this.argument;
            // When the runner's own future is not cancelled, work is computed synchronously on
            // this thread and its result is chained into future; otherwise future is cancelled
            // with interruption allowed.
            if (!(runner.future.value instanceof Cancellation)) {
               future.setFuture(runner.work.compute());
            } else {
               future.cancel(true);
            }
            return;
         }
         default: {
            Tracker tracker = (Tracker)this.receiver;
            Future future = (ResultFuture)this.argument;
            // Only cancels the future; when the tracker's future is not cancelled, this branch
            // does nothing.
            if (tracker.future.value instanceof Cancellation) {
               future.cancel(true);
            }
         }
      }
   }
}
