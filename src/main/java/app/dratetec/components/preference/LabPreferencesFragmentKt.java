package app.dratetec.components.preference;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.io.CloseableKt;

public abstract class LabPreferencesFragmentKt {
    // Returns the display name of the content at uri, or null if it can't be queried.
    public static final String queryDisplayName(Uri uri, ContentResolver contentResolver) {
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        String displayName;
        try {
            // An empty cursor gives null. On any exception the cursor is closed and the exception
            // rethrown; otherwise it is closed before returning.
            displayName = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("_display_name")) : null;
        } catch (Throwable e) {
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        cursor.close();
        return displayName;
    }
}
