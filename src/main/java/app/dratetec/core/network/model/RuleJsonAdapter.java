/*
 * Converts a Rule to and from a JSON object with two required string keys, id and text, using one
 * shared String adapter for both. fromJson skips unknown keys and logs a failure when either value
 * reads as null. It logs a missing-field error when a key never appears. It builds the Rule only
 * if no message was collected; otherwise the messages, joined by newlines, go to
 * ApiShims.throwJsonData. toJson writes both keys in order and rejects a null Rule.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

/**
 * {@link JsonAdapter} for {@link Rule}.
 */
public final class RuleJsonAdapter extends JsonAdapter<Rule> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public RuleJsonAdapter(Moshi moshi) {
        // Index 0 is id and index 1 is text, matching the switch cases below.
        this.options = JsonReader.Options.of("id", "text");
        // "id" is only the field name given to the lookup; the same adapter also reads text.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public Rule fromJson(JsonReader reader) throws IOException {
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();

        String id = null;
        boolean seenId = false;

        String text = null;
        boolean seenText = false;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object tempId = stringAdapter.fromJson(reader);
                    if (tempId == null) {
                        errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
                        // Marks id as already reported so the absence check after the loop skips
                        // it.
                        seenId = true;
                    } else {
                        id = (String) tempId;
                    }
                    break;
                case 1:
                    Object tempText = stringAdapter.fromJson(reader);
                    if (tempText == null) {
                        errors = AppUtils.addJsonFailureMessage("text", "text", reader, errors);
                        seenText = true;
                    } else {
                        text = (String) tempText;
                    }
                    break;
            }
        }
        reader.endObject();

        // Example: {"text":"x"} leaves id null and seenId false, so one missing-field message for
        // id is added and no Rule is built.
        if ((!seenId) & (id == null)) {
            errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
        }

        if ((!seenText) & (text == null)) {
            errors = AppUtils.addJsonErrorMessage("text", "text", reader, errors);
        }

        if (errors.size() == 0) {
            return new Rule(id, text);
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
            // Required to keep non-error code paths compiling.
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Rule rule) throws IOException {

        if (rule == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, rule.getId());
        writer.name("text");
        stringAdapter.toJson(writer, rule.getText());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Rule)";
    }
}
