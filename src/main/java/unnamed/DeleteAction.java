/*
 * Turns the cleaner dialog's confirm into background work. onConfirm sums the sizes on the calling
 * thread, then launches deletion and folder collection on IO within the activity's lifecycle
 * scope. It then launches again on that scope's own context to run the clean scan. The dialog is
 * dismissed right after the first launch, before any deletion happens. Because the scope belongs
 * to the activity, destroying the activity cancels it, and a nested launch that has not started
 * yet does not run.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.caldazo.avengers.clean.CleanActivity;
import com.caldazo.avengers.clean.CleanActivityKt;
import com.caldazo.walkr.dialog.DialogMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Button handler of the cleaner's confirm DialogMessage, picked by kind. 6: confirm deletes the
 * files of the selected items (UpdateTask kind 0) on the IO dispatcher, then runCleanScan shows the
 * cleaning state and opens the result screen with the selected items' total size and the number
 * of items deleted; both buttons close the dialog. An empty list deletes nothing and shows 0.
 */
public final class DeleteAction implements DialogHolder {
    public final int kind;
    public final DialogMessage dialog;
    public final ArrayList<AppItem> items;
    public final CleanActivity activity;

    public DeleteAction(int kind, DialogMessage dialog, ArrayList<AppItem> items, CleanActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 6: {
                final CleanActivity activity = this.activity;
                final ArrayList<AppItem> items = this.items;
                // The size sent to the result screen is that of every selected item, taken before
                // the files go.
                long size = 0L;
                for (AppItem item : items) {
                    size += item.size;
                }
                final ScanResult result = new ScanResult(size);
                final CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                // items is read on the IO thread after onConfirm returns, so nothing else may
                // change the list until the work is done.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (ioScope, continuation) -> {
                    // UpdateTask kind 0 runs without suspending and returns how many items were
                    // deleted completely.
                    final int count = ((Integer) new UpdateTask(items, null, 0).invoke(ioScope, continuation)).intValue();
                    // The temp-file pass runs over the media folders of every storage volume, as
                    // in StorageCleaner's temp-file category.
                    final ArrayList<File> folders = new ArrayList<>();
                    // The path is built from the volume's string form: volume V and folder name F
                    // give V/F. There is one entry per pair, so two volumes and three folders
                    // yield six files.
                    ArrayList volumes = SystemStats.getStorageVolumes(activity);
                    for (Object volume : volumes) {
                        Iterator folderIterator = FileCleaner.mediaFolders.iterator();
                        while (folderIterator.hasNext()) {
                            folders.add(new File(volume + "/" + folderIterator.next()));
                        }
                    }
                    // Back on the screen's scope (main thread) for the cleaning state and the
                    // result screen.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (mainScope, mainContinuation) -> CleanActivityKt.runCleanScan(activity, folders, result, count, mainContinuation));
                    return Unit.INSTANCE;
                });
                // Only the launch has been queued at this point, so the dialog goes away at once
                // while deletion continues in the background.
                dialog.dismiss();
                return;
            }
            // For other kinds both buttons have no effect, and the dialog stays open.
            default:
                return;
        }
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 6:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
