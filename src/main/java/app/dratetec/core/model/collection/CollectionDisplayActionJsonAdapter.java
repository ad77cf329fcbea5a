/*
 * Reads and writes the CollectionDisplayAction family by delegating to a polymorphic Moshi adapter
 * keyed on the "type" field. The label "hide" selects Hide and "show" selects Show, and Moshi then
 * supplies the adapter that reads or writes the rest of that subtype. For example, an object
 * holding "type":"show" is read as a Show.
 */
package app.dratetec.core.model.collection;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.Set;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

public final class CollectionDisplayActionJsonAdapter extends JsonAdapter<app.dratetec.core.model.collection.CollectionDisplayAction> {
    
    @NotNull()
    private final com.squareup.moshi.JsonAdapter<app.dratetec.core.model.collection.CollectionDisplayAction> runtimeAdapter;
    
    public CollectionDisplayActionJsonAdapter(@NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        // The factory is built once per adapter instance. No default value is set, so a missing or
        // unlisted "type" label makes reading fail instead of returning a fallback.
        runtimeAdapter = (JsonAdapter<CollectionDisplayAction>) PolymorphicJsonAdapterFactory.of(CollectionDisplayAction.class, "type")
                .withSubtype(CollectionDisplayAction.Hide.class, "hide").withSubtype(CollectionDisplayAction.Show.class, "show")
                .create(CollectionDisplayAction.class, (Set) EmptySet.INSTANCE, moshi);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public app.dratetec.core.model.collection.CollectionDisplayAction fromJson(@NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
        return runtimeAdapter.fromJson(reader);
    }
    
    @java.lang.Override()
    public void toJson(@NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.collection.CollectionDisplayAction value) throws IOException {
        // Writing emits the "type" label of the value's runtime subtype together with that
        // subtype's fields.
        runtimeAdapter.toJson(writer, value);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GeneratedSealedJsonAdapter(CollectionDisplayAction)";
    }
}
