/*
 * Decodes a JSON object with "id", "text" and "spoiler_text" string members into a StatusSource,
 * and writes one back out in the same shape. fromJson walks the object once and keeps each matched
 * value. It records a message for every member that is null or absent, and builds the object only
 * when no messages were recorded; otherwise the messages are joined and passed to
 * ApiShims.throwJsonData. One String adapter, fetched from the Moshi instance at construction,
 * reads and writes all three members.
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

public final class StatusSourceJsonAdapter extends JsonAdapter<StatusSource> {

    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public StatusSourceJsonAdapter(Moshi moshi) {
        // Option order fixes the indexes that selectName returns in the loop below: 0 is id, 1 is
        // text and 2 is spoiler_text.
        JsonReader.Options names = JsonReader.Options.of("id", "text", "spoiler_text");
        this.options = names;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }


    @Override
    public StatusSource fromJson(JsonReader reader) throws IOException {
        // Messages pile up here instead of stopping at the first problem, so one error can list
        // every bad member; each AppUtils call hands back the set to keep.
        Set<String> set = EmptySet.INSTANCE;
        reader.beginObject();
        boolean idWasNull = false;
        boolean textWasNull = false;
        boolean spoilerTextWasNull = false;
        String id = null;
        String text = null;
        String spoilerText = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A name outside the options gives -1, and skipName and skipValue consume both the
            // name and its value so the next hasNext sees the following member.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        spoilerText = this.stringAdapter.fromJson(reader);
                        // The flag records that the member was present but null, so the absence
                        // check after the loop does not add a second message for it. If
                        // spoiler_text appears twice, first as null and then as a string, the flag
                        // stays set and the failure message is kept, so the object is still
                        // rejected.
                        if (spoilerText == null) {
                            set = AppUtils.addJsonFailureMessage("spoilerText", "spoiler_text", reader, set);
                            spoilerTextWasNull = true;
                        }
                    }
                } else {
                    text = this.stringAdapter.fromJson(reader);
                    if (text == null) {
                        set = AppUtils.addJsonFailureMessage("text", "text", reader, set);
                        textWasNull = true;
                    }
                }
            } else {
                id = this.stringAdapter.fromJson(reader);
                if (id == null) {
                    set = AppUtils.addJsonFailureMessage("id", "id", reader, set);
                    idWasNull = true;
                }
            }
        }
        reader.endObject();
        // Required properties that never appeared in the object are reported as missing.
        if (!idWasNull && id == null) {
            set = AppUtils.addJsonErrorMessage("id", "id", reader, set);
        }
        if (!textWasNull && text == null) {
            set = AppUtils.addJsonErrorMessage("text", "text", reader, set);
        }
        if (!spoilerTextWasNull && spoilerText == null) {
            set = AppUtils.addJsonErrorMessage("spoilerText", "spoiler_text", reader, set);
        }
        // Example: {"id":"1","text":"a"} leaves spoilerText null with its flag false, so one
        // message is added and no StatusSource is built.
        if (set.size() == 0) {
            return new StatusSource(id, text, spoilerText);
        }
        // Messages are joined with newlines, with no prefix or suffix and no limit (-1).
        ApiShims.throwJsonData(CollectionsKt.joinToString(set, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, StatusSource statusSource) throws IOException {
        // A null value is refused with an exception, and callers that need null must wrap this
        // adapter with nullSafe. Members are always written in the order id, text, spoiler_text.
        if (statusSource != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, statusSource.getId());
            writer.name("text");
            this.stringAdapter.toJson(writer, statusSource.getText());
            writer.name("spoiler_text");
            this.stringAdapter.toJson(writer, statusSource.getSpoilerText());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StatusSource)";
    }
}
