/*
 * Finds a result column's index by name in a prepared statement, trying the exact name, then a
 * backtick-quoted form, then, on SDK 25 and lower, table-prefixed forms. a returns -1 when no pass
 * matches. b calls a and, on a miss, raises an error that lists every column the statement
 * reports.
 */
package androidx.room3.util;

import android.os.Build;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.EmojiPackPreferenceHelper;
import unnamed.ExceptionThrowers;

public abstract class SQLiteStatementUtil {
    public static final int a(SQLiteStatement statement, String name) {
        int columnCount = statement.getColumnCount();
        // The first pass needs an exact, case-sensitive match: for "id", a column reported as "ID"
        // is not found here.
        int i = 0;
        while (true) {
            if (i >= columnCount) {
                i = -1;
                break;
            }
            if (name.equals(statement.getColumnName(i))) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            return i;
        }
        // The second pass compares against the string built from a backtick, name and a backtick,
        // so "id" can match a column reported as `id`.
        String quotedName = EmojiPackPreferenceHelper.concat3("`", name, "`");
        int columnCount2 = statement.getColumnCount();
        int i2 = 0;
        while (true) {
            if (i2 >= columnCount2) {
                i2 = -1;
                break;
            }
            if (quotedName.equals(statement.getColumnName(i2))) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            return i2;
        }
        // Fall back to a column reported with a table prefix, such as table.name or `table.name`.
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            int columnCount3 = statement.getColumnCount();
            String dotName = ".".concat(name);
            String dotQuotedName = EmojiPackPreferenceHelper.concat3(".", name, "`");
            for (int i3 = 0; i3 < columnCount3; i3++) {
                String columnName = statement.getColumnName(i3);
                // A candidate needs at least two characters beyond name, so for "id" any column
                // name shorter than four characters is skipped.
                int length = name.length();
                if (columnName.length() >= length + 2 && (StringsKt.l(columnName, dotName, false) || (columnName.charAt(0) == '`' && StringsKt.l(columnName, dotQuotedName, false)))) {
                    return i3;
                }
            }
        }
        return -1;
    }

    public static final int b(SQLiteStatement statement, String name) {
        int index = a(statement, name);
        if (index >= 0) {
            return index;
        }
        // Reached only when every pass of a failed; the names are collected in index order for the
        // error message.
        int columnCount = statement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(statement.getColumnName(i));
        }
        ExceptionThrowers.throwIllegalArgument(EmojiPackPreferenceHelper.concat5("Column '", name, "' does not exist. Available columns: [", CollectionsKt.w(arrayList, null, null, null, null, 63), "]"));
        return 0;
    }
}
