/*
 * Builds TimelineAccount values by copying twelve Account fields one to one, either for a single
 * account or for every element of an iterable, kept in iteration order.
 */
package app.dratetec.core.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TimelineAccountKt {
    public static final TimelineAccount asTimelineAccount(Account account) {
        return new TimelineAccount(account.getAccountId(), account.getLocalUsername(), account.getUsername(), account.getDisplayName(), account.getUrl(), account.getAvatar(), account.getBot(), account.getEmojis(), account.getCreatedAt(), account.getLimited(), account.getRoles(), account.getPronouns());
    }

    public static final List<TimelineAccount> asTimelineAccount(Iterable<Account> accounts) {
        // Uses the size when accounts is a Collection and a capacity of 10 otherwise. This only
        // presizes the list, so an empty iterable still yields an empty list.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        Iterator<Account> it = accounts.iterator();
        while (it.hasNext()) {
            items.add(asTimelineAccount(it.next()));
        }
        return items;
    }
}
