/*
 * Packages a WorkSpecDao_Impl and an SQLiteConnection into a Kotlin one-argument function that
 * takes an ArrayMap. Kind 0 runs the DAO's a with the connection and the map; every other kind
 * runs the DAO's b. Either way the result is Unit. invoke only forwards to this class's own b,
 * which does the dispatch.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecConnectionCallback implements Function1 {
    public final WorkSpecDao_Impl dao;
    public final SQLiteConnection connection;
    public final byte kind;

    public WorkSpecConnectionCallback(WorkSpecDao_Impl workSpecDao_Impl, SQLiteConnection sQLiteConnection, byte b) {
        this.kind = b;
        this.dao = workSpecDao_Impl;
        this.connection = sQLiteConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return b(obj);
    }

    public final Object b(Object obj) {
        byte b = this.kind;
        SQLiteConnection sQLiteConnection = this.connection;
        WorkSpecDao_Impl workSpecDao_Impl = this.dao;
        // The argument is cast to ArrayMap before the switch, so input of any other type throws
        // ClassCastException whatever the kind.
        ArrayMap arrayMap = (ArrayMap) obj;
        switch (b) {
            case 0:
                WorkSpecDao_Impl.Companion companion = WorkSpecDao_Impl.Companion;
                workSpecDao_Impl.a(sQLiteConnection, arrayMap);
                return Unit.INSTANCE;
            default:
                WorkSpecDao_Impl.Companion companion2 = WorkSpecDao_Impl.Companion;
                workSpecDao_Impl.b(sQLiteConnection, arrayMap);
                return Unit.INSTANCE;
        }
    }
}
