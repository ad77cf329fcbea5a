/*
 * Handles a click on entry i of an accessibility link list for an account in a collection, and
 * sends a navigation action to the delegate's listener. Kind 0 opens the URL of the URLSpan at i.
 * Any other kind opens a hashtag taken from the entry's toString().
 */
package unnamed;

import android.text.style.URLSpan;

import app.dratetec.core.ui.accessibility.ArrayAdapterWithCopyButton;
import app.dratetec.feature.collections.AccountInCollectionAccessibilityDelegate;
import app.dratetec.feature.collections.AccountInCollectionAccessibilityDelegate$delegate$1;
import app.dratetec.feature.collections.ICollectionViewModel$NavigationAction;

import java.util.ArrayList;

public final class CollectionLinkClickListener implements ArrayAdapterWithCopyButton.OnClickListener {

    public final byte kind;

    public final AccountInCollectionAccessibilityDelegate delegate;

    // URLSpans for kind 0, hashtags otherwise
    public final ArrayList items;

    public CollectionLinkClickListener(
            AccountInCollectionAccessibilityDelegate delegate,
            ArrayList items,
            byte kind
    ) {
        this.kind = kind;

        this.delegate = delegate;
        this.items = items;
    }

    @Override
    public final void onClick(int i) {
        byte b = this.kind;
        ArrayList list = this.items;
        AccountInCollectionAccessibilityDelegate delegate = this.delegate;

        switch (b) {
            case 0: {
                final int i2 = AccountInCollectionAccessibilityDelegate$delegate$1.initTrigger;
                // i indexes items directly, so an index outside the list throws
                // IndexOutOfBoundsException, and an entry that is not a URLSpan fails the cast.
                delegate.listener.invoke(new ICollectionViewModel$NavigationAction.ViewUrl(((URLSpan) list.get(i)).getURL()));
                return;
            }
            default: {
                final int i3 = AccountInCollectionAccessibilityDelegate$delegate$1.initTrigger;
                // Only toString() is used here, so entries may be any objects whose string form is
                // the hashtag text.
                delegate.listener.invoke(new ICollectionViewModel$NavigationAction.ViewHashtag(list.get(i).toString()));
            }
        }
    }
}
