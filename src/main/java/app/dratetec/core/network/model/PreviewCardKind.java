/*
 * Lists the kinds of preview card as they appear in JSON, with an UNKNOWN entry marked @Default.
 * Each kind converts one-to-one to the same-named constant of the core model enum.
 */
package app.dratetec.core.network.model;

import app.dratetec.core.network.json.Default;
import app.dratetec.core.network.json.HasDefault;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.ApiShims;

@HasDefault
public enum PreviewCardKind {
    @Default UNKNOWN,
    @Json(name = "link") LINK,
    @Json(name = "photo") PHOTO,
    @Json(name = "video") VIDEO,
    @Json(name = "rich") RICH;

    /**
     * The entries list is built once from values() and returned by getEntries on each call.
     */
    private static final EnumEntries<PreviewCardKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Each case maps to the model constant with the same name.
     */
    public final app.dratetec.core.model.PreviewCardKind asModel() {
        switch (this) {
            case UNKNOWN -> {
                return app.dratetec.core.model.PreviewCardKind.UNKNOWN;
            }
            case LINK -> {
                return app.dratetec.core.model.PreviewCardKind.LINK;
            }
            case PHOTO -> {
                return app.dratetec.core.model.PreviewCardKind.PHOTO;
            }
            case VIDEO -> {
                return app.dratetec.core.model.PreviewCardKind.VIDEO;
            }
            case RICH -> {
                return app.dratetec.core.model.PreviewCardKind.RICH;
            }
        }

        // The switch has a case for all five constants, so this line is reached only if a constant
        // is added without a matching case.
        ApiShims.throwNoWhenBranch();
        return null;
    }

    public static EnumEntries<PreviewCardKind> getEntries() {
        return $ENTRIES;
    }
}
