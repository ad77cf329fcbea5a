/*
 * Reads and writes a PollOption as a JSON object with the keys title and votesCount, passing each
 * value to an adapter obtained from Moshi. fromJson gathers problems in a set instead of stopping
 * at the first one, builds the option only when that set is empty, and otherwise passes the joined
 * messages to ApiShims.throwJsonData. toJson writes both keys in the same order as the options
 * table.
 */
package app.dratetec.core.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class PollOptionJsonAdapter extends JsonAdapter<PollOption> {
    /**
     * Key table for selectName: index 0 is title, 1 is votesCount, and -1 is any other key.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<Integer> nullableIntAdapter;

    public PollOptionJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("title", "votesCount");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "votesCount");
    }

    @Override
    public PollOption fromJson(JsonReader reader) throws IOException {
        Set failure = EmptySet.INSTANCE;
        String title = null;
        Integer votesCount = null;
        // Set when the JSON held an explicit null for title, so the absent-key check after
        // endObject does not add a second message for the same property.
        boolean titleNull = false;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // votesCount may stay null, both when the key is absent and when its value
                        // is null, and neither case adds a failure.
                        votesCount = this.nullableIntAdapter.fromJson(reader);
                    }
                } else {
                    String titleValue = this.stringAdapter.fromJson(reader);
                    if (titleValue == null) {
                        failure = AppUtils.addJsonFailureMessage("title", "title", reader, failure);
                        titleNull = true;
                    } else {
                        title = titleValue;
                    }
                }
            } else {
                // Unknown keys are skipped together with their value, so extra fields in the
                // object do not stop the read.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Title was never seen: for {} titleNull is false and title is null, so an error message
        // is added, while for {"title":null} only the failure recorded in the loop remains.
        if ((!titleNull) & (title == null)) {
            failure = AppUtils.addJsonErrorMessage("title", "title", reader, failure);
        }
        if (failure.size() == 0) {
            return new PollOption(title, votesCount);
        }
        // Messages are joined with newlines, with no prefix, suffix or limit.
        ApiShims.throwJsonData(CollectionsKt.joinToString(failure, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, PollOption pollOption) throws IOException {
        if (pollOption != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, pollOption.getTitle());
            writer.name("votesCount");
            this.nullableIntAdapter.toJson(writer, pollOption.getVotesCount());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PollOption)";
    }
}
