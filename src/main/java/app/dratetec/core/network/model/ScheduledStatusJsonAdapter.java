/*
 * Converts a ScheduledStatus to and from a JSON object with four required keys: id, scheduled_at,
 * params and media_attachments. Each key has its own Moshi adapter, resolved once in the
 * constructor and reused by both directions. fromJson skips unknown keys and records a failure for
 * any value read as null. After the loop, it adds a missing-field error for any key that never
 * appeared. The object is built only when the error set is empty; otherwise all messages go to
 * ApiShims.throwJsonData together. toJson writes the same four keys and rejects a null argument.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

/**
 * {@link JsonAdapter} for {@link ScheduledStatus}.
 */
public final class ScheduledStatusJsonAdapter extends JsonAdapter<ScheduledStatus> {
    /**
     * Indices 0 to 3 follow this key order and are what the switch in fromJson matches.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;
    /**
     * Reads scheduled_at as java.util.Date; how the text is parsed depends on the Date adapter
     * registered with Moshi.
     */
    private final JsonAdapter<Date> dateAdapter;
    private final JsonAdapter<StatusParams> statusParamsAdapter;
    /**
     * Element type is Attachment; the list itself is required.
     */
    private final JsonAdapter<List<Attachment>> listOfNullableEAdapter;

    public ScheduledStatusJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "scheduled_at", "params", "media_attachments");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "scheduledAt");
        statusParamsAdapter = moshi.adapter(StatusParams.class, EmptySet.INSTANCE, "params");
        // Types.newParameterizedType builds List<Attachment>, so Moshi resolves an adapter for the
        // element type rather than for a raw List.
        listOfNullableEAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, Attachment.class),
                EmptySet.INSTANCE,
                "mediaAttachments"
        );
    }

    @Override
    public ScheduledStatus fromJson(JsonReader reader) throws IOException {
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();

        String id = null;
        boolean seenId = false;

        Date scheduledAt = null;
        boolean seenScheduledAt = false;

        StatusParams params = null;
        boolean seenParams = false;

        List<Attachment> mediaAttachments = null;
        boolean seenMediaAttachments = false;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object tempId = stringAdapter.fromJson(reader);
                    // A null value is a failure, not a missing field; the flag stops the absence
                    // check from adding a second message for the same key.
                    if (tempId == null) {
                        errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
                        seenId = true;
                    } else {
                        id = (String) tempId;
                    }
                    break;
                case 1:
                    Object tempScheduledAt = dateAdapter.fromJson(reader);
                    if (tempScheduledAt == null) {
                        errors = AppUtils.addJsonFailureMessage("scheduledAt", "scheduled_at", reader, errors);
                        seenScheduledAt = true;
                    } else {
                        scheduledAt = (Date) tempScheduledAt;
                    }
                    break;
                case 2:
                    Object tempParams = statusParamsAdapter.fromJson(reader);
                    if (tempParams == null) {
                        errors = AppUtils.addJsonFailureMessage("params", "params", reader, errors);
                        seenParams = true;
                    } else {
                        params = (StatusParams) tempParams;
                    }
                    break;
                case 3:
                    // An empty array reads as an empty list and passes; only a null result fails.
                    Object tempMediaAttachments = listOfNullableEAdapter.fromJson(reader);
                    if (tempMediaAttachments == null) {
                        errors = AppUtils.addJsonFailureMessage("mediaAttachments", "media_attachments", reader, errors);
                        seenMediaAttachments = true;
                    } else {
                        mediaAttachments = (List<Attachment>) tempMediaAttachments;
                    }
                    break;
            }
        }
        reader.endObject();

        if ((!seenId) & (id == null)) {
            errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
        }

        if ((!seenScheduledAt) & (scheduledAt == null)) {
            errors = AppUtils.addJsonErrorMessage("scheduledAt", "scheduled_at", reader, errors);
        }

        if ((!seenParams) & (params == null)) {
            errors = AppUtils.addJsonErrorMessage("params", "params", reader, errors);
        }

        // Worked case: with media_attachments absent, the flag is false and the list is null, so a
        // missing-field error is added even when the other three fields are valid.
        if ((!seenMediaAttachments) & (mediaAttachments == null)) {
            errors = AppUtils.addJsonErrorMessage("mediaAttachments", "media_attachments", reader, errors);
        }

        // All four fields are required, so the constructor receives no nulls on this path.
        if (errors.size() == 0) {
            return new ScheduledStatus(id, scheduledAt, params, mediaAttachments);
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
            // Required to keep non-error code paths compiling.
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, ScheduledStatus scheduledStatus) throws IOException {

        if (scheduledStatus == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Writes the four keys in the same order as options.
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, scheduledStatus.getId());
        writer.name("scheduled_at");
        dateAdapter.toJson(writer, scheduledStatus.getScheduledAt());
        writer.name("params");
        statusParamsAdapter.toJson(writer, scheduledStatus.getParams());
        writer.name("media_attachments");
        listOfNullableEAdapter.toJson(writer, scheduledStatus.getMediaAttachments());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ScheduledStatus)";
    }
}
