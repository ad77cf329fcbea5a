/*
 * Converts AppCredentials to and from a JSON object with the keys client_id and client_secret.
 * fromJson walks the object key by key and keeps each string it finds. It also gathers an error
 * set for explicit nulls and absent keys, and builds AppCredentials only when that set stays
 * empty. toJson writes both keys in a fixed order through the same string adapter.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class AppCredentialsJsonAdapter extends JsonAdapter<AppCredentials> {
    private final JsonAdapter<String> stringAdapter;
    /**
     * Positions in this list are what selectName returns, so 0 means client_id and 1 means
     * client_secret; reordering the names here requires changing the index checks in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of("client_id", "client_secret");

    public AppCredentialsJsonAdapter(Moshi moshi) {
        EmptySet empty = EmptySet.INSTANCE;
        // One String adapter serves both properties; the empty set means no qualifier annotations
        // are attached.
        stringAdapter = moshi.adapter(String.class, empty, "clientId");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AppCredentials)";
    }

    @Override
    public AppCredentials fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Starts as the shared empty set; each helper call returns the set to continue with, so
        // its result must be assigned back.
        Set<String> errors = EmptySet.INSTANCE;
        String clientId = null;
        String clientSecret = null;
        boolean missingClientId = false;
        boolean missingClientSecret = false;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            // An unknown key yields -1 without consuming the name, so both the name and its value
            // are skipped to reach the next key.
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (selected == 0) {
                Object value = stringAdapter.fromJson(reader);
                if (value == null) {
                    errors = unnamed.AppUtils.addJsonFailureMessage(
                            "clientId",
                            "client_id",
                            reader,
                            errors
                    );
                    // Marks that this null was already reported, so the check after the loop does
                    // not add a second message for the same key.
                    missingClientId = true;
                    continue;
                } else {
                    clientId = (String) value;
                    continue;
                }
            }
            if (selected == 1) {
                Object value = stringAdapter.fromJson(reader);
                if (value == null) {
                    errors = unnamed.AppUtils.addJsonFailureMessage(
                            "clientSecret",
                            "client_secret",
                            reader,
                            errors
                    );
                    missingClientSecret = true;
                    continue;
                } else {
                    clientSecret = (String) value;
                    continue;
                }
            }
        }
        reader.endObject();

        // True only when client_id never appeared, since an explicit null already set
        // missingClientId; for example {"client_secret":"s"} reaches this branch with clientId
        // still null.
        boolean throwClientId = !missingClientId && clientId == null;
        if (throwClientId) {
            errors = unnamed.AppUtils.addJsonErrorMessage("clientId", "client_id", reader, errors);
        }
        boolean throwClientSecret = !missingClientSecret && clientSecret == null;
        if (throwClientSecret) {
            errors = unnamed.AppUtils.addJsonErrorMessage(
                    "clientSecret",
                    "client_secret",
                    reader,
                    errors
            );
        }
        // With both keys present and non-null the set is still empty; otherwise the messages are
        // joined one per line with no item limit and passed to throwJsonData, and the null return
        // is reached only if that call returns normally.
        if (errors.size() == 0) {
            return new AppCredentials(clientId, clientSecret);
        }

        unnamed.ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, AppCredentials entity) throws IOException {
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("client_id");
        stringAdapter.toJson(writer, entity.getClientId());
        writer.name("client_secret");
        stringAdapter.toJson(writer, entity.getClientSecret());
        writer.endObject();
    }
}
