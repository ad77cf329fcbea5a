/*
 * Moshi adapter that turns a JSON object with one required "title" string into a
 * TranslatedPollOption and back. fromJson makes one pass over the object and gathers problems in
 * an error set, building the object only when that set ends empty. toJson writes the single name
 * back. One string adapter, fetched in the constructor, serves both directions.
 */
package app.dratetec.core.model;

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

public final class TranslatedPollOptionJsonAdapter extends JsonAdapter<app.dratetec.core.model.TranslatedPollOption> {
    
    @NotNull()
    private final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("title");
    
    @NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    
    public TranslatedPollOptionJsonAdapter(@NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "title");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public app.dratetec.core.model.TranslatedPollOption fromJson(@NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
        // Problems are gathered here so that one read reports all of them. Each helper call
        // returns the set to use next.
        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        String title = null;
        boolean titleWasNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index == 0) {
                    String value = stringAdapter.fromJson(reader);
                    // A JSON null counts as a failure, not as a missing field. Setting
                    // titleWasNull stops the end check from adding a second message, so {"title":
                    // null} yields exactly one.
                    if (value == null) {
                        errors = AppUtils.addJsonFailureMessage("title", "title", reader, errors);
                        titleWasNull = true;
                        continue;
                    }
                    title = value;
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Only an absent title reaches addJsonErrorMessage, so {} yields one message and no
        // object.
        Set set = (!titleWasNull && title == null) ? AppUtils.addJsonErrorMessage("title", "title", reader, errors) : errors;
        if (set.size() == 0) {
            return new TranslatedPollOption(title);
        }
        // The messages are joined one per line with no limit and passed to ApiShims.throwJsonData.
        // Null is returned only if that call returns.
        ApiShims.throwJsonData(CollectionsKt.joinToString(set, "\n", "", "", -1, "...", null));
        return null;
    }
    
    @java.lang.Override()
    public void toJson(@NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.TranslatedPollOption value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("title");
            stringAdapter.toJson(writer, value.getTitle());
            writer.endObject();
            return;
        }
        // A null TranslatedPollOption is never written here.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(TranslatedPollOption)";
    }
}
