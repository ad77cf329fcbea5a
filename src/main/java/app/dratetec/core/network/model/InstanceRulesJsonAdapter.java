/*
 * Reads and writes an InstanceRules as a JSON object with two required string keys, "id" and
 * "text", using one shared string adapter for both. fromJson records a key given as JSON null
 * during the loop, and a key that never appeared only after the object closes. Both kinds of
 * message go into one set, and the object is built only when that set is empty.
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

import unnamed.AppUtils;
import unnamed.ApiShims;

/**
 * GeneratedJsonAdapter for InstanceRules, see Moshi docs.
 */
public final class InstanceRulesJsonAdapter extends JsonAdapter<InstanceRules> {
    private final JsonReader.Options options;
    /**
     * Serves both id and text.
     */
    private final JsonAdapter<String> stringAdapter;

    public InstanceRulesJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "text");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public InstanceRules fromJson(JsonReader reader) throws IOException {
        Set<String> missing = EmptySet.INSTANCE;
        reader.beginObject();

        String id = null;
        String text = null;

        // Each flag marks a key that held JSON null, so the absence check below does not report
        // that key a second time.
        boolean missingId = false;
        boolean missingText = false;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    Object parsedId = stringAdapter.fromJson(reader);
                    if (parsedId == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "id",
                                "id",
                                reader, missing);
                        // If the key appears twice, a later value overwrites id, but this flag and
                        // its message stay, so an earlier null still makes the parse fail.
                        missingId = true;
                    } else {
                        id = (String) parsedId;
                    }
                    break;

                case 1:
                    Object parsedText = stringAdapter.fromJson(reader);
                    if (parsedText == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "text",
                                "text",
                                reader, missing);
                        missingText = true;
                    } else {
                        text = (String) parsedText;
                    }
                    break;

                default:
                    break;
            }
        }
        reader.endObject();

        // True only when the key never appeared: the value is still null and no explicit null was
        // recorded. For an empty object {} both checks are true and two messages are added, id
        // first.
        boolean checkId = !(id != null || missingId);
        boolean checkText = !(text != null || missingText);

        if (checkId) {
            missing = AppUtils.addJsonErrorMessage(
                    "id",
                    "id",
                    reader, missing);
        }

        if (checkText) {
            missing = AppUtils.addJsonErrorMessage(
                    "text",
                    "text",
                    reader, missing);
        }

        // Both properties are required, so there is no bit mask and no reflective defaults
        // constructor, and no reflection exceptions need catching.
        if (missing.size() == 0) {
            return new InstanceRules(id, text);
        } else {
            // Messages are joined one per line; the null return runs only if this call returns.
            ApiShims.throwJsonData(
                    CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, InstanceRules value_) throws IOException {
        // A null value writes nothing and goes to a NullPointerException.
        if (value_ != null) {
            InstanceRules obj = value_;
            writer.beginObject();
            writer.name("id");
            stringAdapter.toJson(writer, obj.getId());
            writer.name("text");
            stringAdapter.toJson(writer, obj.getText());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InstanceRules)";
    }
}
