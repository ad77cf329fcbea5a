/*
 * Moshi adapter for UnvalidatedJrd.Link, a JSON object with two required strings, "rel" and
 * "href", both handled by one String adapter. fromJson tracks each field separately, so a missing
 * or null rel and a missing or null href each add their own message. A Link is built only when no
 * message was collected. toJson writes both names, rel then href.
 */
package app.dratetec.core.network.model.nodeinfo;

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

public final class UnvalidatedJrd_LinkJsonAdapter extends JsonAdapter<UnvalidatedJrd.Link> {

    private final JsonAdapter<String> stringAdapter;
    /**
     * selectName returns 0 for "rel", 1 for "href" and -1 for any other key, which is skipped
     * together with its value.
     */
    private final JsonReader.Options options = JsonReader.Options.of("rel", "href");

    public UnvalidatedJrd_LinkJsonAdapter(Moshi moshi) {
        // "rel" is the field name given to Moshi for this lookup, yet the same adapter also reads
        // and writes href.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rel");
    }

    @Override
    public UnvalidatedJrd.Link fromJson(JsonReader reader) throws IOException {
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        // Set when a field was explicitly null, so it is not also reported as missing
        int relErrorMask = 0;
        int errorMask = 0;
        String rel = null;
        String href = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selected != 0) {
                if (selected == 1) {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("href", "href", reader, missing);
                        errorMask = 1;
                    } else {
                        href = (String) value;
                    }
                }
            } else {
                Object value = this.stringAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("rel", "rel", reader, missing);
                    relErrorMask = 1;
                } else {
                    rel = (String) value;
                }
            }
        }
        reader.endObject();
        // Each check fires only for a field that was never read. For example, {"href":"x"} gives
        // (0 ^ 1) & 1 = 1 for rel and adds one message, while href passes with (0 ^ 1) & 0 = 0.
        if (((relErrorMask ^ 1) & (rel == null ? 1 : 0)) != 0) {
            missing = AppUtils.addJsonErrorMessage("rel", "rel", reader, missing);
        }
        if (((errorMask ^ 1) & (href == null ? 1 : 0)) != 0) {
            missing = AppUtils.addJsonErrorMessage("href", "href", reader, missing);
        }
        // Both problems can be reported at once: {} yields two absence messages, one per line in
        // the joined text.
        if (missing.size() == 0) {
            return new UnvalidatedJrd.Link(rel, href);
        }
        ApiShims.throwJsonData(CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, UnvalidatedJrd.Link link) throws IOException {
        if (link != null) {
            writer.beginObject();
            writer.name("rel");
            this.stringAdapter.toJson(writer, link.getRel());
            writer.name("href");
            this.stringAdapter.toJson(writer, link.getHref());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UnvalidatedJrd.Link)";
    }
}
