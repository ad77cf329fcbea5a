/*
 * Moshi adapter that reads and writes a Usage as a JSON object with one required "users" object,
 * which the Users adapter obtained from Moshi decodes and encodes. fromJson skips unknown keys and
 * collects every problem into the missing set. It builds a Usage only when that set stays empty.
 * toJson rejects a null Usage instead of writing JSON null.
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

public final class UsageJsonAdapter extends JsonAdapter<Usage> {

    private final JsonAdapter<Users> usersAdapter;
    private final JsonReader.Options options = JsonReader.Options.of("users");

    public UsageJsonAdapter(Moshi moshi) {
        this.usersAdapter = moshi.adapter(Users.class, EmptySet.INSTANCE, "users");
    }

    @Override
    public Usage fromJson(JsonReader reader) throws IOException {
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        // Set when "users" was explicitly null, so it is not also reported as missing
        int errorMask = 0;
        Users users = null;
        while (reader.hasNext()) {
            // selectName returns 0 for "users" and -1 for any other key, whose name and value are
            // both skipped.
            int selected = reader.selectName(this.options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selected == 0) {
                // If "users" appears more than once, the last non-null value is kept. An earlier
                // explicit null has already added its failure message, so parsing still fails.
                Object value = this.usersAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("users", "users", reader, missing);
                    errorMask = 1;
                } else {
                    users = (Users) value;
                }
            }
        }
        reader.endObject();
        // Reports "users" as absent only when it was never read. An absent key gives (0 ^ 1) & 1 =
        // 1 and adds a message. An explicit null gives (1 ^ 1) & 1 = 0, so the field gets no
        // second message.
        if (((errorMask ^ 1) & (users == null ? 1 : 0)) != 0) {
            missing = AppUtils.addJsonErrorMessage("users", "users", reader, missing);
        }
        if (missing.size() == 0) {
            return new Usage(users);
        }
        // All collected messages are joined one per line into a single text for throwJsonData.
        ApiShims.throwJsonData(CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, Usage usage) throws IOException {
        if (usage != null) {
            writer.beginObject();
            writer.name("users");
            this.usersAdapter.toJson(writer, usage.getUsers());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Usage)";
    }
}
