/*
 * Reads and writes a Status.Application, a JSON object with a required "name" string and an
 * optional "website". fromJson records a message when name is null or absent, and builds the
 * object only if no message was recorded. A missing or null website is accepted and passed on as
 * null, and unknown members are skipped.
 */
package app.dratetec.core.network.model;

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

public final class Status_ApplicationJsonAdapter extends JsonAdapter<Status.Application> {

    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String> stringAdapter;

    public Status_ApplicationJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of("name", "website");
        this.options = names;
        // Two String adapters are kept: one is used only for name and the other only for website,
        // and toJson writes each member with the same adapter that reads it.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "website");
    }

    @Override
    public Status.Application fromJson(JsonReader reader) throws IOException {
        Set<String> set = EmptySet.INSTANCE;
        reader.beginObject();
        boolean nameWasNull = false;
        String name = null;
        String website = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    // There is no null check here, so a null or absent website becomes null in the
                    // constructor.
                    website = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    set = AppUtils.addJsonFailureMessage("name", "name", reader, set);
                    nameWasNull = true;
                }
            }
        }
        reader.endObject();
        // name gets a missing message only if it never appeared, because a present null already
        // got a failure message in the loop.
        if (!nameWasNull && name == null) {
            set = AppUtils.addJsonErrorMessage("name", "name", reader, set);
        }
        // Example: {"website":"x"} leaves name null with nameWasNull false, so one message is
        // added and ApiShims.throwJsonData receives it instead of an object being built.
        if (set.size() == 0) {
            return new Status.Application(name, website);
        }
        ApiShims.throwJsonData(CollectionsKt.joinToString(set, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, Status.Application application) throws IOException {
        // A null application ends in a NullPointerException; name and then website are always
        // written, website even when it is null.
        if (application != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, application.getName());
            writer.name("website");
            this.nullableStringAdapter.toJson(writer, application.getWebsite());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Status.Application)";
    }
}
