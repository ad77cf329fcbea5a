/*
 * A two-argument function that stores a value under a KClass key in one of two maps of a Room
 * database: h_2 for kind 0 and g for any other kind. It returns Unit.
 */
package unnamed;

import androidx.room3.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class RoomDatabaseMapPut implements Function2 {
    public final byte kind;
    public final RoomDatabase database;

    public RoomDatabaseMapPut(RoomDatabase roomDatabase, byte kind) {
        this.kind = kind;
        this.database = roomDatabase;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object kClass, Object value) {
        RoomDatabase roomDatabase = this.database;
        // Both branches cast the first argument to KClass, so any other key type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                roomDatabase.h_2.put((KClass) kClass, value);
                return Unit.INSTANCE;
            default:
                roomDatabase.g.put((KClass) kClass, value);
                return Unit.INSTANCE;
        }
    }
}
