/*
 * Handles SQLite corruption reports by passing each affected database file path to
 * SupportSQLiteOpenHelper.Callback.a. The platform database is wrapped first, reusing the
 * FrameworkSQLiteDatabase in the DBRefHolder when it wraps the same object, and the report is
 * logged with the path. An open database has its attached databases listed and is then closed, and
 * the paths go out in the finally block even if closing throws. A database that is already closed
 * reports only its main path.
 */
package androidx.sqlite.db.framework;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class b implements DatabaseErrorHandler {
    public final SupportSQLiteOpenHelper.Callback a;
    public final FrameworkSQLiteOpenHelper.DBRefHolder b;

    public b(SupportSQLiteOpenHelper.Callback callback, FrameworkSQLiteOpenHelper.DBRefHolder refHolder) {
        this.a = callback;
        this.b = refHolder;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase database) {
        FrameworkSQLiteOpenHelper.DBRefHolder refHolder = this.b;
        FrameworkSQLiteDatabase frameworkSQLiteDatabase = refHolder.a;
        // A missing wrapper, or one around a different database, is replaced and stored back, so
        // the holder then refers to a wrapper of the database that reported corruption.
        if (frameworkSQLiteDatabase == null || !frameworkSQLiteDatabase.j.equals(database)) {
            frameworkSQLiteDatabase = new FrameworkSQLiteDatabase(database);
            refHolder.a = frameworkSQLiteDatabase;
        }
        SQLiteDatabase sqliteDatabase = frameworkSQLiteDatabase.j;
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + sqliteDatabase.getPath());
        if (sqliteDatabase.isOpen()) {
            List listAttachedDbs = null;
            try {
                try {
                    // The list is read before close, because getAttachedDbs gives null for a
                    // closed database and the fallback would then report only the main path.
                    listAttachedDbs = sqliteDatabase.getAttachedDbs();
                } catch (SQLiteException ignored) {
                    // Attached databases can't be listed; the main database path is used below.
                }
                try {
                    // Lets the IOException handler compile when close() declares no checked exception.
                    if (false) {
                        throw (IOException) null;
                    }
                    frameworkSQLiteDatabase.close();
                } catch (IOException ignored) {
                }
            } finally {
                if (listAttachedDbs != null) {
                    Iterator it = listAttachedDbs.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // getAttachedDbs returns pairs of database name and file path, main
                        // database included, so the second element is the path handed on.
                        SupportSQLiteOpenHelper.Callback.a((String) ((Pair) next).second);
                    }
                } else {
                    String path = sqliteDatabase.getPath();
                    if (path != null) {
                        SupportSQLiteOpenHelper.Callback.a(path);
                    }
                }
            }
            return;
        }
        String path3 = sqliteDatabase.getPath();
        if (path3 != null) {
            SupportSQLiteOpenHelper.Callback.a(path3);
        }
    }
}
