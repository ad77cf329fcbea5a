/*
 * Reads and writes StatusConfiguration as a JSON object with three snake_case integer keys.
 * fromJson records which keys appeared by clearing bits in a mask that starts with every bit set.
 * If all three keys were seen, it calls the normal constructor. Otherwise it calls the Kotlin
 * defaults constructor through Moshi's lookupDefaultsConstructor, passing the mask so that absent
 * fields take their declared defaults. toJson always writes all three keys.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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

public final class StatusConfigurationJsonAdapter extends JsonAdapter<StatusConfiguration> {
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StatusConfiguration)";
    }

    private final JsonReader.Options options = JsonReader.Options.of("max_characters", "max_media_attachments", "characters_reserved_per_url");

    /**
     * Its result for max_characters is stored without a null check, unlike the two counts read
     * through intAdapter.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;

    private final JsonAdapter<Integer> intAdapter;

    public StatusConfigurationJsonAdapter(Moshi moshi) {
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "maxCharacters");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "maxMediaAttachments");
    }
    @Override
    public StatusConfiguration fromJson(JsonReader reader) throws IOException {
    try {
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();

        Integer maxCharacters = null;
        // Zero is only a placeholder: when a key is absent its bit stays set, and the defaults
        // constructor uses the declared default instead of this value.
        int maxMediaAttachments = 0;
        int charactersReservedPerUrl = 0;

        // A cleared bit marks a field that was present in the JSON
        int mask0 = -1;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    maxCharacters = nullableIntAdapter.fromJson(reader);
                    // Bit i is cleared for option index i. With all three keys present the mask is
                    // -1 with bits 0 to 2 cleared, which is 0xfffffff8.
                    mask0 = mask0 & ~(1 << 0);
                    break;
                case 1:
                    final Object __maxMediaAttachments_value = intAdapter.fromJson(reader);
                    // A null result adds a failure message instead of being unboxed. The bit is
                    // still cleared, but the non-empty error set stops construction anyway.
                    if (__maxMediaAttachments_value == null) {
                        errors = AppUtils.addJsonFailureMessage("maxMediaAttachments", "max_media_attachments", reader, errors);
                    } else {
                        maxMediaAttachments = (Integer) __maxMediaAttachments_value;
                    }
                    mask0 = mask0 & ~(1 << 1);
                    break;
                case 2:
                    final Object __charactersReservedPerUrl_value = intAdapter.fromJson(reader);
                    if (__charactersReservedPerUrl_value == null) {
                        errors = AppUtils.addJsonFailureMessage("charactersReservedPerUrl", "characters_reserved_per_url", reader, errors);
                    } else {
                        charactersReservedPerUrl = (Integer) __charactersReservedPerUrl_value;
                    }
                    mask0 = mask0 & ~(1 << 2);
                    break;
            }
        }
        reader.endObject();

        if (errors.size() == 0) {
            // All fields present; otherwise the mask tells the constructor which ones take their defaults
            if (mask0 == 0xfffffff8) {
                return new StatusConfiguration(maxCharacters, maxMediaAttachments, charactersReservedPerUrl);
            } else {
                // Example: if only max_characters is present the mask is 0xfffffffe, so bits 1 and
                // 2 make the constructor default maxMediaAttachments and charactersReservedPerUrl.
                // The trailing null fills its marker parameter.
                return Util.lookupDefaultsConstructor(StatusConfiguration.class).newInstance(maxCharacters, maxMediaAttachments, charactersReservedPerUrl, mask0, null);
            }
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
        }
        return null;
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, StatusConfiguration value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("max_characters");
        nullableIntAdapter.toJson(writer, value.getMaxCharacters());
        writer.name("max_media_attachments");
        intAdapter.toJson(writer, value.getMaxMediaAttachments());
        writer.name("characters_reserved_per_url");
        intAdapter.toJson(writer, value.getCharactersReservedPerUrl());
        writer.endObject();
    }
}
