/*
 * Performs one refresh step per call, chosen by kind. Kind 0 deletes each app item's directory
 * tree and counts the items fully removed. Kinds 1 to 5 read CPU or memory figures from
 * SystemStats into a floating view's text, and kinds 1 and 4 also move its progress arc. Any other
 * kind rebuilds the two wave Paths of a WaveView. invoke copies the task through j and runs k on
 * the copy with Unit, so the work finishes before invoke returns.
 */
package unnamed;

import android.graphics.Path;
import android.widget.TextView;

import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.view.WaveView;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves seven updates chosen by kind. The target is a list for 0, a view for 1 to 5,
 * and a WaveView for any other kind. It is the block of a coroutine: launch it with
 * BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task).
 */
public final class UpdateTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object target;

    public UpdateTask(Object obj, Continuation<?> continuation, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope provider = scope;
        Continuation<? super Unit> cont = continuation;
        switch (this.kind) {
            case 0:
                // Only kind 0 passes on k's result, the Integer count of deleted items; every
                // other kind returns Unit.
                return ((UpdateTask) j(cont, provider)).k(unit);
            case 1:
                ((UpdateTask) j(cont, provider)).k(unit);
                return unit;
            case 2:
                ((UpdateTask) j(cont, provider)).k(unit);
                return unit;
            case 3:
                ((UpdateTask) j(cont, provider)).k(unit);
                return unit;
            case 4:
                ((UpdateTask) j(cont, provider)).k(unit);
                return unit;
            case 5:
                ((UpdateTask) j(cont, provider)).k(unit);
                return unit;
            default:
                ((UpdateTask) j(cont, provider)).k(unit);
                return unit;
        }
    }

    /**
     * Builds a new task with the same target and kind, casting the target to the type that kind
     * expects. A mismatched target therefore fails here with ClassCastException, and the default
     * branch always yields kind 6.
     */
    public final UpdateTask j(Continuation<?> continuation, Object value) {
        switch (this.kind) {
            case 0:
                return new UpdateTask((java.util.ArrayList) this.target, continuation, 0);
            case 1:
                return new UpdateTask((CpuUsageArcFloatingView) this.target, continuation, 1);
            case 2:
                return new UpdateTask((FloatingCpuTempCard) this.target, continuation, 2);
            case 3:
                return new UpdateTask((CpuUsageFloatingCard) this.target, continuation, 3);
            case 4:
                return new UpdateTask((RamUsageArcFloatingView) this.target, continuation, 4);
            case 5:
                return new UpdateTask((FloatingRamUsage) this.target, continuation, 5);
            default:
                return new UpdateTask((WaveView) this.target, continuation, 6);
        }
    }

    /**
     * Every branch first passes result to ResultKt.throwOnFailure, which rethrows when result is a
     * Kotlin failure; invoke always passes Unit, which goes through.
     */
    public final Object k(Object result) {
        Unit unit = Unit.INSTANCE;
        String str;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                List<AppItem> list = (List) this.target;
                int i = 0;
                for (AppItem appItem : list) {
                    List folders = FileCleaner.mediaFolders;
                    String path = appItem.path;
                    // Items with an empty path are skipped and never counted.
                    if (path.length() > 0) {
                        boolean deletedAll;
                        try {
                            // walkBottomUp yields a directory's contents before the directory
                            // itself, so each directory has already been emptied when its own
                            // delete is tried.
                            Iterator<File> it = FilesKt.walkBottomUp(new File(path)).iterator();
                            deletedAll = true;
                            // every entry is tried; the result stays true only if all of them are gone
                            while (it.hasNext()) {
                                File file = (File) it.next();
                                boolean failed = false;
                                // An entry counts as failed only when delete returns false and the
                                // file still exists; a file removed elsewhere in the meantime
                                // still counts as gone.
                                if (!file.delete() && file.exists()) {
                                    failed = true;
                                }
                                if (!deletedAll || failed) {
                                    deletedAll = false;
                                }
                            }
                        } catch (Exception e) {
                            // An exception while walking marks this item as not deleted, and the
                            // loop moves on to the next item.
                            e.printStackTrace();
                            deletedAll = false;
                        }
                        if (deletedAll) {
                            i++;
                        }
                    }
                }
                // For example, three items with an empty path, a fully removable folder and a
                // folder holding an undeletable file give 1.
                return Integer.valueOf(i);
            }

            case 1: {
                ResultKt.throwOnFailure(result);
                int cpuUsage = SystemStats.getCpuUsage();
                CpuUsageArcFloatingView cpuUsageArcFloatingView = (CpuUsageArcFloatingView) this.target;
                TextView textView = cpuUsageArcFloatingView.contentView;
                if (textView == null) {
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // execution never continues with a null view.
                    StringUtils.throwUninitialized("contentView");
                    throw null;
                }
                // Sizes are in dp and change only when the length crosses three characters. Going
                // from "99" to "100" sets 16, going from "100" to "42" sets 18, and going from
                // "42" to "57" leaves the size alone.
                String rawText = String.valueOf(cpuUsage);
                // use a smaller font once the value has three digits
                if (rawText.length() >= 3 && textView.getText().length() < 3) {
                    textView.setTextSize(1, 16.0f);
                } else if (rawText.length() < 3 && textView.getText().length() >= 3) {
                    textView.setTextSize(1, 18.0f);
                }
                textView.setText(rawText);
                MathFanProgressView progressRing = cpuUsageArcFloatingView.progressRing;
                if (progressRing == null) {
                    StringUtils.throwUninitialized("progressRing");
                    throw null;
                }
                // The arc takes a fraction: 42 becomes 0.42 and 100 becomes 1.0.
                MathFanProgressView.setProgress(progressRing, cpuUsage / 100.0f);
                return unit;
            }

            case 2: {
                ResultKt.throwOnFailure(result);
                TextView textView = ((FloatingCpuTempCard) this.target).contentText;
                if (textView == null) {
                    StringUtils.throwUninitialized("contentView");
                    throw null;
                }
                int cpuTemperature = SystemStats.getCpuTemperature();
                // -1000 means no reading is available
                if (AppSettings.isTempCelsius()) {
                    // -1000 is shown as "-" in both units; that single character takes the 18
                    // branch below when the old text had three or more characters.
                    if (cpuTemperature != -1000) {
                        str = String.valueOf(cpuTemperature);
                    } else {
                        str = "-";
                    }
                } else if (cpuTemperature != -1000) {
                    // The long cast truncates toward zero: 25 gives 77, 21 gives 69.8 and shows
                    // 69, and -18 gives -0.4 and shows 0.
                    str = String.valueOf((long) ((cpuTemperature * 1.8d) + 32.0d));
                } else {
                    str = "-";
                }
                if (str.length() >= 3 && textView.getText().length() < 3) {
                    textView.setTextSize(1, 16.0f);
                } else if (str.length() < 3 && textView.getText().length() >= 3) {
                    textView.setTextSize(1, 18.0f);
                }
                textView.setText(str);
                return unit;
            }

            case 3: {
                ResultKt.throwOnFailure(result);
                TextView textView = ((CpuUsageFloatingCard) this.target).contentText;
                if (textView == null) {
                    StringUtils.throwUninitialized("contentView");
                    throw null;
                }
                // This is the same text update as kind 1, with no progress arc.
                String rawText = String.valueOf(SystemStats.getCpuUsage());
                if (rawText.length() >= 3 && textView.getText().length() < 3) {
                    textView.setTextSize(1, 16.0f);
                } else if (rawText.length() < 3 && textView.getText().length() >= 3) {
                    textView.setTextSize(1, 18.0f);
                }
                textView.setText(rawText);
                return unit;
            }

            case 4: {
                RamUsageArcFloatingView ramUsageArcFloatingView = (RamUsageArcFloatingView) this.target;
                ResultKt.throwOnFailure(result);
                long totalMemory = SystemStats.getTotalMemory();
                // A total of zero or less skips the whole update, which avoids a division by zero
                // and leaves the previous text and arc in place.
                if (totalMemory > 0) {
                    long availableMemory = SystemStats.getAvailableMemory();
                    // The used share is truncated: a total of 8000 and 2001 available give
                    // 5999/8000 × 100 = 74.9875, stored as 74.
                    int usedPercent = (int) (((float) (totalMemory - availableMemory)) / ((float) totalMemory) * 100.0f);
                    TextView textView = ramUsageArcFloatingView.contentView;
                    if (textView == null) {
                        StringUtils.throwUninitialized("contentView");
                        throw null;
                    }
                    String rawText = String.valueOf(usedPercent);
                    if (rawText.length() >= 3 && textView.getText().length() < 3) {
                        textView.setTextSize(1, 16.0f);
                    } else if (rawText.length() < 3 && textView.getText().length() >= 3) {
                        textView.setTextSize(1, 18.0f);
                    }
                    textView.setText(rawText);
                    MathFanProgressView progressRing = ramUsageArcFloatingView.progressRing;
                    if (progressRing == null) {
                        StringUtils.throwUninitialized("progressRing");
                        throw null;
                    }
                    // The arc uses the truncated percent, so 74 becomes 0.74.
                    MathFanProgressView.setProgress(progressRing, usedPercent / 100.0f);
                }
                return unit;
            }

            case 5: {
                ResultKt.throwOnFailure(result);
                long totalMemory = SystemStats.getTotalMemory();
                if (totalMemory > 0) {
                    long availableMemory = SystemStats.getAvailableMemory();
                    // This is the same percentage as kind 4, shown as text only.
                    int usedPercent = (int) (((float) (totalMemory - availableMemory)) / ((float) totalMemory) * 100.0f);
                    TextView textView = ((FloatingRamUsage) this.target).contentText;
                    if (textView == null) {
                        StringUtils.throwUninitialized("contentView");
                        throw null;
                    }
                    String rawText = String.valueOf(usedPercent);
                    if (rawText.length() >= 3 && textView.getText().length() < 3) {
                        textView.setTextSize(1, 16.0f);
                    } else if (rawText.length() < 3 && textView.getText().length() >= 3) {
                        textView.setTextSize(1, 18.0f);
                    }
                    textView.setText(rawText);
                }
                return unit;
            }

            default: {
                ResultKt.throwOnFailure(result);
                WaveView waveView = (WaveView) this.target;
                float speed = waveView.speed;
                float step = waveView.step;
                Path frontPath = waveView.frontPath;
                // Both paths are cleared first, so each call rebuilds them from the current size,
                // progress and phases.
                frontPath.reset();
                Path backPath = waveView.backPath;
                backPath.reset();
                // advance both wave phases, restarting them if they ever overflow
                float backPhase = waveView.backPhase;
                if (backPhase > Float.MAX_VALUE) {
                    waveView.backPhase = 0.0f;
                } else {
                    // Both phases grow by the same speed on each call, so any offset between the
                    // front and back waves is kept.
                    waveView.backPhase = backPhase + speed;
                }
                float frontPhase = waveView.frontPhase;
                if (frontPhase > Float.MAX_VALUE) {
                    waveView.frontPhase = 0.0f;
                } else {
                    waveView.frontPhase = frontPhase + speed;
                }
                // top is the wave's baseline measured from the view's top edge. A height of 200
                // with progress 25 gives 150, progress 100 gives 0, and progress 0 gives the full
                // height.
                float top = (waveView.getHeight() * (100.0f - waveView.progress)) / 100.0f;
                frontPath.moveTo(0.0f, waveView.getHeight());
                float x = 0.0f;
                // Sampling runs while x is at most width plus step, so the last point lies beyond
                // the right edge. step must be positive, or x never advances and the loop does not
                // end.
                while (x <= waveView.getWidth() + step) {
                    double amplitude = waveView.amplitude;
                    // Each y is sin(frequency·x + phase)·amplitude + amplitude + top, so the curve
                    // stays between top and top + 2·amplitude. An amplitude of 10 with top 150
                    // keeps it within 150 to 170.
                    frontPath.lineTo(x, ((float) ((Math.sin((waveView.frequency * x) + waveView.frontPhase) * amplitude) + waveView.amplitude)) + top);
                    x += step;
                }
                // Starting at the bottom-left and ending at the bottom-right turns the curve into
                // an outline that encloses the area under the wave.
                frontPath.lineTo(waveView.getWidth(), waveView.getHeight());
                backPath.moveTo(0.0f, waveView.getHeight());
                float backX = 0.0f;
                while (backX <= waveView.getWidth() + step) {
                    double amplitude = waveView.amplitude;
                    // The back wave uses the same formula with backPhase, so the two waves differ
                    // only by their phases.
                    backPath.lineTo(backX, ((float) ((Math.sin((waveView.frequency * backX) + waveView.backPhase) * amplitude) + waveView.amplitude)) + top);
                    backX += step;
                }
                backPath.lineTo(waveView.getWidth(), waveView.getHeight());
                return unit;
            }
        }
    }
}
