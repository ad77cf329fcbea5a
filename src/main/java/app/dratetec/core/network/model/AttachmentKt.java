/*
 * Converts a sequence of network Attachment objects into core model attachments, in iteration
 * order, by calling each one's asModel.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AttachmentKt {
    public static final List<app.dratetec.core.model.Attachment> asModel(Iterable<Attachment> attachments) {
        // Capacity is the collection's size, or 10 when the iterable is not a Collection.
        ArrayList<app.dratetec.core.model.Attachment> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                attachments,
                10
        ));
        for (Attachment attachment : attachments) {
            models.add(attachment.asModel());
        }
        return models;
    }
}
