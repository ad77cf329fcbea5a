/*
 * Converts a Role to and from a JSON object with name, color and highlighted. name and color are
 * required strings, while highlighted is optional. When highlighted is absent, the Role is built
 * through Kotlin's synthetic defaults constructor, found reflectively through Moshi's Util, so
 * Role's own default for that parameter applies. Reading gathers all failures before deciding
 * whether to build or throw. Writing emits all three keys.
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

import unnamed.ApiShims;
import unnamed.AppUtils;

/**
 * {@link JsonAdapter} for {@link Role}.
 */
public final class RoleJsonAdapter extends JsonAdapter<Role> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;
    /**
     * Primitive boolean adapter, used only for highlighted.
     */
    private final JsonAdapter<Boolean> booleanAdapter;

    public RoleJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
                "name",
                "color",
                "highlighted"
        );

        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");

        booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "highlighted");
    }

    @Override
    public Role fromJson(JsonReader reader) throws IOException {
    try {
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();

        String name = null;
        boolean seenName = false;

        String color = null;
        boolean seenColor = false;

        // false is only a placeholder when the key is absent; the defaults constructor ignores it
        // because the mask bit for this parameter stays set.
        boolean highlighted = false;
        // Mask of constructor parameters that still take their default; -1 means all do.
        int highlightedDefaulter = -1;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object tempName = stringAdapter.fromJson(reader);
                    if (tempName == null) {
                        errors = AppUtils.addJsonFailureMessage("name", "name", reader, errors);
                        seenName = true;
                    } else {
                        name = (String) tempName;
                    }
                    break;
                case 1:
                    Object tempColor = stringAdapter.fromJson(reader);
                    if (tempColor == null) {
                        errors = AppUtils.addJsonFailureMessage("color", "color", reader, errors);
                        seenColor = true;
                    } else {
                        color = (String) tempColor;
                    }
                    break;
                case 2:
                    // Worked mask: highlighted is the third parameter, bit 2, and -1 & ~(1 << 2) =
                    // -5, the value stored below once the key is read.
                    Object tempHighlighted = booleanAdapter.fromJson(reader);
                    if (tempHighlighted == null) {
                        // There is no seen flag for highlighted, because a missing key is never an
                        // error; a null result is still logged as a failure.
                        errors = AppUtils.addJsonFailureMessage("highlighted", "highlighted", reader, errors);
                    } else {
                        highlighted = (boolean) tempHighlighted;
                    }
                    // Clear the bit of the "highlighted" parameter so its default is not used.
                    highlightedDefaulter = -5;
                    break;
            }
        }
        reader.endObject();

        if ((!seenName) & (name == null)) {
            errors = AppUtils.addJsonErrorMessage("name", "name", reader, errors);
        }

        if ((!seenColor) & (color == null)) {
            errors = AppUtils.addJsonErrorMessage("color", "color", reader, errors);
        }

        if (errors.size() == 0) {
            // With every defaulted parameter supplied the plain constructor is enough.
            if (highlightedDefaulter == -5) {
                return new Role(name, color, highlighted);
            } else {
                // Arguments are the three values, then the mask, then null for the marker
                // parameter Kotlin adds to defaults constructors; this reflective call is why the
                // method catches ReflectiveOperationException.
                return Util.lookupDefaultsConstructor(Role.class).newInstance(name, color, highlighted, highlightedDefaulter, null);
            }
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));

            // Required to keep non-error code paths compiling.
            return null;
        }
    } catch (InvocationTargetException e) {
      // Unwraps the exception thrown inside Role's constructor so callers see it instead of
      // InvocationTargetException.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Other reflective failures, such as a missing or inaccessible defaults constructor, become
      // an AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, Role role) throws IOException {

        if (role == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes the three keys in the same order as options.
        writer.beginObject();
        writer.name("name");

        stringAdapter.toJson(writer, role.getName());

        writer.name("color");
        stringAdapter.toJson(writer, role.getColor());
        writer.name("highlighted");
        booleanAdapter.toJson(writer, role.getHighlighted());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Role)";
    }
}
