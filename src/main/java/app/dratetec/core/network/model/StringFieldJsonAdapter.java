/*
 * Maps a JSON object with required "name" and "value" strings to a StringField and back. fromJson
 * collects a message for each member that is null or missing, and builds the field only when there
 * are none. The property behind "value" is reported as value_, and one String adapter reads and
 * writes both members.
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

public final class StringFieldJsonAdapter extends JsonAdapter<StringField> {

    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public StringFieldJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of("name", "value");
        this.options = names;
        // Although it is created under the name "name", this adapter also reads and writes
        // "value".
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public StringField fromJson(JsonReader reader) throws IOException {
        Set<String> set = EmptySet.INSTANCE;
        reader.beginObject();
        boolean nameWasNull = false;
        String name = null;
        String value = null;
        // This flag is declared after the values but works like the other flag: true means "value"
        // appeared with null.
        boolean valueWasNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        // The failure is reported as value_ against the JSON key value, and the
                        // same pair is used for the missing case below.
                        set = AppUtils.addJsonFailureMessage("value_", "value", reader, set);
                        valueWasNull = true;
                    }
                }
            } else {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    set = AppUtils.addJsonFailureMessage("name", "name", reader, set);
                    nameWasNull = true;
                }
            }
        }
        reader.endObject();
        // Example: {"name":"a","value":null} adds a failure message in the loop and sets
        // valueWasNull. The check for value is then skipped, so the set holds exactly one message.
        if (!nameWasNull && name == null) {
            set = AppUtils.addJsonErrorMessage("name", "name", reader, set);
        }
        if (!valueWasNull && value == null) {
            set = AppUtils.addJsonErrorMessage("value_", "value", reader, set);
        }
        if (set.size() == 0) {
            return new StringField(name, value);
        }
        ApiShims.throwJsonData(CollectionsKt.joinToString(set, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, StringField stringField) throws IOException {
        // Both members are written in a fixed order, and a null field throws instead of writing
        // anything.
        if (stringField != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, stringField.getName());
            writer.name("value");
            this.stringAdapter.toJson(writer, stringField.getValue());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StringField)";
    }
}
