/*
 * Moshi adapter for CollectionDisplayAction.Show, whose single field originalAction is optional.
 * fromJson records in a bitmask whether the field appeared. It then calls the plain constructor
 * when the field appeared, or the defaults constructor when it did not, so an absent field takes
 * the class's declared default. No error set is kept, since nothing is required. toJson always
 * writes the field back.
 */
package app.dratetec.core.model.collection;

import java.io.IOException;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;


public final class CollectionDisplayAction_ShowJsonAdapter extends JsonAdapter<app.dratetec.core.model.collection.CollectionDisplayAction.Show> {
    
    @NotNull()
    private final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("originalAction");
    
    @NotNull()
    private final com.squareup.moshi.JsonAdapter<app.dratetec.core.model.collection.CollectionDisplayAction.Hide> nullableHideAdapter;
    
    public CollectionDisplayAction_ShowJsonAdapter(@NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        nullableHideAdapter = moshi.adapter(CollectionDisplayAction.Hide.class, (Set) EmptySet.INSTANCE, "originalAction");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public app.dratetec.core.model.collection.CollectionDisplayAction.Show fromJson(@NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
    // Reflection failures are mapped below. An exception thrown inside the invoked constructor is
    // rethrown as its cause, and any other reflective failure becomes an AssertionError.
    try {
        reader.beginObject();
        CollectionDisplayAction.Hide originalAction = null;
        // Bit 0 cleared means originalAction was present; otherwise its default is used.
        int mask = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index == 0) {
                    // The result is kept even when it is null, and the mask drops to -2. So
                    // {"originalAction":null} builds Show(null), not the default.
                    originalAction = nullableHideAdapter.fromJson(reader);
                    mask = -2;
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // -2 means the only parameter was supplied, so the plain constructor is enough.
        if (mask == -2) {
            return new CollectionDisplayAction.Show(originalAction);
        }
        // For {} the mask stays -1, with every bit set. The constructor found by
        // Util.lookupDefaultsConstructor gets the still-null originalAction, the mask and a
        // trailing null, and applies the declared default.
        return Util.lookupDefaultsConstructor(CollectionDisplayAction.Show.class).newInstance(originalAction, mask, null);
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }
    
    @java.lang.Override()
    public void toJson(@NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.collection.CollectionDisplayAction.Show value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("originalAction");
            // The field is written even when getOriginalAction() returns null.
            nullableHideAdapter.toJson(writer, value.getOriginalAction());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(CollectionDisplayAction.Show)";
    }
}
