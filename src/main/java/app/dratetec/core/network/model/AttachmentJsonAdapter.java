/*
 * Maps Attachment to and from a JSON object with seven keys: id, url and type are required, while
 * preview_url, meta, description and blurhash may be null or absent. fromJson dispatches on each
 * key's index in options and stores values into locals. Problems with the required keys go into an
 * error set, and Attachment is constructed only when that set is empty. toJson writes all seven
 * keys in options order.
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

public final class AttachmentJsonAdapter extends JsonAdapter<Attachment> {
    private final JsonAdapter<String> stringAdapter;
    /**
     * Same String type as stringAdapter; the difference lies only in how fromJson treats a null
     * result, which is stored directly instead of being reported.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Attachment.MetaData> nullableMetaDataAdapter;
    private final JsonAdapter<Attachment.Type> typeAdapter;
    /**
     * The case labels in fromJson are indices into this list, so "id" is 0 and "blurhash" is 6;
     * inserting a name shifts every later case.
     */
    private final JsonReader.Options options = JsonReader.Options.of(
            "id",
            "url",
            "preview_url",
            "meta",
            "type",
            "description",
            "blurhash"
    );

    public AttachmentJsonAdapter(Moshi moshi) {
        EmptySet empty = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, empty, "id");
        nullableStringAdapter = moshi.adapter(String.class, empty, "previewUrl");
        nullableMetaDataAdapter = moshi.adapter(Attachment.MetaData.class, empty, "meta");
        typeAdapter = moshi.adapter(Attachment.Type.class, empty, "type");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Attachment)";
    }

    @Override
    public Attachment fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Set<String> errors = EmptySet.INSTANCE;
        String id = null;
        String url = null;
        String previewUrl = null;
        Attachment.MetaData meta = null;
        Attachment.Type type = null;
        String description = null;
        String blurhash = null;
        // A true flag means a required key was present with a null value and already reported,
        // which keeps the absence check after the loop from reporting it again.
        boolean missingId = false;
        boolean missingUrl = false;
        boolean missingType = false;
        while (reader.hasNext()) {
            // Duplicate keys overwrite earlier values, so the last occurrence wins; a null first
            // and a valid value later still leaves the earlier error recorded.
            switch (reader.selectName(options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("id", "id", reader, errors);
                        missingId = true;
                    } else {
                        id = (String) value;
                    }
                    break;
                }
                case 1: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("url", "url", reader, errors);
                        missingUrl = true;
                    } else {
                        url = (String) value;
                    }
                    break;
                }
                case 2: {
                    // Optional values are assigned exactly as returned, so an explicit null and an
                    // absent key both leave null.
                    previewUrl = nullableStringAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    meta = nullableMetaDataAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    Object value = typeAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("type", "type", reader, errors);
                        missingType = true;
                    } else {
                        type = (Attachment.Type) value;
                    }
                    break;
                }
                case 5: {
                    description = nullableStringAdapter.fromJson(reader);
                    break;
                }
                case 6: {
                    blurhash = nullableStringAdapter.fromJson(reader);
                    break;
                }
            }
        }
        reader.endObject();

        // Reached with id null only when the key never appeared; for example {"url":"u"} adds a
        // message here and another for type below, so all absent required keys are reported
        // together.
        boolean throwId = !missingId && id == null;
        if (throwId) {
            errors = unnamed.AppUtils.addJsonErrorMessage("id", "id", reader, errors);
        }
        boolean throwUrl = !missingUrl && url == null;
        if (throwUrl) {
            errors = unnamed.AppUtils.addJsonErrorMessage("url", "url", reader, errors);
        }
        boolean throwType = !missingType && type == null;
        if (throwType) {
            errors = unnamed.AppUtils.addJsonErrorMessage("type", "type", reader, errors);
        }
        // Constructor arguments follow the property order, not the order in which keys arrived in
        // the JSON.
        if (errors.size() == 0) {
            return new Attachment(id, url, previewUrl, meta, type, description, blurhash);
        } else {
            // Messages are joined with newlines, with no prefix, suffix or item limit; the null
            // return is reached only if throwJsonData returns normally.
            unnamed.ApiShims.throwJsonData(CollectionsKt.joinToString(
                    errors,
                    "\n",
                    "",
                    "",
                    -1,
                    "...",
                    null
            ));
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Attachment entity) throws IOException {
        // The whole object has no null form here; a null entity stops before anything is written.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, entity.getId());
        writer.name("url");
        stringAdapter.toJson(writer, entity.getUrl());
        writer.name("preview_url");
        nullableStringAdapter.toJson(writer, entity.getPreviewUrl());
        writer.name("meta");
        nullableMetaDataAdapter.toJson(writer, entity.getMeta());
        writer.name("type");
        typeAdapter.toJson(writer, entity.getType());
        writer.name("description");
        nullableStringAdapter.toJson(writer, entity.getDescription());
        writer.name("blurhash");
        nullableStringAdapter.toJson(writer, entity.getBlurhash());
        writer.endObject();
    }
}
