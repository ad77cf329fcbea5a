/*
 * Maps an InstanceV2Polls to and from a JSON object of four numeric poll limits, three read as int
 * and max_expiration as long. Every property has a default. Each key that is read clears its bit
 * in unsetMask, and the plain constructor is used only when all four keys were read, the
 * reflective defaults constructor otherwise. A JSON null for any key adds a message, and any
 * message sends the joined text to ApiShims.throwJsonData instead of building the object.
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

/**
 * GeneratedJsonAdapter for InstanceV2Polls, see Moshi docs.
 */
public final class InstanceV2PollsJsonAdapter extends JsonAdapter<InstanceV2Polls> {
    private final JsonReader.Options options;
    /**
     * Shared by maxOptions, maxCharactersPerOption and minExpiration; only maxExpiration uses
     * longAdapter.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<Long> longAdapter;

    public InstanceV2PollsJsonAdapter(Moshi moshi) {
        // Index order sets both the case numbers and the bits: max_options 0x1,
        // max_characters_per_option 0x2, min_expiration 0x4, max_expiration 0x8.
        this.options = JsonReader.Options.of(
                "max_options",
                "max_characters_per_option",
                "min_expiration",
                "max_expiration");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "maxOptions");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "maxExpiration");
    }

    @Override
    public InstanceV2Polls fromJson(JsonReader reader) throws IOException {
    try {
        // Reading all four keys clears the low four bits: -1 & ~0xF = -16.
        int unsetMask = -1;
        Set<String> missing = EmptySet.INSTANCE;
        reader.beginObject();

        // The zeros are placeholders for absent keys; they are still passed to the defaults
        // constructor, with their mask bits still set.
        int maxOptions = 0;
        int maxCharactersPerOption = 0;
        int minExpiration = 0;
        long maxExpiration = 0;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    Object parsedMaxOptions = intAdapter.fromJson(reader);
                    // A JSON null adds a message but still clears the bit, so the key counts as
                    // read while the parse fails afterwards.
                    if (parsedMaxOptions == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "maxOptions",
                                "max_options",
                                reader, missing);
                    } else {
                        maxOptions = ((Number) parsedMaxOptions).intValue();
                    }
                    unsetMask &= ~0x01;
                    break;

                case 1:
                    Object parsedMax = intAdapter.fromJson(reader);
                    if (parsedMax == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "maxCharactersPerOption",
                                "max_characters_per_option",
                                reader, missing);
                    } else {
                        maxCharactersPerOption = ((Number) parsedMax).intValue();
                    }
                    unsetMask &= ~0x02;
                    break;

                case 2:
                    Object parsedMin = intAdapter.fromJson(reader);
                    if (parsedMin == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "minExpiration",
                                "min_expiration",
                                reader, missing);
                    } else {
                        minExpiration = ((Number) parsedMin).intValue();
                    }
                    unsetMask &= ~0x04;
                    break;

                case 3:
                    Object parsedMaxExpiration = longAdapter.fromJson(reader);
                    if (parsedMaxExpiration == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "maxExpiration",
                                "max_expiration",
                                reader, missing);
                    } else {
                        maxExpiration = ((Number) parsedMaxExpiration).longValue();
                    }
                    unsetMask &= ~0x08;
                    break;

                default:
                    break;
            }
        }
        reader.endObject();

        if (missing.size() == 0) {
            // Every defaulted property was read, so the plain constructor applies.
            if (unsetMask == -16) {
                return new InstanceV2Polls(
                        maxOptions,
                        maxCharactersPerOption,
                        minExpiration,
                        maxExpiration);
            } else {
                // For {"max_options":4,"max_expiration":100} the mask is -1 & ~0x1 & ~0x8 = -10,
                // so this runs with maxCharactersPerOption and minExpiration at 0 and bits 0x2 and
                // 0x4 set; the trailing null fills the marker parameter.
                return Util.lookupDefaultsConstructor(InstanceV2Polls.class).newInstance(
                        maxOptions,
                        maxCharactersPerOption,
                        minExpiration,
                        maxExpiration,
                        unsetMask,
                        null);
            }
        } else {
            // Messages are joined one per line; the null return runs only if this call returns.
            ApiShims.throwJsonData(
                    CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
            return null;
        }
    } catch (InvocationTargetException e) {
      // This catch comes before ReflectiveOperationException, which it extends, so that exceptions
      // thrown by the constructor are rethrown unwrapped.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, InstanceV2Polls value_) throws IOException {
        // A null value writes nothing and goes to a NullPointerException.
        if (value_ != null) {
            InstanceV2Polls obj_ = value_;
            writer.beginObject();
            writer.name("max_options");
            // The primitive getter results are boxed explicitly to fit the Integer and Long
            // adapters, and keys are written in options order.
            intAdapter.toJson(writer, Integer.valueOf(obj_.getMaxOptions()));
            writer.name("max_characters_per_option");
            intAdapter.toJson(writer, Integer.valueOf(obj_.getMaxCharactersPerOption()));
            writer.name("min_expiration");
            intAdapter.toJson(writer, Integer.valueOf(obj_.getMinExpiration()));
            writer.name("max_expiration");
            longAdapter.toJson(writer, Long.valueOf(obj_.getMaxExpiration()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InstanceV2Polls)";
    }
}
