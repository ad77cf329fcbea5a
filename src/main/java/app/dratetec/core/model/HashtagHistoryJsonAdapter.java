/*
 * Maps HashtagHistory to and from JSON with the keys day, accounts and uses. day is read as a
 * string and the two counts as integers. All three are required, so a null read or a missing key
 * each adds a message, and any message stops construction and goes to ApiShims.throwJsonData.
 * toJson writes the keys back in the same order through the same two adapters.
 */
package app.dratetec.core.model;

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

public final class HashtagHistoryJsonAdapter extends JsonAdapter<HashtagHistory> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * One integer adapter serves both accounts and uses.
     */
    private final JsonAdapter<Integer> intAdapter;

    @Override
    public HashtagHistory fromJson(JsonReader reader) throws IOException {
        // The counts are boxed Integer locals so that null can stand for not read; the constructor
        // receives them only after every check has passed.
        int dayWasNull = 0;
        String day = null;
        int accountsWasNull = 0;
        Integer accounts = null;
        int usesWasNull = 0;
        Integer uses = null;
        Set exceptions = EmptySet.INSTANCE;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    day = this.stringAdapter.fromJson(reader);
                    if (day == null) {
                        exceptions = AppUtils.addJsonFailureMessage("day", "day", reader, exceptions);
                        dayWasNull = 1;
                    }
                    break;
                case 1:
                    accounts = this.intAdapter.fromJson(reader);
                    if (accounts == null) {
                        exceptions = AppUtils.addJsonFailureMessage("accounts", "accounts", reader, exceptions);
                        accountsWasNull = 1;
                    }
                    break;
                case 2:
                    // A repeated uses key overwrites the earlier value, so the last one read is
                    // kept.
                    uses = this.intAdapter.fromJson(reader);
                    if (uses == null) {
                        exceptions = AppUtils.addJsonFailureMessage("uses", "uses", reader, exceptions);
                        usesWasNull = 1;
                    }
            }
        }

        reader.endObject();
        if (dayWasNull == 0 & day == null) {
            exceptions = AppUtils.addJsonErrorMessage("day", "day", reader, exceptions);
        }

        if (accountsWasNull == 0 & accounts == null) {
            exceptions = AppUtils.addJsonErrorMessage("accounts", "accounts", reader, exceptions);
        }

        // Example: {"day":"x","accounts":2} ends with uses still null and usesWasNull at 0, so
        // this branch adds an error message and the size check below fails. With {"uses":null}
        // instead, the flag is 1 and only the read-time failure message stands for uses.
        if (usesWasNull == 0 & uses == null) {
            exceptions = AppUtils.addJsonErrorMessage("uses", "uses", reader, exceptions);
        }

        if (exceptions.size() == 0) {
            return new HashtagHistory(day, accounts, uses);
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(exceptions, "\n", "", "", -1, "...", null));
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, HashtagHistory value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("day");
            this.stringAdapter.toJson(writer, value_.getDay());
            writer.name("accounts");
            this.intAdapter.toJson(writer, value_.getAccounts());
            writer.name("uses");
            this.intAdapter.toJson(writer, value_.getUses());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HashtagHistory)";
    }

    public HashtagHistoryJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("day", "accounts", "uses");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "day");
        // Integer.TYPE requests the primitive int adapter; its field-name argument is accounts
        // even though uses is read through it too.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "accounts");
    }

}
