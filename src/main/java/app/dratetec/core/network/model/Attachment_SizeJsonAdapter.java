/*
 * Converts Attachment.Size to and from a JSON object whose width, height and aspect keys are all
 * optional. fromJson never reports errors. Unknown keys are skipped, absent keys and explicit
 * nulls both leave the boxed value null, and the object is always built from whatever was read.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class Attachment_SizeJsonAdapter extends JsonAdapter<Attachment.Size> {
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<Double> nullableDoubleAdapter;
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the three checks in
     * fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of("width", "height", "aspect");

    public Attachment_SizeJsonAdapter(Moshi moshi) {
        EmptySet empty = EmptySet.INSTANCE;
        // One Integer adapter covers both width and height because they share a type; boxed
        // Integer and Double let null stand for a value that was not given.
        nullableIntAdapter = moshi.adapter(Integer.class, empty, "width");
        nullableDoubleAdapter = moshi.adapter(Double.class, empty, "aspect");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Attachment.Size)";
    }

    @Override
    public Attachment.Size fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer width = null;
        Integer height = null;
        Double aspect = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                // A -1 result does not consume the name, so the name is skipped explicitly along
                // with its value.
                continue;
            }
            if (selected == 0) {
                width = nullableIntAdapter.fromJson(reader);
                continue;
            }
            if (selected == 1) {
                height = nullableIntAdapter.fromJson(reader);
                continue;
            }
            if (selected == 2) {
                aspect = nullableDoubleAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // An empty object {} yields a Size with all three values null.
        Attachment.Size size = new Attachment.Size(width, height, aspect);
        return size;
    }

    @Override
    public void toJson(JsonWriter writer, Attachment.Size entity) throws IOException {
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("width");
        nullableIntAdapter.toJson(writer, entity.getWidth());
        writer.name("height");
        nullableIntAdapter.toJson(writer, entity.getHeight());
        writer.name("aspect");
        nullableDoubleAdapter.toJson(writer, entity.getAspect());
        writer.endObject();
    }
}
