/*
 * Moshi adapter for UnvalidatedJrd, a JSON object whose required "links" array is read and written
 * by a List<UnvalidatedJrd.Link> adapter. fromJson skips unknown keys and gathers failures for an
 * explicit null or an absent "links" into one set. It returns an UnvalidatedJrd only when that set
 * is empty; otherwise the joined messages go to ApiShims.throwJsonData. toJson writes the single
 * "links" field and rejects a null object.
 */
package app.dratetec.core.network.model.nodeinfo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class UnvalidatedJrdJsonAdapter extends JsonAdapter<UnvalidatedJrd> {

    private final JsonAdapter<List<UnvalidatedJrd.Link>> listOfNullableEAdapter;
    private final JsonReader.Options options = JsonReader.Options.of("links");

    public UnvalidatedJrdJsonAdapter(Moshi moshi) {
        // Types.newParameterizedType builds the runtime type List<UnvalidatedJrd.Link>, since a
        // class literal cannot carry the element type.
        Type type = Types.newParameterizedType(List.class, UnvalidatedJrd.Link.class);
        this.listOfNullableEAdapter = moshi.adapter(type, EmptySet.INSTANCE, "links");
    }

    @Override
    public UnvalidatedJrd fromJson(JsonReader reader) throws IOException {
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        // Set when "links" was explicitly null, so it is not also reported as missing
        int errorMask = 0;
        List links = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selected == 0) {
                // A repeated "links" key overwrites the earlier list, so the last non-null one is
                // kept.
                Object value = this.listOfNullableEAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("links", "links", reader, missing);
                    errorMask = 1;
                } else {
                    links = (List) value;
                }
            }
        }
        reader.endObject();
        // An absent key gives (0 ^ 1) & 1 = 1, so an absence message is added. An explicit null
        // gives (1 ^ 1) & 1 = 0, which leaves only the failure message.
        if (((errorMask ^ 1) & (links == null ? 1 : 0)) != 0) {
            missing = AppUtils.addJsonErrorMessage("links", "links", reader, missing);
        }
        if (missing.size() == 0) {
            return new UnvalidatedJrd(links);
        }
        // Messages are joined one per line, with no prefix or suffix.
        ApiShims.throwJsonData(CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, UnvalidatedJrd jrd) throws IOException {
        if (jrd != null) {
            writer.beginObject();
            writer.name("links");
            this.listOfNullableEAdapter.toJson(writer, jrd.getLinks());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UnvalidatedJrd)";
    }
}
