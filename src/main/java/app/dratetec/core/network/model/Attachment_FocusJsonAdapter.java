/*
 * Converts Attachment.Focus to and from a JSON object whose float keys x and y may be absent.
 * fromJson tracks which keys were seen in a bit mask. When both were read it calls the
 * two-argument constructor. Otherwise it looks up the Kotlin defaults constructor through Moshi's
 * Util and passes the mask, so unread coordinates take their declared defaults.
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

public final class Attachment_FocusJsonAdapter extends JsonAdapter<Attachment.Focus> {
    private final JsonAdapter<Float> floatAdapter;
    private final JsonReader.Options options = JsonReader.Options.of("x", "y");

    public Attachment_FocusJsonAdapter(Moshi moshi) {
        EmptySet empty = EmptySet.INSTANCE;
        floatAdapter = moshi.adapter(Float.TYPE, empty, "x");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Attachment.Focus)";
    }

    @Override
    public Attachment.Focus fromJson(JsonReader reader) throws IOException {
    try {
        reader.beginObject();
        Set<String> errors = EmptySet.INSTANCE;
        float x = 0.0f;
        float y = 0.0f;
        // All bits start set; bit 0 is cleared when x is read and bit 1 when y is read, and a set
        // bit tells the defaults constructor to use that parameter's default.
        int mask = -1;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (selected == 0) {
                Object value = floatAdapter.fromJson(reader);
                if (value == null) {
                    errors = unnamed.AppUtils.addJsonFailureMessage("x", "x", reader, errors);
                } else {
                    x = (Float) value;
                }
                // The bit is cleared even when a null was reported, which is harmless because any
                // message in errors prevents construction.
                mask &= ~1;
                continue;
            }
            if (selected == 1) {
                Object value = floatAdapter.fromJson(reader);
                if (value == null) {
                    errors = unnamed.AppUtils.addJsonFailureMessage("y", "y", reader, errors);
                } else {
                    y = (Float) value;
                }
                mask &= ~2;
            }
        }
        reader.endObject();
        if (errors.size() == 0) {
            // Both properties were read, so no defaults are needed
            if (mask == -4) {
                return new Attachment.Focus(x, y);
            }
            // With only x present the mask is -1 & ~1 = -2, so y gets its default; the trailing
            // null fills the marker parameter of that synthetic constructor.
            Attachment.Focus localFocus = Util.lookupDefaultsConstructor(Attachment.Focus.class).newInstance(x, y, mask, null);
            return localFocus;
        }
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
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, Attachment.Focus entity) throws IOException {
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("x");
        floatAdapter.toJson(writer, entity.getX());
        writer.name("y");
        floatAdapter.toJson(writer, entity.getY());
        writer.endObject();
    }
}
