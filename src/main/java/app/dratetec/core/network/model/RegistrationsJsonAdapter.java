/*
 * Reads and writes an instance's registration settings. The "enabled" and "approval_required"
 * booleans are required, and "message" is an optional string. fromJson records a message for each
 * null or missing required boolean and builds a Registrations only when none were recorded.
 */
package app.dratetec.core.network.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class RegistrationsJsonAdapter extends JsonAdapter<Registrations> {
    private final JsonReader.Options options;

    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    public RegistrationsJsonAdapter(Moshi moshi) {
        // The indices are 0 for enabled, 1 for approval_required and 2 for message.
        this.options = JsonReader.Options.of("enabled", "approval_required", "message");

        // The boolean adapter comes from the primitive Boolean.TYPE and is shared by enabled and
        // approval_required.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override
    public Registrations fromJson(JsonReader reader) throws IOException {
        Set failure = EmptySet.INSTANCE;
        reader.beginObject();
        // These are boxed so that null can mean "not yet read" until the end-of-object checks.
        Boolean enabled = null;
        Boolean approvalRequired = null;
        String message = null;
        // These flags mark required fields that were present but null and already reported, so the
        // missing checks below skip them.
        boolean enabledNull = false;
        boolean approvalRequiredNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // A null or absent message stays null and is not reported.
                            message = this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        Boolean approvalRequiredValue = this.booleanAdapter.fromJson(reader);
                        if (approvalRequiredValue == null) {
                            failure = AppUtils.addJsonFailureMessage("approvalRequired", "approval_required", reader, failure);
                            approvalRequiredNull = true;
                        } else {
                            approvalRequired = approvalRequiredValue;
                        }
                    }
                } else {
                    Boolean enabledValue = this.booleanAdapter.fromJson(reader);
                    if (enabledValue == null) {
                        failure = AppUtils.addJsonFailureMessage("enabled", "enabled", reader, failure);
                        enabledNull = true;
                    } else {
                        enabled = enabledValue;
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Each required boolean is checked on its own, so an empty object {} yields two messages:
        // one for enabled and one for approval_required.
        if ((!enabledNull) & (enabled == null)) {
            failure = AppUtils.addJsonErrorMessage("enabled", "enabled", reader, failure);
        }
        if ((!approvalRequiredNull) & (approvalRequired == null)) {
            failure = AppUtils.addJsonErrorMessage("approvalRequired", "approval_required", reader, failure);
        }
        if (failure.size() == 0) {
            return new Registrations(enabled, approvalRequired, message);
        }
        // The recorded messages are joined with newlines and passed to ApiShims.throwJsonData.
        ApiShims.throwJsonData(CollectionsKt.joinToString(failure, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, Registrations registrations) throws IOException {
        if (registrations != null) {
            writer.beginObject();
            writer.name("enabled");
            // The primitive getter results are boxed here so they can go to the shared Boolean
            // adapter.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(registrations.getEnabled()));
            writer.name("approval_required");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(registrations.getApprovalRequired()));
            writer.name("message");
            this.nullableStringAdapter.toJson(writer, registrations.getMessage());
            writer.endObject();
            return;
        }
        // Writing a null Registrations needs the adapter wrapped with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Registrations)";
    }
}
