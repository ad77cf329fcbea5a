/*
 * Maps an InstanceV2Accounts to and from a JSON object whose one key, "max_featured_tags", holds
 * an integer. fromJson records in a bit mask whether that key was read. It uses the plain
 * constructor when the key was read and the reflective defaults constructor when it was absent. A
 * JSON null adds a message that is passed to ApiShims.throwJsonData instead.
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
 * GeneratedJsonAdapter for InstanceV2Accounts, see Moshi docs.
 */
public final class InstanceV2AccountsJsonAdapter extends JsonAdapter<InstanceV2Accounts> {
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;

    public InstanceV2AccountsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("max_featured_tags");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "maxFeaturedTags");
    }

    @Override
    public InstanceV2Accounts fromJson(JsonReader reader) throws IOException {
    try {
        // Bit 0x1 stands for maxFeaturedTags, and reading the key turns the mask from -1 into -1 &
        // ~0x1 = -2.
        int unsetMask = -1;
        Set<String> missing = EmptySet.INSTANCE;
        reader.beginObject();

        // The 0 is only a placeholder: when the key is absent it is still passed to the defaults
        // constructor, with bit 0x1 still set.
        int maxFeaturedTags = 0;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    Object parsedMaxFeaturedTags = intAdapter.fromJson(reader);
                    if (parsedMaxFeaturedTags == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "maxFeaturedTags",
                                "max_featured_tags",
                                reader, missing);
                    } else {
                        // The adapter returns a boxed value, so it is unboxed through Number.
                        maxFeaturedTags = ((Number) parsedMaxFeaturedTags).intValue();
                    }
                    unsetMask &= ~0x01;
                    break;

                default:
                    break;
            }
        }
        reader.endObject();

        if (missing.size() == 0) {
            // Every defaulted property was read, so the plain constructor applies.
            if (unsetMask == -2) {
                return new InstanceV2Accounts(maxFeaturedTags);
            } else {
                // For {} the mask stays -1, so this call receives (0, -1, null); the trailing null
                // fills the constructor's marker parameter.
                return Util.lookupDefaultsConstructor(InstanceV2Accounts.class).newInstance(maxFeaturedTags, unsetMask, null);
            }
        } else {
            ApiShims.throwJsonData(
                    CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
            return null;
        }
    } catch (InvocationTargetException e) {
      // This catch comes before ReflectiveOperationException because it is a subclass of it; the
      // exception thrown inside the constructor is rethrown unwrapped.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure, such as not finding the defaults constructor, is reported as
      // an AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, InstanceV2Accounts value_) throws IOException {
        // A null value writes nothing and goes to a NullPointerException.
        if (value_ != null) {
            InstanceV2Accounts obj = value_;
            writer.beginObject();
            writer.name("max_featured_tags");
            intAdapter.toJson(writer, obj.getMaxFeaturedTags());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InstanceV2Accounts)";
    }
}
