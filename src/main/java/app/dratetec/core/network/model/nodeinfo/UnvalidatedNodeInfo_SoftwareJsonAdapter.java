/*
 * Moshi adapter for UnvalidatedNodeInfo.Software, a JSON object with two optional strings, "name"
 * and "version", both read and written through one String adapter. Neither an absent key nor a
 * null value adds a failure, so no key is required. toJson writes both names, name then version,
 * and passes null values on to the adapter.
 */
package app.dratetec.core.network.model.nodeinfo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class UnvalidatedNodeInfo_SoftwareJsonAdapter extends JsonAdapter<UnvalidatedNodeInfo.Software> {

    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * selectName returns 0 for "name", 1 for "version" and -1 for other keys, whose name and value
     * are both skipped to keep the reader in position.
     */
    private final JsonReader.Options options = JsonReader.Options.of("name", "version");

    public UnvalidatedNodeInfo_SoftwareJsonAdapter(Moshi moshi) {
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public UnvalidatedNodeInfo.Software fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        String version = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selected != 0) {
                if (selected == 1) {
                    version = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // As with version, a repeated key replaces the earlier value, including with null.
                name = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new UnvalidatedNodeInfo.Software(name, version);
    }

    @Override
    public void toJson(JsonWriter writer, UnvalidatedNodeInfo.Software software) throws IOException {
        if (software != null) {
            writer.beginObject();
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, software.getName());
            writer.name("version");
            this.nullableStringAdapter.toJson(writer, software.getVersion());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UnvalidatedNodeInfo.Software)";
    }
}
