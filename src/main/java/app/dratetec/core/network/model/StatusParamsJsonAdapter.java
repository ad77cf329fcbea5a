/*
 * Reads and writes StatusParams as a JSON object with nine snake_case keys. fromJson requires
 * "text" and "visibility" to be present and non-null, and reports each violation as a message. The
 * four keys sensitive, spoiler_text, in_reply_to_id and poll yield null when absent. language,
 * quoted_status_id and quote_approval_policy are tracked in a bit mask; when any of them is
 * absent, the Kotlin defaults constructor is called through Moshi's lookupDefaultsConstructor and
 * supplies their declared defaults. toJson writes all nine keys, nulls included, in option order.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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

public final class StatusParamsJsonAdapter extends JsonAdapter<StatusParams> {
    /**
     * Option indexes follow this order. Indexes 6, 7 and 8 are also the mask bit numbers cleared
     * in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of(
            "text", "sensitive", "visibility", "spoiler_text",
            "in_reply_to_id", "poll", "language",
            "quoted_status_id", "quote_approval_policy");

    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<Status.Visibility> visibilityAdapter;
    /**
     * This adapter has the same String type as stringAdapter, but its results are stored without a
     * null check, while stringAdapter's result for text is null-checked.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<NewPoll> nullableNewPollAdapter;
    private final JsonAdapter<AccountSource.QuotePolicy> nullableQuotePolicyAdapter;

    public StatusParamsJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "sensitive");
        this.visibilityAdapter = moshi.adapter(Status.Visibility.class, EmptySet.INSTANCE, "visibility");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "spoilerText");
        this.nullableNewPollAdapter = moshi.adapter(NewPoll.class, EmptySet.INSTANCE, "poll");
        this.nullableQuotePolicyAdapter = moshi.adapter(AccountSource.QuotePolicy.class, EmptySet.INSTANCE, "quotePolicy");
    }

    @Override
    public StatusParams fromJson(JsonReader reader) throws IOException {
    try {
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();
        // Each flag is set only after an explicit null was reported for its field. This keeps the
        // missing-field check after the loop from reporting that field twice.
        boolean textSet = false;
        boolean visibilitySet = false;

        String text = null;
        Boolean sensitive = null;

        Status.Visibility visibility = null;
        String spoilerText = null;
        String inReplyToId = null;
        NewPoll poll = null;

        // A cleared bit marks a defaulted field that was present in the JSON
        int mask0 = -1;

        String language = null;
        String quoted_status_id = null;
        AccountSource.QuotePolicy quote_approval_policy = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    text = stringAdapter.fromJson(reader);
                    if (text == null) {
                        errors = AppUtils.addJsonFailureMessage("text", "text", reader, errors);
                        textSet = true;
                    }
                    break;
                case 1:
                    // sensitive, spoiler_text, in_reply_to_id and poll clear no mask bit, so an
                    // absent key and an explicit null both leave the field null.
                    sensitive = nullableBooleanAdapter.fromJson(reader);
                    break;
                case 2:
                    visibility = visibilityAdapter.fromJson(reader);
                    if (visibility == null) {
                        errors = AppUtils.addJsonFailureMessage("visibility", "visibility", reader, errors);
                        visibilitySet = true;
                    }
                    break;
                case 3:
                    spoilerText = nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    inReplyToId = nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    poll = nullableNewPollAdapter.fromJson(reader);
                    break;
                case 6:
                    language = nullableStringAdapter.fromJson(reader);
                    // Clearing bit 6 records that language was present, even if its value was
                    // null; only a missing key leaves the bit set.
                    mask0 &= ~(1 << 6);
                    break;
                case 7:
                    quoted_status_id = nullableStringAdapter.fromJson(reader);
                    mask0 &= ~(1 << 7);
                    break;
                case 8:
                    quote_approval_policy = nullableQuotePolicyAdapter.fromJson(reader);
                    mask0 &= ~(1 << 8);
                    break;
            }
        }
        reader.endObject();

        // Required fields that never appeared in the object
        if (!textSet && text == null) {
            errors = AppUtils.addJsonErrorMessage("text", "text", reader, errors);
        }

        if (!visibilitySet && visibility == null) {
            errors = AppUtils.addJsonErrorMessage("visibility", "visibility", reader, errors);
        }

        if(errors.size() == 0) {
            // All defaulted fields present; otherwise the mask tells the constructor which ones take their defaults
            if (mask0 == -449) {
                return new StatusParams(text, sensitive, visibility, spoilerText, inReplyToId, poll, language, quoted_status_id, quote_approval_policy);
            } else {
                // Example: JSON with only text, visibility and language gives mask -65. Bits 7 and
                // 8 stay set, so the constructor supplies defaults for the quoted status id and
                // the quote policy. The final null fills its marker parameter.
                return Util.lookupDefaultsConstructor(StatusParams.class).newInstance(text, sensitive, visibility, spoilerText, inReplyToId, poll, language, quoted_status_id, quote_approval_policy, mask0, null);
            }
        }
        else {
            // Messages are joined with newlines, with no limit on their count, and handed to
            // ApiShims.throwJsonData; the null return below is reached only if that call returns.
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
        }
        return null;
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, StatusParams value) throws IOException {
        // Null input is rejected rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("text");
        stringAdapter.toJson(writer, value.getText());
        writer.name("sensitive");
        nullableBooleanAdapter.toJson(writer, value.getSensitive());
        writer.name("visibility");
        visibilityAdapter.toJson(writer, value.getVisibility());
        writer.name("spoiler_text");
        nullableStringAdapter.toJson(writer, value.getSpoilerText());
        writer.name("in_reply_to_id");
        nullableStringAdapter.toJson(writer, value.getInReplyToId());
        writer.name("poll");
        nullableNewPollAdapter.toJson(writer, value.getPoll());
        writer.name("language");
        nullableStringAdapter.toJson(writer, value.getLanguage());
        writer.name("quoted_status_id");
        nullableStringAdapter.toJson(writer, value.getQuotedStatusId());
        writer.name("quote_approval_policy");
        nullableQuotePolicyAdapter.toJson(writer, value.getQuotePolicy());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StatusParams)";
    }
}
