/*
 * A Callable that reads from a Processor's WorkDatabase for one work spec id. It adds all tags
 * found for that id to a caller-supplied list and returns the result of the work spec DAO's d for
 * the same id.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProcessorTagCallable implements Callable {
    public final Processor processor;
    public final ArrayList tags;
    public final String workSpecId;

    public ProcessorTagCallable(Processor processor, ArrayList arrayList, String str) {
        this.processor = processor;
        this.tags = arrayList;
        this.workSpecId = str;
    }

    @Override
    public final Object call() {
        String str = Processor.l;
        WorkDatabase workDatabase = this.processor.e;
        String str2 = this.workSpecId;
        // Runs a query object built with the id and code 20 through DBUtil.b on the tag DAO's
        // database.
        List list = (List) DBUtil.b(((WorkTagDao_Impl) workDatabase.w()).a, true, false, new WorkTagQuery(str2, (byte) 20));
        // The caller's list is changed in place; calling this twice adds the tags again and
        // creates duplicates.
        this.tags.addAll(list);
        return ((WorkSpecDao_Impl) workDatabase.v()).d(str2);
    }
}
