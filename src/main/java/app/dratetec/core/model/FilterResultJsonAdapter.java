/*
 * Maps FilterResult to and from JSON with the keys filter, keywordMatches and statusMatches. Only
 * filter is required: it is read through the ContentFilter adapter, and a null or absent filter
 * adds a message that sends the joined messages to ApiShims.throwJsonData. The two match lists are
 * optional, stay null when absent, and share one List<String> adapter.
 */
package app.dratetec.core.model;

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

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class FilterResultJsonAdapter extends JsonAdapter<FilterResult> {
    private final JsonReader.Options options;
    private final JsonAdapter<ContentFilter> contentFilterAdapter;
    /**
     * One adapter serves both keywordMatches and statusMatches, since both are lists of strings.
     */
    private final JsonAdapter<List<String>> nullableListOfNullableEAdapter;

    @Override
    public FilterResult fromJson(JsonReader reader) throws IOException {
        int filterWasNull = 0;
        ContentFilter filter = null;
        // The lists get no WasNull flags because nothing checks them after the loop, so null and
        // absent are treated alike.
        List keywordMatches = null;
        List statusMatches = null;
        Set exceptions = EmptySet.INSTANCE;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    filter = this.contentFilterAdapter.fromJson(reader);
                    if (filter == null) {
                        exceptions = AppUtils.addJsonFailureMessage("filter", "filter", reader, exceptions);
                        filterWasNull = 1;
                    }
                    break;
                case 1:
                    keywordMatches = this.nullableListOfNullableEAdapter.fromJson(reader);
                    break;
                case 2:
                    statusMatches = this.nullableListOfNullableEAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // Example: {"keywordMatches":["a"]} has no filter key, so filterWasNull stays 0 and filter
        // stays null. This adds an error message, and no FilterResult is built even though the
        // list was read.
        if (filterWasNull == 0 & filter == null) {
            exceptions = AppUtils.addJsonErrorMessage("filter", "filter", reader, exceptions);
        }

        if (exceptions.size() == 0) {
            return new FilterResult(filter, keywordMatches, statusMatches);
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(exceptions, "\n", "", "", -1, "...", null));
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, FilterResult value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("filter");
            // The filter is written through the ContentFilter adapter, nesting whatever that
            // adapter writes under the filter key.
            this.contentFilterAdapter.toJson(writer, value_.getFilter());
            writer.name("keywordMatches");
            this.nullableListOfNullableEAdapter.toJson(writer, value_.getKeywordMatches());
            writer.name("statusMatches");
            this.nullableListOfNullableEAdapter.toJson(writer, value_.getStatusMatches());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FilterResult)";
    }

    public FilterResultJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("filter", "keywordMatches", "statusMatches");
        this.contentFilterAdapter = moshi.adapter(ContentFilter.class, EmptySet.INSTANCE, "filter");
        // Types.newParameterizedType builds the List<String> type at run time, because a class
        // literal cannot carry a type argument.
        this.nullableListOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "keywordMatches");
    }

}
