/*
 * Converts a SearchResult to and from a JSON object holding three required lists: accounts,
 * statuses and hashtags. Each list has its own Moshi adapter for its element type, resolved once
 * in the constructor. fromJson skips unknown keys and records a failure when a list reads as null.
 * It adds a missing-field error for any key that never appears. A SearchResult is built only if no
 * message was collected; otherwise all messages, joined by newlines, go to ApiShims.throwJsonData.
 * toJson writes the three lists in the same key order and rejects a null argument.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

/**
 * {@link JsonAdapter} for {@link SearchResult}.
 */
public final class SearchResultJsonAdapter extends JsonAdapter<SearchResult> {
    private final JsonReader.Options options;

    /**
     * Holds List<TimelineAccount> for the accounts key.
     */
    private final JsonAdapter<List<TimelineAccount>> listOfNullableEAdapter;
    private final JsonAdapter<List<Status>> listOfNullableStatusAdapter;
    private final JsonAdapter<List<HashTag>> listOfNullableHashTagAdapter;

    public SearchResultJsonAdapter(Moshi moshi) {
        // accounts, statuses and hashtags map to switch cases 0, 1 and 2.
        this.options = JsonReader.Options.of("accounts", "statuses", "hashtags");

        // Each list type is built with Types.newParameterizedType, so Moshi resolves an adapter
        // for the element class.
        listOfNullableEAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, TimelineAccount.class),
                EmptySet.INSTANCE,
                "accounts"
        );

        listOfNullableStatusAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, Status.class),
                EmptySet.INSTANCE,
                "statuses"
        );

        listOfNullableHashTagAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, HashTag.class),
                EmptySet.INSTANCE,
                "hashtags"
        );
    }

    @Override
    public SearchResult fromJson(JsonReader reader) throws IOException {
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();

        List<TimelineAccount> accounts = null;
        boolean seenAccounts = false;

        List<Status> statuses = null;
        boolean seenStatuses = false;

        List<HashTag> hashtags = null;
        boolean seenHashtags = false;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An empty array is accepted; only a null result is logged as a failure and
                    // marks the field as already reported.
                    Object tempAccounts = listOfNullableEAdapter.fromJson(reader);
                    if (tempAccounts == null) {
                        errors = AppUtils.addJsonFailureMessage("accounts", "accounts", reader, errors);
                        seenAccounts = true;
                    } else {
                        accounts = (List<TimelineAccount>) tempAccounts;
                    }
                    break;
                case 1:
                    Object tempStatuses = listOfNullableStatusAdapter.fromJson(reader);
                    if (tempStatuses == null) {
                        errors = AppUtils.addJsonFailureMessage("statuses", "statuses", reader, errors);
                        seenStatuses = true;
                    } else {
                        statuses = (List<Status>) tempStatuses;
                    }
                    break;
                case 2:
                    Object tempHashtags = listOfNullableHashTagAdapter.fromJson(reader);
                    if (tempHashtags == null) {
                        errors = AppUtils.addJsonFailureMessage("hashtags", "hashtags", reader, errors);
                        seenHashtags = true;
                    } else {
                        hashtags = (List<HashTag>) tempHashtags;
                    }
                    break;
            }
        }
        reader.endObject();

        // Example: a response with only "statuses" and "hashtags" adds one missing-field error for
        // accounts, so the whole object fails rather than yielding a partial result.
        if ((!seenAccounts) & (accounts == null)) {
            errors = AppUtils.addJsonErrorMessage("accounts", "accounts", reader, errors);
        }

        if ((!seenStatuses) & (statuses == null)) {
            errors = AppUtils.addJsonErrorMessage("statuses", "statuses", reader, errors);
        }

        if ((!seenHashtags) & (hashtags == null)) {
            errors = AppUtils.addJsonErrorMessage("hashtags", "hashtags", reader, errors);
        }

        // All three lists are non-null on this path.
        if (errors.size() == 0) {
            return new SearchResult(accounts, statuses, hashtags);
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
            // Required to keep non-error code paths compiling.
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, SearchResult searchResult) throws IOException {

        if (searchResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Writes all three keys in options order; no key is left out.
        writer.beginObject();
        writer.name("accounts");

        listOfNullableEAdapter.toJson(writer, searchResult.getAccounts());

        writer.name("statuses");
        listOfNullableStatusAdapter.toJson(writer, searchResult.getStatuses());
        writer.name("hashtags");
        listOfNullableHashTagAdapter.toJson(writer, searchResult.getHashtags());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchResult)";
    }
}
