package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.CoroutineErrors;
import unnamed.ApiShims;

/**
 * Reads and writes Registrations: enabled and approval_required are required booleans, and message
 * is an optional string.
 */
public final class RegistrationsJsonAdapter extends JsonAdapter<Registrations> {
    private final JsonReader.Options options;

    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    public RegistrationsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("enabled", "approval_required", "message");

        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.j, "enabled");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.j, "message");
    }

    @Override
    public Registrations fromJson(JsonReader reader) {
        // Every problem is collected first, so one malformed object reports all of them in a
        // single error.
        Set failure = EmptySet.j;
        reader.c();
        Boolean enabled = null;
        Boolean approvalRequired = null;
        String message = null;
        boolean enabledNull = false;
        boolean approvalRequiredNull = false;
        while (reader.r()) {
            int index = reader.o0(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // An absent or null message is accepted and stays null; no failure is
                            // recorded.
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
                        // A present but null value is reported here, and the flag keeps the
                        // missing-key check below from reporting it again.
                        enabledNull = true;
                    } else {
                        enabled = enabledValue;
                    }
                }
            } else {
                reader.q0();
                reader.r0();
            }
        }
        reader.n();
        // Only a key that never appeared gets this message.
        if ((!enabledNull) & (enabled == null)) {
            failure = AppUtils.addJsonErrorMessage("enabled", "enabled", reader, failure);
        }
        if ((!approvalRequiredNull) & (approvalRequired == null)) {
            failure = AppUtils.addJsonErrorMessage("approvalRequired", "approval_required", reader, failure);
        }
        if (failure.size() == 0) {
            // Both booleans are non-null here, since any null or absent value added a failure.
            return new Registrations(enabled, approvalRequired, message);
        }
        ApiShims.throwJsonData(CollectionsKt.w(failure, "\n", null, null, null, 62));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, Registrations registrations) {
        // A null Registrations is refused via throwNullValue instead of being written.
        if (registrations != null) {
            writer.c();
            writer.w("enabled");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(registrations.getEnabled()));
            writer.w("approval_required");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(registrations.getApprovalRequired()));
            writer.w("message");
            this.nullableStringAdapter.toJson(writer, registrations.getMessage());
            writer.p();
            return;
        }
        CoroutineErrors.throwNullValue();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Registrations)";
    }
}
