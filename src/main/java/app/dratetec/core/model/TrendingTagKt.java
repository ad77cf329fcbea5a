package app.dratetec.core.model;

import java.util.Date;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TrendingTagKt {

    /**
     * @return A [Date] representing when this trending tag would end, i.e. the newest
     * [TrendingTagHistory.day]
     */
    @NotNull()
    public static final java.util.Date end(@NotNull()
    app.dratetec.core.model.TrendingTag tag) {
        // The newest day is taken from the first history entry. Day is a decimal count of seconds,
        // so "86400" gives 86,400,000 ms. Empty history or non-numeric text throws.
        return new Date(Long.parseLong(((TrendingTagHistory) CollectionsKt.first(tag.getHistory())).getDay()) * 1000L);
    }

    /**
     * @return A [Date] representing when this trending tag would start, i.e. the oldest
     * [TrendingTagHistory.day].
     */
    @NotNull()
    public static final java.util.Date start(@NotNull()
    app.dratetec.core.model.TrendingTag tag) {
        // The oldest day is taken from the last history entry, with the same
        // seconds-to-milliseconds conversion as end().
        return new Date(Long.parseLong(((TrendingTagHistory) CollectionsKt.last(tag.getHistory())).getDay()) * 1000L);
    }
}
