/*
 * Reads and writes a Status.Quote whose four members (state, quoted status, quoted status id and
 * id) are all nullable and may each be missing. fromJson does not report absent members; instead
 * it tracks which ones appeared in a bit mask. When any member is absent, it builds the object
 * through the Kotlin defaults constructor found by Moshi's Util, so the class's own default values
 * fill the gaps. An exception thrown inside that constructor is rethrown as its cause, and any
 * other reflective failure becomes an AssertionError.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class Status_QuoteJsonAdapter extends JsonAdapter<Status.Quote> {

    private final JsonReader.Options options;
    private final JsonAdapter<Status.QuoteState> nullableQuoteStateAdapter;
    private final JsonAdapter<Status> nullableStatusAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public Status_QuoteJsonAdapter(Moshi moshi) {
        // Indexes are 0 for state, 1 for quoted_status, 2 for quoted_status_id and 3 for id, and
        // bit n of the mask belongs to index n.
        JsonReader.Options names = JsonReader.Options.of("state", "quoted_status", "quoted_status_id", "id");
        this.options = names;
        this.nullableQuoteStateAdapter = moshi.adapter(Status.QuoteState.class, EmptySet.INSTANCE, "state");
        this.nullableStatusAdapter = moshi.adapter(Status.class, EmptySet.INSTANCE, "quotedStatus");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "quotedStatusId");
    }

    @Override
    public Status.Quote fromJson(JsonReader reader) throws IOException {
    try {
        reader.beginObject();
        Status.QuoteState quoteState = null;
        Status status = null;
        String quotedStatusId = null;
        String id = null;
        // Each bit cleared marks a property that was present in the JSON.
        int mask = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // Null values are stored as they come; presence alone is enough to clear the bit.
                quoteState = (Status.QuoteState) this.nullableQuoteStateAdapter.fromJson(reader);
                mask &= ~1;
            } else if (index == 1) {
                status = this.nullableStatusAdapter.fromJson(reader);
                mask &= ~2;
            } else if (index == 2) {
                quotedStatusId = this.nullableStringAdapter.fromJson(reader);
                mask &= ~4;
            } else if (index == 3) {
                id = this.nullableStringAdapter.fromJson(reader);
                mask &= ~8;
            }
        }
        reader.endObject();
        // -16 is -1 with the low four bits cleared, meaning every member appeared, so the plain
        // constructor takes the values directly.
        if (mask == -16) {
            return new Status.Quote(quoteState, status, quotedStatusId, id);
        }
        // The bits still set tell the defaults constructor which arguments to replace with their
        // defaults, and the trailing null fills its marker parameter. Example: with only "state"
        // and "id" present, mask = -1 & ~1 & ~8 = -10, so bits 1 and 2 remain and quotedStatus and
        // quotedStatusId take their defaults.
        return Util.lookupDefaultsConstructor(Status.Quote.class).newInstance(quoteState, status, quotedStatusId, id, mask, null);
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, Status.Quote quote) throws IOException {
        if (quote != null) {
            writer.beginObject();
            writer.name("state");
            // All four members are written even when their values are null.
            this.nullableQuoteStateAdapter.toJson(writer, quote.getState());
            writer.name("quoted_status");
            this.nullableStatusAdapter.toJson(writer, quote.getQuotedStatus());
            writer.name("quoted_status_id");
            this.nullableStringAdapter.toJson(writer, quote.getQuotedStatusId());
            writer.name("id");
            this.nullableStringAdapter.toJson(writer, quote.getId());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Status.Quote)";
    }
}
