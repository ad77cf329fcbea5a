/*
 * Reads and writes AccountSource as JSON with Moshi, passing each property to an adapter fetched
 * once in the constructor. fromJson walks the object's keys, matches each name by index against a
 * fixed options list, and builds the object when it reaches the end. toJson writes all four keys
 * in a fixed order.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

/** Reads and writes AccountSource. Every property is nullable, and an absent one is null. */
public final class AccountSourceJsonAdapter extends JsonAdapter<AccountSource> {
    /**
     * The index order here must match the switch cases in fromJson: privacy 0, sensitive 1,
     * language 2, quote_approval 3. The JSON key is quote_approval while the property is
     * quoteApproval.
     */
    private final JsonReader.Options options = JsonReader.Options.of("privacy", "sensitive", "language", "quote_approval");
    private final JsonAdapter<Status.Visibility> nullableVisibilityAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Status.QuoteApproval> nullableQuoteApprovalAdapter;

    public AccountSourceJsonAdapter(Moshi moshi) {
        // The third argument names the property for error messages. The empty annotation set
        // requests each type's unqualified adapter.
        this.nullableVisibilityAdapter = moshi.adapter(Status.Visibility.class, EmptySet.INSTANCE, "privacy");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "sensitive");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "language");
        this.nullableQuoteApprovalAdapter = moshi.adapter(Status.QuoteApproval.class, EmptySet.INSTANCE, "quoteApproval");
    }

    @Override
    public AccountSource fromJson(JsonReader reader) throws IOException {
        Status.Visibility privacy = null;
        Boolean sensitive = null;
        String language = null;
        Status.QuoteApproval quoteApproval = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. That name and its value are then
            // skipped, so unknown keys are ignored.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    privacy = this.nullableVisibilityAdapter.fromJson(reader);
                    break;
                case 1:
                    sensitive = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 2:
                    language = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    quoteApproval = this.nullableQuoteApprovalAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new AccountSource(privacy, sensitive, language, quoteApproval);
    }

    @Override
    public void toJson(JsonWriter writer, AccountSource value) throws IOException {
        // A null value is rejected. Callers writing a nullable AccountSource need the nullSafe
        // wrapper that the message names.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("privacy");
        this.nullableVisibilityAdapter.toJson(writer, value.getPrivacy());
        writer.name("sensitive");
        this.nullableBooleanAdapter.toJson(writer, value.getSensitive());
        writer.name("language");
        this.nullableStringAdapter.toJson(writer, value.getLanguage());
        // Null properties still get their key. Whether the null itself is emitted depends on the
        // writer's serializeNulls setting.
        writer.name("quote_approval");
        this.nullableQuoteApprovalAdapter.toJson(writer, value.getQuoteApproval());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AccountSource)";
    }
}
