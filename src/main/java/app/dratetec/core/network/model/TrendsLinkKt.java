/*
 * Maps network-layer trend data (link histories, preview card authors and trends links) into core
 * model lists. Each helper walks its iterable once and collects the asModel results into a new
 * ArrayList, which it returns.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Converts network-layer lists to their app.dratetec.core.model counterparts, one asModel call per
 * element, keeping input order. A null element fails at its asModel call.
 */
public abstract class TrendsLinkKt {
    public static final List<app.dratetec.core.model.LinkHistory> iterableLinkHistoryAsModel(Iterable<LinkHistory> iterable) {
        // collectionSizeOrDefault gives the exact size when the iterable is a Collection and 10
        // otherwise, so lists and sets get a backing array of the right size. An empty input
        // yields an empty list.
        ArrayList<app.dratetec.core.model.LinkHistory> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LinkHistory linkHistory : iterable) {
            models.add(linkHistory.asModel());
        }
        return models;
    }

    public static final List<app.dratetec.core.model.PreviewCardAuthor> iterablePreviewCardAuthorAsModel(Iterable<PreviewCardAuthor> iterable) {
        ArrayList<app.dratetec.core.model.PreviewCardAuthor> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PreviewCardAuthor previewCardAuthor : iterable) {
            models.add(previewCardAuthor.asModel());
        }
        return models;
    }

    public static final List<app.dratetec.core.model.TrendsLink> iterableTrendsLinkAsModel(Iterable<TrendsLink> iterable) {
        ArrayList<app.dratetec.core.model.TrendsLink> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TrendsLink trendsLink : iterable) {
            models.add(trendsLink.asModel());
        }
        return models;
    }
}
