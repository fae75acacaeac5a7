/*
 * Callable that, in one call, appends the tags stored for workName to the caller-supplied list and
 * returns that name's work spec. Both are read through DAOs of the owner's WorkManager database.
 * Because the list belongs to the caller, the tags reach the caller as a side effect alongside the
 * returned spec.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TagWorkCallable implements Callable {
    public final WorkOwner owner;
    public final ArrayList tags;
    public final String workName;

    public TagWorkCallable(WorkOwner workOwner, ArrayList arrayList, String str) {
        this.owner = workOwner;
        this.tags = arrayList;
        this.workName = str;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.owner.database;
        ArrayList tagList = ((InsetsCompat) workDatabase.workTagDao()).getTags(workName);
        tags.addAll(tagList);
        return ((WorkSpecQuery) workDatabase.workSpecDao()).getWorkSpec(workName);
    }
}
