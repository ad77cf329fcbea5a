/*
 * Reads and writes MovedAccount as a JSON object with one required string, accountId. fromJson
 * keeps only accountId, skips every other key with its value, and passes a missing or null
 * accountId to ApiShims.throwJsonData. toJson writes the same single key.
 */
package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

public final class MovedAccountJsonAdapter extends JsonAdapter<MovedAccount> {
  /**
   * selectName matches only index 0 here and returns -1 for every other key.
   */
  private final JsonReader.Options options = JsonReader.Options.of("accountId");

  private final JsonAdapter<String> stringAdapter;

  public MovedAccountJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountId");
  }

  @Override
  public MovedAccount fromJson(JsonReader reader) throws IOException {
    String accountId = null;
    // Separates a key present with null from a key that never appeared, so each gets its own
    // message.
    boolean accountIdWasNull = false;
    reader.beginObject();
    while (reader.hasNext()) {
      if (reader.selectName(this.options) == 0) {
        accountId = this.stringAdapter.fromJson(reader);
        accountIdWasNull = accountId == null;
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject, so accountId counts as missing only if no key in the whole object
    // supplied it.
    if (accountId == null) {
      ApiShims.throwJsonData((accountIdWasNull
          ? AppUtils.addJsonFailureMessage("accountId", "accountId", reader, EmptySet.INSTANCE)
          : AppUtils.addJsonErrorMessage("accountId", "accountId", reader, EmptySet.INSTANCE)).iterator().next());
    }
    return new MovedAccount(accountId);
  }

  @Override
  public void toJson(JsonWriter writer, MovedAccount value) throws IOException {
    // A null MovedAccount is refused rather than written as JSON null.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("accountId");
    this.stringAdapter.toJson(writer, value.getAccountId());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MovedAccount)";
  }
}
