/*
 * Inside one database transaction it reads pending and running work, stamps both lists with the
 * current time as their last scheduled time, merges them and reads completed work. After the
 * transaction commits, each writer that reports unfinished work receives the merged specs, and
 * each writer that does not receives the completed specs.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SchedulerHelper {
    public static final String TAG = LogFactory.create("Schedulers");

    public static void setLastScheduledTimes(WorkSpecDaoImpl workSpecDaoImpl, ProfileInstallerOps profileInstallerOps, ArrayList arrayList) {
        // All specs in one call share a single timestamp taken before the loop.
        if (arrayList.size() > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                workSpecDaoImpl.setLastScheduledTime(((WorkSpec) it.next()).id, currentTimeMillis);
            }
        }
    }

    public static void schedulePendingWork(SchedulerConfig configuration, WorkDatabase workDatabase, List list) {
        // A null or empty writer list returns before any transaction is opened.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao dao = workDatabase.workSpecDao();
        // beginTransaction sits before the try, so the finally block's endTransaction always pairs
        // with it. If a read throws, setTransactionSuccessful is skipped, and endTransaction rolls
        // back the timestamp writes.
        workDatabase.beginTransaction();
        ArrayList runningWork;
        ArrayList completedWork;
        try {
            WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) dao;
            ArrayList pendingWork = workSpecDaoImpl.getPendingWork();
            setLastScheduledTimes(workSpecDaoImpl, (ProfileInstallerOps) configuration.ops, pendingWork);
            runningWork = workSpecDaoImpl.getRunningWork();
            setLastScheduledTimes(workSpecDaoImpl, (ProfileInstallerOps) configuration.ops, runningWork);
            // Running specs come first in the merged list, followed by pending ones.
            runningWork.addAll(pendingWork);
            completedWork = workSpecDaoImpl.getCompletedWork();
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        if (runningWork.size() > 0) {
            // Every matching writer gets the same array instance.
            WorkSpec[] workSpecArr = (WorkSpec[]) runningWork.toArray(new WorkSpec[runningWork.size()]);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                WorkSpecWriter workSpecWriter = (WorkSpecWriter) it.next();
                if (workSpecWriter.hasUnfinishedWork()) {
                    workSpecWriter.insertAll(workSpecArr);
                }
            }
        }
        if (completedWork.size() > 0) {
            WorkSpec[] completedSpecs = (WorkSpec[]) completedWork.toArray(new WorkSpec[completedWork.size()]);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                WorkSpecWriter writer = (WorkSpecWriter) iterator.next();
                if (!writer.hasUnfinishedWork()) {
                    writer.insertAll(completedSpecs);
                }
            }
        }
    }
}
