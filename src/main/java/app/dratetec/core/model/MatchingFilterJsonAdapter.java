/*
 * Maps MatchingFilter to and from JSON with two required string keys, filterId and title, both
 * read through one String adapter. fromJson collects a message for each key that is null or
 * missing, skips unknown keys, and constructs a MatchingFilter only when no message was collected.
 * Otherwise the messages, joined by newlines, go to ApiShims.throwJsonData. toJson writes filterId
 * and then title.
 */
package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class MatchingFilterJsonAdapter extends JsonAdapter<MatchingFilter> {
    /**
     * Option 0 is filterId and option 1 is title; the switch cases below follow this order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public MatchingFilter fromJson(JsonReader reader) throws IOException {
        // The int flags stay 0 unless a key held null, so the checks after the loop report only
        // keys that never appeared.
        int filterIdWasNull = 0;
        String filterId = null;
        int titleWasNull = 0;
        String title = null;
        Set exceptions = EmptySet.INSTANCE;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    filterId = this.stringAdapter.fromJson(reader);
                    if (filterId == null) {
                        exceptions = AppUtils.addJsonFailureMessage("filterId", "filterId", reader, exceptions);
                        filterIdWasNull = 1;
                    }
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        exceptions = AppUtils.addJsonFailureMessage("title", "title", reader, exceptions);
                        titleWasNull = 1;
                    }
            }
        }

        reader.endObject();
        // Example: {"title":"t"} leaves filterId null with its flag at 0, so this adds an error
        // message. {"filterId":null,"title":"t"} sets the flag at read time and skips this check.
        if (filterIdWasNull == 0 & filterId == null) {
            exceptions = AppUtils.addJsonErrorMessage("filterId", "filterId", reader, exceptions);
        }

        if (titleWasNull == 0 & title == null) {
            exceptions = AppUtils.addJsonErrorMessage("title", "title", reader, exceptions);
        }

        if (exceptions.size() == 0) {
            return new MatchingFilter(filterId, title);
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(exceptions, "\n", "", "", -1, "...", null));
            // Reached only if throwJsonData returns, in which case the caller receives null.
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, MatchingFilter value_) throws IOException {
        // A null MatchingFilter is rejected here; writing JSON null needs the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("filterId");
            this.stringAdapter.toJson(writer, value_.getFilterId());
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MatchingFilter)";
    }

    public MatchingFilterJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("filterId", "title");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "filterId");
    }

}
