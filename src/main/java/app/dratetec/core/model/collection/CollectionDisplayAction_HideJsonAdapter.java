/*
 * Moshi adapter for CollectionDisplayAction.Hide, whose one required field is reason. fromJson
 * reads the object once, passes the nested reason to the reason adapter, and gathers problems in
 * an error set instead of stopping at the first. It builds a Hide only when that set ends empty.
 * toJson writes the reason back through the same delegate.
 */
package app.dratetec.core.model.collection;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class CollectionDisplayAction_HideJsonAdapter extends JsonAdapter<app.dratetec.core.model.collection.CollectionDisplayAction.Hide> {
    
    @NotNull()
    private final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("reason");
    
    @NotNull()
    private final com.squareup.moshi.JsonAdapter<app.dratetec.core.model.collection.CollectionDisplayReason> collectionDisplayReasonAdapter;
    
    public CollectionDisplayAction_HideJsonAdapter(@NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        collectionDisplayReasonAdapter = moshi.adapter(CollectionDisplayReason.class, (Set) EmptySet.INSTANCE, "reason");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public app.dratetec.core.model.collection.CollectionDisplayAction.Hide fromJson(@NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
        // Messages gathered during the read. The set must end empty for a Hide to be returned.
        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        CollectionDisplayReason reason = null;
        boolean reasonWasNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index == 0) {
                    CollectionDisplayReason value = collectionDisplayReasonAdapter.fromJson(reader);
                    // A JSON null for reason counts as a failure and sets reasonWasNull, so
                    // {"reason":null} is reported once rather than also as missing.
                    if (value == null) {
                        errors = AppUtils.addJsonFailureMessage("reason", "reason", reader, errors);
                        reasonWasNull = true;
                        continue;
                    }
                    reason = value;
                }
                continue;
            }
            // Extra names are skipped with their values. This includes the "type" label that the
            // polymorphic action adapter leaves in the object when it delegates here.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An absent reason adds a missing-field message, so {} yields one message and no Hide.
        Set set = (!reasonWasNull && reason == null) ? AppUtils.addJsonErrorMessage("reason", "reason", reader, errors) : errors;
        if (set.size() == 0) {
            return new CollectionDisplayAction.Hide(reason);
        }
        // The messages are joined one per line and passed to ApiShims.throwJsonData. Null is
        // returned only if that call returns.
        ApiShims.throwJsonData(CollectionsKt.joinToString(set, "\n", "", "", -1, "...", null));
        return null;
    }
    
    @java.lang.Override()
    public void toJson(@NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.collection.CollectionDisplayAction.Hide value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("reason");
            // The nested reason object is written entirely by collectionDisplayReasonAdapter.
            collectionDisplayReasonAdapter.toJson(writer, value.getReason());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(CollectionDisplayAction.Hide)";
    }
}
