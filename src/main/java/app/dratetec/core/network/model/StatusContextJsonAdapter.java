/*
 * Reads and writes StatusContext as a JSON object holding two arrays of Status, "ancestors" and
 * "descendants", with one list adapter taken from Moshi. fromJson requires both arrays to be
 * present and non-null and gathers a message for each problem. It builds the context only when no
 * messages were gathered. toJson writes both arrays in a fixed order.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class StatusContextJsonAdapter extends JsonAdapter<StatusContext> {

    private final JsonReader.Options options = JsonReader.Options.of("ancestors", "descendants");

    /**
     * This adapter is built from the parameterized type List<Status>, so parsing of each element
     * is delegated to the adapter Moshi supplies for Status.
     */
    private final JsonAdapter<List<Status>> listOfNullableEAdapter;

    public StatusContextJsonAdapter(Moshi moshi) {
        this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, Status.class), EmptySet.INSTANCE, "ancestors");
    }

    @Override
    public StatusContext fromJson(JsonReader reader) throws IOException {
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();
        // Each flag is set only when its field came in as an explicit null. That field then gets
        // the null failure message and not also the missing-field message after the loop.
        boolean ancestorsSet = false;
        boolean descendantsSet = false;

        List<Status> ancestors = null;
        List<Status> descendants = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Keys other than the two options are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    ancestors = listOfNullableEAdapter.fromJson(reader);
                    if (ancestors == null) {
                        errors = AppUtils.addJsonFailureMessage("ancestors", "ancestors", reader, errors);
                        ancestorsSet = true;
                    }
                    break;
                case 1:
                    descendants = listOfNullableEAdapter.fromJson(reader);
                    if (descendants == null) {
                        errors = AppUtils.addJsonFailureMessage("descendants", "descendants", reader, errors);
                        descendantsSet = true;
                    }
                    break;
            }
        }
        reader.endObject();

        // Required fields that never appeared in the object
        if (!ancestorsSet && ancestors == null) {
            errors = AppUtils.addJsonErrorMessage("ancestors", "ancestors", reader, errors);
        }

        if (!descendantsSet && descendants == null) {
            errors = AppUtils.addJsonErrorMessage("descendants", "descendants", reader, errors);
        }

        // Example: an object with only "ancestors" ends with one missing-field message for
        // descendants. No context is built, and that message goes to ApiShims.throwJsonData.
        if(errors.size() == 0) return new StatusContext(ancestors, descendants);
        else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
        }
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, StatusContext value) throws IOException {
        // A null context is refused rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("ancestors");
        listOfNullableEAdapter.toJson(writer, value.getAncestors());
        writer.name("descendants");
        listOfNullableEAdapter.toJson(writer, value.getDescendants());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StatusContext)";
    }
}
