/*
 * Moshi adapter for Users, whose only field is the int "active_month". When the key is read, Users
 * is built through its normal constructor. When the key is absent, Moshi's Util finds the Kotlin
 * synthetic defaults constructor so that the class's own default applies. Reflection failures from
 * that path are unwrapped or turned into an AssertionError.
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
 * Reads and writes Users. The "active_month" field may be absent, but when present it must not be
 * null. Unknown keys are skipped.
 */
public final class UsersJsonAdapter extends JsonAdapter<Users> {

    private final JsonAdapter<Integer> intAdapter;
    private final JsonReader.Options options = JsonReader.Options.of("active_month");

    public UsersJsonAdapter(Moshi moshi) {
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "activeMonth");
    }

    @Override
    public Users fromJson(JsonReader reader) throws IOException {
    try {
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        // 0 is only a placeholder; when the key is absent, the defaults constructor ignores it.
        int activeMonth = 0;
        // -2 once "active_month" was read; otherwise the default value is used
        int errorMask = -1;
        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selected == 0) {
                Object value = this.intAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("activeMonth", "active_month", reader, missing);
                } else {
                    activeMonth = ((Number) value).intValue();
                }
                // The mask changes even when the value was null, but that case has already added
                // to missing, so no constructor runs.
                errorMask = -2;
            }
        }
        reader.endObject();
        if (missing.size() == 0) {
            // Mask -1 has every bit set, so bit 0 tells the synthetic constructor to use the
            // default for activeMonth. The trailing null fills its marker parameter.
            return errorMask == -2 ? new Users(activeMonth) : Util.lookupDefaultsConstructor(Users.class).newInstance(activeMonth, errorMask, null);
        }
        ApiShims.throwJsonData(CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
        return null;
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, Users users) throws IOException {
        if (users != null) {
            writer.beginObject();
            writer.name("active_month");
            this.intAdapter.toJson(writer, Integer.valueOf(users.getActiveMonth()));
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Users)";
    }
}
