/*
 * Moshi adapter for UnvalidatedNodeInfo, read and written as a JSON object with one optional
 * "software" field. fromJson never records a failure: an absent key and an explicit null both
 * leave software null, and unknown keys are skipped. toJson writes "software" even when it is null
 * and hands that value to the Software adapter.
 */
package app.dratetec.core.network.model.nodeinfo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class UnvalidatedNodeInfoJsonAdapter extends JsonAdapter<UnvalidatedNodeInfo> {

    private final JsonAdapter<UnvalidatedNodeInfo.Software> nullableSoftwareAdapter;
    private final JsonReader.Options options = JsonReader.Options.of("software");

    public UnvalidatedNodeInfoJsonAdapter(Moshi moshi) {
        // The adapter is looked up once in the constructor and reused for every read and write.
        this.nullableSoftwareAdapter = moshi.adapter(UnvalidatedNodeInfo.Software.class, EmptySet.INSTANCE, "software");
    }

    @Override
    public UnvalidatedNodeInfo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        UnvalidatedNodeInfo.Software software = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selected == 0) {
                // A repeated "software" key overwrites the earlier value, so the last one is kept,
                // even a later null.
                software = this.nullableSoftwareAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new UnvalidatedNodeInfo(software);
    }

    @Override
    public void toJson(JsonWriter writer, UnvalidatedNodeInfo nodeInfo) throws IOException {
        if (nodeInfo != null) {
            writer.beginObject();
            writer.name("software");
            this.nullableSoftwareAdapter.toJson(writer, nodeInfo.getSoftware());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UnvalidatedNodeInfo)";
    }
}
