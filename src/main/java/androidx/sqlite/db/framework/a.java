/*
 * Builds the platform SQLiteOpenHelper for a FrameworkSQLiteOpenHelper when invoked as a
 * Function0, with a new DBRefHolder each time. When the name k is non-null and flag m is set, the
 * database file goes under the context's no-backup files directory as an absolute path. Otherwise
 * k is passed as given, and SQLiteOpenHelper treats a null name as an in-memory database.
 * Write-ahead logging is then set from p before the helper is returned.
 */
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class a implements Function0 {
    public final FrameworkSQLiteOpenHelper j;

    public a(FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper) {
        this.j = frameworkSQLiteOpenHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SQLiteOpenHelper sqliteOpenHelper;
        FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper = this.j;
        Context context = frameworkSQLiteOpenHelper.j;
        String name = frameworkSQLiteOpenHelper.k;
        if (name == null || !frameworkSQLiteOpenHelper.m) {
            sqliteOpenHelper = new FrameworkSQLiteOpenHelper.OpenHelper(context, frameworkSQLiteOpenHelper.k, new FrameworkSQLiteOpenHelper.DBRefHolder(), frameworkSQLiteOpenHelper.l, frameworkSQLiteOpenHelper.n);
        } else {
            sqliteOpenHelper = new FrameworkSQLiteOpenHelper.OpenHelper(context, new File(context.getNoBackupFilesDir(), name).getAbsolutePath(), new FrameworkSQLiteOpenHelper.DBRefHolder(), frameworkSQLiteOpenHelper.l, frameworkSQLiteOpenHelper.n);
        }
        sqliteOpenHelper.setWriteAheadLoggingEnabled(frameworkSQLiteOpenHelper.p);
        return sqliteOpenHelper;
    }
}
