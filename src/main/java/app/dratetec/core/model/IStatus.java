/*
 * Getters a status type must provide: its account, text, media, counts, boolean flags, and nested
 * reblog, quote, poll and filter data.
 */
package app.dratetec.core.model;

import java.util.Date;
import java.util.List;

public interface IStatus {
    ITimelineAccount getAccount();

    Status.Application getApplication();

    List<Attachment> getAttachments();

    boolean getBookmarked();

    Card getCard();

    CharSequence getContent();

    /**
     * Timestamps here are java.util.Date, while ITimelineAccount and ICollection expose Instant,
     * so convert before comparing across them.
     */
    Date getCreatedAt();

    Date getEditedAt();

    List<Emoji> getEmojis();

    boolean getFavourited();

    int getFavouritesCount();

    List<FilterResult> getFiltered();

    String getInReplyToAccountId();

    String getInReplyToId();

    String getLanguage();

    List<Status.Mention> getMentions();

    boolean getMuted();

    boolean getPinned();

    Poll getPoll();

    Status.Quote getQuote();

    Status.QuoteApproval getQuoteApproval();

    int getQuotesCount();

    /**
     * Returns the concrete Status rather than IStatus.
     */
    Status getReblog();

    boolean getReblogged();

    int getReblogsCount();

    int getRepliesCount();

    boolean getSensitive();

    String getSpoilerText();

    String getStatusId();

    List<Collection> getTaggedCollections();

    List<Hashtag> getTags();

    String getUrl();

    Status.Visibility getVisibility();
}
