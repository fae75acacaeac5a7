/*
 * Operations on stored work specs: deleting by id, checking for unfinished work, and bulk insert.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkSpecWriter {
    void deleteByWorkSpecId(String str);

    boolean hasUnfinishedWork();

    void insertAll(WorkSpec... workSpecArr);
}
