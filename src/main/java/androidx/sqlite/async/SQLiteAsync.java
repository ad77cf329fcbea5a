/*
 * Prepares sql on the given connection, calls h0 on the statement once and closes the statement on
 * both paths. On failure the original Throwable is passed to closeFinally and rethrown.
 */
package androidx.sqlite.async;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;

public abstract class SQLiteAsync {
    public static final Unit a(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.h0();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        return Unit.INSTANCE;
    }
}
