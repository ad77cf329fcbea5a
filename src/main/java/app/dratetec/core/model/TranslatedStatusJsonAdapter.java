/*
 * Moshi adapter that maps a JSON object to a TranslatedStatus with five required fields (content,
 * detectedSourceLanguage, spoilerText, attachments, provider) and one optional poll. fromJson
 * reads names in any order through the options table and keeps a per-field flag for fields seen as
 * JSON null. After the object closes, it adds a message for every required field that never
 * appeared, and builds the status only if no message was collected. toJson writes all six names
 * back through the same three delegate adapters, fetched once in the constructor.
 */
package app.dratetec.core.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class TranslatedStatusJsonAdapter extends JsonAdapter<app.dratetec.core.model.TranslatedStatus> {
    
    /**
     * Indices 0 to 5 follow this order and drive the switch in fromJson. selectName gives -1 for
     * any other name.
     */
    @NotNull()
    private final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("content", "detectedSourceLanguage",
            "spoilerText", "poll", "attachments", "provider");
    
    @NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    
    @NotNull()
    private final com.squareup.moshi.JsonAdapter<app.dratetec.core.model.TranslatedPoll> nullableTranslatedPollAdapter;
    
    /**
     * Built from a parameterized List type, so each array element is read and written by Moshi's
     * adapter for TranslatedAttachment.
     */
    @NotNull()
    private final com.squareup.moshi.JsonAdapter<java.util.List<app.dratetec.core.model.TranslatedAttachment>> listOfNullableEAdapter;
    
    public TranslatedStatusJsonAdapter(@NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        // One empty annotation set, meaning no qualifier annotations, is shared by all three
        // lookups.
        Set noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, noAnnotations, "content");
        nullableTranslatedPollAdapter = moshi.adapter(TranslatedPoll.class, noAnnotations, "poll");
        listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, TranslatedAttachment.class),
                noAnnotations, "attachments");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public app.dratetec.core.model.TranslatedStatus fromJson(@NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
        // Holds a message for every field problem found, so one bad object reports them all
        // together.
        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        // Each *WasNull flag marks a field that was present but read as null, which keeps it apart
        // from a field that never appeared.
        boolean contentWasNull = false;
        boolean detectedSourceLanguageWasNull = false;
        String content = null;
        String detectedSourceLanguage = null;
        boolean spoilerTextWasNull = false;
        String spoilerText = null;
        boolean attachmentsWereNull = false;
        List<TranslatedAttachment> attachments = null;
        boolean providerWasNull = false;
        String provider = null;
        TranslatedPoll poll = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    {
                        String value = stringAdapter.fromJson(reader);
                        // A null content records a failure and sets contentWasNull, so the end
                        // check does not report it again as missing.
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("content", "content", reader, errors);
                            contentWasNull = true;
                            continue;
                        }
                        content = value;
                        // continue and break act the same in these cases, because nothing follows
                        // the switch inside the loop.
                        continue;
                    }
                case 1:
                    {
                        String value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("detectedSourceLanguage", "detectedSourceLanguage", reader, errors);
                            detectedSourceLanguageWasNull = true;
                            continue;
                        }
                        detectedSourceLanguage = value;
                        break;
                    }
                case 2:
                    {
                        String value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("spoilerText", "spoilerText", reader, errors);
                            spoilerTextWasNull = true;
                            continue;
                        }
                        spoilerText = value;
                        break;
                    }
                case 3:
                    // poll is the only optional field. Absent or null, it stays null, adds no
                    // message, and the status can still be built.
                    poll = nullableTranslatedPollAdapter.fromJson(reader);
                    break;
                case 4:
                    {
                        List<TranslatedAttachment> value = listOfNullableEAdapter.fromJson(reader);
                        // A null attachments value is a failure. An empty array gives an empty
                        // list, which passes.
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("attachments", "attachments", reader, errors);
                            attachmentsWereNull = true;
                            continue;
                        }
                        attachments = value;
                        break;
                    }
                case 5:
                    {
                        String value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("provider", "provider", reader, errors);
                            providerWasNull = true;
                            continue;
                        }
                        provider = value;
                        break;
                    }
                default:
                    break;
            }
        }
        reader.endObject();
        // The end checks report only fields that never appeared, because null ones are already in
        // the set. Example: {"content":"Hi","provider":null} gives one failure for provider plus
        // missing messages for detectedSourceLanguage, spoilerText and attachments, four in all.
        if (!contentWasNull && content == null) {
            errors = AppUtils.addJsonErrorMessage("content", "content", reader, errors);
        }
        if (!detectedSourceLanguageWasNull && detectedSourceLanguage == null) {
            errors = AppUtils.addJsonErrorMessage("detectedSourceLanguage", "detectedSourceLanguage", reader, errors);
        }
        if (!spoilerTextWasNull && spoilerText == null) {
            errors = AppUtils.addJsonErrorMessage("spoilerText", "spoilerText", reader, errors);
        }
        if (!attachmentsWereNull && attachments == null) {
            errors = AppUtils.addJsonErrorMessage("attachments", "attachments", reader, errors);
        }
        Set set = (!providerWasNull && provider == null) ? AppUtils.addJsonErrorMessage("provider", "provider", reader, errors) : errors;
        // The status is built only when no message was collected, and poll may then be null.
        if (set.size() == 0) {
            return new TranslatedStatus(content, detectedSourceLanguage, spoilerText, poll, attachments, provider);
        }
        // The messages are joined one per line with no limit and handed to ApiShims.throwJsonData.
        // Null is returned only if that call returns normally.
        ApiShims.throwJsonData(CollectionsKt.joinToString(set, "\n", "", "", -1, "...", null));
        return null;
    }
    
    @java.lang.Override()
    public void toJson(@NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.TranslatedStatus value) throws IOException {
        if (value != null) {
            // All six names are always written in this fixed order. poll is written even when
            // getPoll() is null, and that null goes to nullableTranslatedPollAdapter as it is.
            writer.beginObject();
            writer.name("content");
            stringAdapter.toJson(writer, value.getContent());
            writer.name("detectedSourceLanguage");
            stringAdapter.toJson(writer, value.getDetectedSourceLanguage());
            writer.name("spoilerText");
            stringAdapter.toJson(writer, value.getSpoilerText());
            writer.name("poll");
            nullableTranslatedPollAdapter.toJson(writer, value.getPoll());
            writer.name("attachments");
            listOfNullableEAdapter.toJson(writer, value.getAttachments());
            writer.name("provider");
            stringAdapter.toJson(writer, value.getProvider());
            writer.endObject();
            return;
        }
        // Null top-level values are not written here. A caller writing a nullable status needs a
        // nullSafe() wrapper around this adapter.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(TranslatedStatus)";
    }
}
