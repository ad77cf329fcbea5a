/*
 * Converts between a JSON object with string fields "name" and "url" and a ShallowTag, in both
 * directions, using one String adapter taken from the Moshi instance. fromJson reads the object
 * once and collects every problem as a message instead of stopping at the first one. It builds the
 * tag only if no messages were recorded. toJson writes both fields in a fixed order.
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

public final class ShallowTagJsonAdapter extends JsonAdapter<ShallowTag> {

    /**
     * Option indexes follow this order, so selectName returns 0 for "name", 1 for "url" and -1 for
     * any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("name", "url");

    private final JsonAdapter<String> stringAdapter;

    public ShallowTagJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ShallowTag)";
    }

    @Override
    public ShallowTag fromJson(JsonReader reader) throws IOException {
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();
        // These flags record that an explicit null was already reported for the field, so the
        // missing-field check after the loop does not add a second message for it.
        boolean nameSet = false;
        boolean urlSet = false;

        String name = null;
        String url = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys are skipped together with their values, so extra fields do not fail
                // parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = stringAdapter.fromJson(reader);
                    if (name == null) {
                        errors = AppUtils.addJsonFailureMessage("name", "name", reader, errors);
                        nameSet = true;
                    }
                    break;
                case 1:
                    url = stringAdapter.fromJson(reader);
                    if (url == null) {
                        errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
                        urlSet = true;
                    }
                    break;
            }
        }
        reader.endObject();

        // Required fields that never appeared in the object
        if (!nameSet && name == null) {
            errors = AppUtils.addJsonErrorMessage("name", "name", reader, errors);
        }

        if (!urlSet && url == null) {
            errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
        }

        // Both fields are non-null here. Otherwise the messages are joined one per line, with no
        // limit on their count, and passed to ApiShims.throwJsonData; the null return is reached
        // only if that call returns.
        if(errors.size() == 0) return new ShallowTag(name, url);
        else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
        }
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, ShallowTag value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, value.getName());
        writer.name("url");
        stringAdapter.toJson(writer, value.getUrl());
        writer.endObject();
    }
}
