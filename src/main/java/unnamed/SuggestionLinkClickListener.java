/*
 * Handles a click on entry i of a suggestion's accessibility link list and sends a navigation
 * action to the delegate's listener. Kind 0 opens the URL of the URLSpan at i. Any other kind
 * opens a hashtag taken from the entry's toString().
 */
package unnamed;

import android.text.style.URLSpan;

import app.dratetec.core.ui.accessibility.ArrayAdapterWithCopyButton;
import app.dratetec.feature.suggestions.SuggestionAccessibilityDelegate;
import app.dratetec.feature.suggestions.SuggestionAccessibilityDelegate$delegate$1;
import app.dratetec.feature.suggestions.UiAction;

import java.util.ArrayList;

public final class SuggestionLinkClickListener implements ArrayAdapterWithCopyButton.OnClickListener {

    public final byte kind;

    public final SuggestionAccessibilityDelegate delegate;

    // URLSpans for kind 0, hashtags otherwise
    public final ArrayList myList;

    public SuggestionLinkClickListener(
            SuggestionAccessibilityDelegate delegate,
            ArrayList myList,
            byte kind
    ) {
        this.kind = kind;

        this.delegate = delegate;
        this.myList = myList;
    }

    @Override
    public final void onClick(int i) {
        byte b = this.kind;
        ArrayList list = this.myList;
        SuggestionAccessibilityDelegate delegate = this.delegate;

        switch (b) {
            case 0: {
                final int i2 = SuggestionAccessibilityDelegate$delegate$1.initTrigger;
                // i indexes myList directly, so an out-of-range index throws
                // IndexOutOfBoundsException, and a non-URLSpan entry fails the cast.
                delegate.listener.invoke(new UiAction.NavigationAction.ViewUrl(((URLSpan) list.get(i)).getURL()));
                return;
            }
            default: {
                final int i3 = SuggestionAccessibilityDelegate$delegate$1.initTrigger;
                // Only toString() is used, so entries may be any objects whose string form is the
                // hashtag text.
                delegate.listener.invoke(new UiAction.NavigationAction.ViewHashtag(list.get(i).toString()));
            }
        }
    }
}
