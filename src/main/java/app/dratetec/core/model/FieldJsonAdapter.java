/*
 * Converts a Field to and from a JSON object with the keys name, value and verifiedAt. fromJson
 * reads keys in any order and skips unknown ones. It gathers a message for each required string
 * that is null or absent, and builds a Field only when no message was gathered; otherwise the
 * joined messages go to ApiShims.throwJsonData. toJson writes the three keys in a fixed order
 * through the same adapters, which the constructor resolves once.
 */
package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.time.Instant;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class FieldJsonAdapter extends JsonAdapter<Field> {
    /**
     * Index order matters: selectName gives 0 for name, 1 for value and 2 for verifiedAt, and the
     * switch in fromJson depends on that order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Instant> nullableInstantAdapter;

    @Override
    public Field fromJson(JsonReader reader) throws IOException {
        // A WasNull flag marks a key that was present but null, so the checks after the loop do
        // not report that key a second time as missing.
        int nameWasNull = 0;
        String name = null;
        int valueWasNull = 0;
        String value = null;
        Instant verifiedAt = null;
        Set exceptions = EmptySet.INSTANCE;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        exceptions = AppUtils.addJsonFailureMessage("name", "name", reader, exceptions);
                        nameWasNull = 1;
                    }
                    break;
                case 1:
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        exceptions = AppUtils.addJsonFailureMessage("value_", "value", reader, exceptions);
                        valueWasNull = 1;
                    }
                    break;
                case 2:
                    // verifiedAt has no null check, so absent or null leaves it null and it goes
                    // to the constructor as is.
                    verifiedAt = this.nullableInstantAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        if (nameWasNull == 0 & name == null) {
            exceptions = AppUtils.addJsonErrorMessage("name", "name", reader, exceptions);
        }

        if (valueWasNull == 0 & value == null) {
            exceptions = AppUtils.addJsonErrorMessage("value_", "value", reader, exceptions);
        }

        if (exceptions.size() == 0) {
            return new Field(name, value, verifiedAt);
        } else {
            // Messages are joined with newlines and with no prefix, postfix or limit, so every
            // problem in the object is reported together rather than only the first.
            ApiShims.throwJsonData(CollectionsKt.joinToString(exceptions, "\n", "", "", -1, "...", null));
            // Reached only if throwJsonData returns, in which case the caller gets null.
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Field value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.getName());
            writer.name("value");
            this.stringAdapter.toJson(writer, value_.getValue());
            writer.name("verifiedAt");
            this.nullableInstantAdapter.toJson(writer, value_.getVerifiedAt());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Field)";
    }

    /**
     * The Moshi instance must be able to supply adapters for String and Instant, since both are
     * looked up here and reused for every read and write.
     */
    public FieldJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "value", "verifiedAt");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableInstantAdapter = moshi.adapter(Instant.class, EmptySet.INSTANCE, "verifiedAt");
    }

}
