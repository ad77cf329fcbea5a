/*
 * Builds a TimelineCollection from a Collection by copying its fields and looking up account data
 * in a caller-supplied map keyed by account ID. The collection's own account is converted with
 * asTimelineAccount when it is found in the map. Each item contributes one avatar entry, kept in
 * item order.
 */
package app.dratetec.core.model;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CollectionKt {
    
    /**
     * Returns a new [TimelineCollection] for the given collection, where the account for the
     * collection, and the avatars of the accounts of each collection item, come from [accounts].
     *
     * @param accounts Map of account IDs to accounts for the entire collection.
     */
    @org.jetbrains.annotations.NotNull()
    public static final app.dratetec.core.model.TimelineCollection asTimelineCollection(@org.jetbrains.annotations.NotNull()
    app.dratetec.core.model.Collection $this$asTimelineCollection, @org.jetbrains.annotations.NotNull()
    java.util.Map<java.lang.String, app.dratetec.core.model.Account> accounts) {
        String collectionId = $this$asTimelineCollection.getCollectionId();
        String accountId = $this$asTimelineCollection.getAccountId();
        // A collection whose account is not in the map gets a null TimelineAccount instead of
        // failing.
        Account account = accounts.get($this$asTimelineCollection.getAccountId());
        TimelineAccount timelineAccount = account != null ? TimelineAccountKt.asTimelineAccount(account) : null;
        String name = $this$asTimelineCollection.getName();
        String description = $this$asTimelineCollection.getDescription();
        boolean local = $this$asTimelineCollection.getLocal();
        boolean sensitive = $this$asTimelineCollection.getSensitive();
        boolean discoverable = $this$asTimelineCollection.getDiscoverable();
        ShallowHashtag hashtag = $this$asTimelineCollection.getHashtag();
        Instant createdAt = $this$asTimelineCollection.getCreatedAt();
        Instant updatedAt = $this$asTimelineCollection.getUpdatedAt();
        List<CollectionItem> items = $this$asTimelineCollection.getItems();
        Iterable itemsToMap = $this$asTimelineCollection.getItems();
        // The initial capacity is the item count when items is a Collection, or 10 otherwise.
        ArrayList<String> avatars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsToMap, 10));
        for (CollectionItem item : (Iterable<CollectionItem>) itemsToMap) {
            // Avatars stay parallel to items: one entry per item in the same order, null when the
            // item's account is not in the map. Example: items for accounts a and b with only a
            // mapped give [a's avatar, null].
            Account itemAccount = accounts.get(item.getAccountId());
            avatars.add(itemAccount != null ? itemAccount.getAvatar() : null);
        }
        return new TimelineCollection(collectionId, accountId, timelineAccount, name, description, local, sensitive,
                discoverable, hashtag, createdAt, updatedAt, items, avatars);
    }
}
