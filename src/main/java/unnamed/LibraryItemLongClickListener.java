/*
 * Handles long presses on an about-libraries list item, with the kind byte choosing the action.
 * Kinds 0 and 1 open a URL taken from the item's library in a view-intent activity, and kind 1
 * falls back to a second link when the first is missing or empty. Any other kind hands the context
 * and two of the item's fields to LibraryItem.h. Every branch reports the long press as consumed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mikepenz.aboutlibraries.LibsConfiguration;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.Scm;
import com.mikepenz.aboutlibraries.ui.item.LibraryItem;

public final class LibraryItemLongClickListener implements View.OnLongClickListener {

    public final byte kind;
    public final LibraryItem item;
    public final Context context;

    public LibraryItemLongClickListener(LibraryItem libraryItem, Context context, byte kind) {
        this.kind = kind;
        this.item = libraryItem;
        this.context = context;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean consume;
        String tempString;
        switch (kind) {
            case 0: {
                LibsConfiguration.a.getClass();
                String s = item.c.e;
                // A null link becomes the empty string, so Uri.parse always gets a non-null
                // argument.
                tempString = "";
                if (s != null) {
                    tempString = s;
                }
                // Any exception from starting the activity, such as no app handling the URI, is
                // swallowed, and the long press still counts as consumed.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tempString)));
                } catch (Exception unused) {
                }
                consume = true;
                break;
            }

            case 1: {
                LibsConfiguration.a.getClass();
                Library library = item.c;
                String s = library.e;
                // A null or zero-length link is normalised to null, so both cases take the
                // fallback below.
                if (s == null || (s.length() <= 0)) {
                    s = null;
                }
                // Fall back to the source control link
                if (s == null) {
                    Scm scm = library.h_2;
                    // With no Scm object or no link on it, the empty string is used, as in kind 0.
                    s = scm != null ? scm.c : null;
                    if (s == null) {
                        s = "";
                    }
                }
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                } catch (Exception unused) {
                }
                consume = true;
                break;
            }

            default: {
                LibsConfiguration.a.getClass();
                LibraryItem libraryItem = item;
                // The item's d and c fields are passed together with the listener's context.
                LibraryItem.h(context, libraryItem.d, libraryItem.c);
                consume = true;
                break;
            }
        }

        return consume;
    }
}
