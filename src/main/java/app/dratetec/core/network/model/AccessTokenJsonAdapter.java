/*
 * Converts between a JSON object holding an access_token string and an AccessToken, using one
 * String adapter obtained from Moshi. fromJson collects a message when the token is null or absent
 * and builds the token only when no message was collected. toJson writes the single property back
 * and rejects a null value.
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

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class AccessTokenJsonAdapter extends JsonAdapter<AccessToken> {

    /**
     * selectName maps access_token to index 0 and any other name to -1, so the index is the name's
     * position in this list.
     */
    private final JsonReader.Options options = JsonReader.Options.of("access_token");

    private final JsonAdapter<String> stringAdapter;

    public AccessTokenJsonAdapter(Moshi moshi) {
        // The adapter is fetched once here and reused for both reading and writing.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
    }

    @Override
    public AccessToken fromJson(JsonReader reader) throws IOException {
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        int accessTokenSetToNull = 0;
        String accessToken = null;

        while (reader.hasNext()) {
            // Unknown names, such as scope in {"access_token":"abc","scope":"x"}, give -1, and
            // both the name and the value are skipped so the reader stays on the next property.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index == 0) {
                Object value = this.stringAdapter.fromJson(reader);
                // An explicit null is reported here, and accessTokenSetToNull keeps the same property from also
                // being reported as missing below.
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("accessToken", "access_token", reader, missing);
                    accessTokenSetToNull = 1;
                } else {
                    accessToken = (String) value;
                }
            }
        }

        reader.endObject();

        // True only when access_token never appeared, because an explicit null has already set the
        // flag, so each case adds exactly one message.
        boolean missingAccessToken = accessTokenSetToNull == 0 && accessToken == null;
        if (missingAccessToken) {
            missing = AppUtils.addJsonErrorMessage("accessToken", "access_token", reader, missing);
        }

        // Any collected message prevents construction: the messages are joined with newlines and
        // handed to throwJsonData, and the null return is reached only if that call returns.
        if (missing.size() == 0) {
            return new AccessToken(accessToken);
        } else {
            String message = CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null);
            ApiShims.throwJsonData(message);
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, AccessToken token) throws IOException {
        if (token != null) {
            writer.beginObject();
            writer.name("access_token");
            this.stringAdapter.toJson(writer, token.getAccessToken());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AccessToken)";
    }
}
