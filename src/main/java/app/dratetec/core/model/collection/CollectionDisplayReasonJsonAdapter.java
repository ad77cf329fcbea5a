/*
 * Reads and writes the CollectionDisplayReason family through a polymorphic adapter keyed on
 * "type". The label "sensitive" selects Sensitive and "userAction" selects UserAction. The
 * constructor registers an object adapter for each subtype on a builder derived from the given
 * Moshi, so the factory resolves each label to its shared singleton. Example:
 * {"type":"userAction"} reads as UserAction.INSTANCE.
 */
package app.dratetec.core.model.collection;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;

import org.jetbrains.annotations.NotNull;

public final class CollectionDisplayReasonJsonAdapter extends JsonAdapter<app.dratetec.core.model.collection.CollectionDisplayReason> {
    
    @NotNull()
    private final com.squareup.moshi.JsonAdapter<app.dratetec.core.model.collection.CollectionDisplayReason> runtimeAdapter;
    
    public CollectionDisplayReasonJsonAdapter(@NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        // No default value is set, so an unknown or missing label makes reading fail.
        PolymorphicJsonAdapterFactory<CollectionDisplayReason> factory = PolymorphicJsonAdapterFactory
                .of(CollectionDisplayReason.class, "type")
                .withSubtype(CollectionDisplayReason.Sensitive.class, "sensitive")
                .withSubtype(CollectionDisplayReason.UserAction.class, "userAction");
        Set noAnnotations = EmptySet.INSTANCE;
        // Object subtypes always decode to their singleton instance.
        Moshi.Builder builder = moshi.newBuilder();
        ObjectJsonAdapter<CollectionDisplayReason.Sensitive> sensitiveAdapter =
                new ObjectJsonAdapter<>(CollectionDisplayReason.Sensitive.INSTANCE);
        // The Kotlin type is converted to a Java Type so that it can serve as the registration key
        // for this subtype.
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(CollectionDisplayReason.Sensitive.class)), sensitiveAdapter);
        ObjectJsonAdapter<CollectionDisplayReason.UserAction> userActionAdapter =
                new ObjectJsonAdapter<>(CollectionDisplayReason.UserAction.INSTANCE);
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(CollectionDisplayReason.UserAction.class)), userActionAdapter);
        // The factory looks up each subtype's adapter in this extended Moshi, which is why it
        // receives builder.build() rather than moshi.
        runtimeAdapter = (JsonAdapter<CollectionDisplayReason>) factory.create(CollectionDisplayReason.class, noAnnotations, builder.build());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public app.dratetec.core.model.collection.CollectionDisplayReason fromJson(@NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
        return runtimeAdapter.fromJson(reader);
    }
    
    @java.lang.Override()
    public void toJson(@NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.collection.CollectionDisplayReason value) throws IOException {
        // Writing emits the subtype's "type" label followed by whatever its object adapter writes.
        runtimeAdapter.toJson(writer, value);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GeneratedSealedJsonAdapter(CollectionDisplayReason)";
    }
}
