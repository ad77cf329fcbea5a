/*
 * Routes a preview card click to one StatusActionListener call according to the tapped area. A
 * byline click opens the author account chosen by CollectionsKt.r. An image tap on a photo card
 * that passes the StringsKt.r embed test opens the embed URL as media. Every other click opens the
 * card URL.
 */
package unnamed;

import app.dratetec.core.data.model.IStatusViewData;
import app.dratetec.core.model.PreviewCard;
import app.dratetec.core.model.PreviewCardAuthor;
import app.dratetec.core.model.PreviewCardKind;
import app.dratetec.core.model.Status;
import app.dratetec.core.model.TimelineAccount;
import app.dratetec.core.ui.PreviewCardView;
import app.dratetec.core.ui.StatusActionListener;
import app.dratetec.core.ui.StatusView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Handles preview card's click events
 */
public final class StatusPreviewCardClickListener implements PreviewCardView.OnClickListener {

    public final StatusActionListener actionListener;
    public final IStatusViewData viewData;
    public final Status status;

    public StatusPreviewCardClickListener(StatusActionListener actionListener, IStatusViewData viewData, Status status) {
        this.actionListener = actionListener;
        this.viewData = viewData;
        this.status = status;
    }

    @Override
    public final void onPreviewCardClick(PreviewCard card, PreviewCardView.Target target) {
        StatusView.Companion companion = StatusView.Companion;
        // A byline click always returns here, even when no author, account or account id is found,
        // so such a click then does nothing.
        if (target == PreviewCardView.Target.BYLINE) {
            List<PreviewCardAuthor> authors = card.getAuthors();
            // A null author list is caught before CollectionsKt.r is called, and each later null
            // check ends the chain silently.
            PreviewCardAuthor author = authors == null ? null : (PreviewCardAuthor) CollectionsKt.r(authors);
            if (author != null) {
                TimelineAccount account = author.getAccount();
                if (account != null) {
                    String accountId = account.getAccountId();
                    if (accountId != null) {
                        actionListener.onViewAccount(accountId);
                    }
                }
            }

            return;
        }

        // A photo card whose image was tapped opens the embedded image.
        if (card.getKind() == PreviewCardKind.PHOTO
                && !StringsKt.r(card.getEmbedUrl())
                && target == PreviewCardView.Target.IMAGE) {
            // Media opens under the viewer's active account id, with the status author's username
            // and the embed URL rather than the card's main URL.
            actionListener.onViewMedia(viewData.getActiveAccountId(), status.getAccount().getUsername(), card.getEmbedUrl());
        } else {
            // Covers non-photo cards, photo cards that fail the embed test, and photo cards tapped
            // outside the image.
            actionListener.onViewUrl(card.getUrl());
        }
    }
}
