/*
 * Declares the contract of a cancellable task: an activity check, cancellation with a reason,
 * child attachment, scheduled handles and start.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableTask extends FeatureKeyed {

    boolean isActive();

    void cancel(CancellationException cancellationException);

    ChildLink attach(ChildTask childTask);

    JobHandle schedule(boolean onCancel, boolean runNow, ScheduleMode scheduleMode);

    CancellationException getCancellationException();

    boolean start();
}
