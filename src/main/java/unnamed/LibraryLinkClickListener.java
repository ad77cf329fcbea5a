/*
 * Handles clicks on an about-libraries item in one of three ways, chosen by a type byte. Type 0
 * opens the library's e field in a VIEW intent. Type 1 opens that field when it is non-empty, and
 * otherwise the scm URL. Any other type passes the context and the item's d and c fields to
 * LibraryItem.h. Both link cases swallow any exception from startActivity. So a URL with no
 * matching activity leaves the click with no visible effect.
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

public final class LibraryLinkClickListener implements View.OnClickListener {
    public final byte type;
    public final Context context;
    public final LibraryItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String website;
        byte b = this.type;
        String link = "";
        Context context = this.context;
        LibraryItem libraryItem = this.item;
        switch (b) {
            case 0:
                LibsConfiguration.a.getClass();
                Library library = libraryItem.c;
                String url = library.e;
                // A null field is replaced by an empty string before parsing, so the launch is
                // still attempted.
                if (url == null) {
                    url = "";
                }
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                LibsConfiguration.a.getClass();
                Library clickedLibrary = libraryItem.c;
                String homepage = clickedLibrary.e;
                if (homepage != null) {
                    // An empty string counts as no website, so both "" and null fall through to
                    // the repository link.
                    if (homepage.length() <= 0) {
                        homepage = null;
                    }
                    website = homepage;
                } else {
                    website = null;
                }
                // Without a website, fall back to the source repository link
                if (website == null) {
                    Scm scm = clickedLibrary.scm;
                    String scmUrl = scm != null ? scm.c : null;
                    // When there is neither a website nor a repository URL, link keeps its initial
                    // value and the launch is still attempted.
                    if (scmUrl != null) {
                        link = scmUrl;
                    }
                } else {
                    link = website;
                }
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                LibsConfiguration.a.getClass();
                LibraryItem.h(context, libraryItem.d, libraryItem.c);
                return;
        }
    }

    public LibraryLinkClickListener(LibraryItem libraryItem, Context context, byte b) {
        this.type = b;
        this.item = libraryItem;
        this.context = context;
    }
}
