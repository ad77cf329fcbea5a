/*
 * Converts network Conversations to core model Conversations through asModel, in iteration order.
 * The list is presized to the collection's size, or to 10 when the iterable is not a Collection.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationKt {
    public static final List<app.dratetec.core.model.Conversation> iterableConversationAsModel(Iterable<Conversation> iterable) {
        ArrayList<app.dratetec.core.model.Conversation> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Conversation conversation : iterable) {
            arrayList.add(conversation.asModel());
        }
        return arrayList;
    }
}
