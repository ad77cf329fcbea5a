/*
 * Reads and writes HashTagHistory as a JSON object with day, accounts and uses, all three
 * required. One String adapter handles day, and one int adapter is shared by accounts and uses.
 * fromJson collects a message for each field that is null or absent. It then either builds the
 * object with both counts unboxed or reports every message together. toJson writes the three keys
 * back in a fixed order.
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

public final class HashTagHistoryJsonAdapter extends JsonAdapter<HashTagHistory> {
  private final JsonAdapter<Integer> intAdapter;

  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public HashTagHistoryJsonAdapter(Moshi moshi) {
    // Index 0 is day, 1 is accounts and 2 is uses, matching the branches below.
    JsonReader.Options options = JsonReader.Options.of("day", "accounts", "uses");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "day");
    this.stringAdapter = stringAdapter;
    // Integer.TYPE gives Moshi's primitive int adapter, which rejects values that are not whole
    // numbers within int range.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "accounts");
    this.intAdapter = intAdapter;
  }

  @Override
  public HashTagHistory fromJson(JsonReader jsonReader) throws IOException {
    Set emptySet = EmptySet.INSTANCE;
    jsonReader.beginObject();
    String day = null;
    Integer accounts = null;
    Integer uses = null;
    // One flag per field marks a value that was present but null, so it is not reported again as
    // missing.
    boolean dayWasNull = false;
    boolean accountsWasNull = false;
    boolean usesWasNull = false;
    Set errors = emptySet;
    while (jsonReader.hasNext()) {
      int index = jsonReader.selectName(this.options);
      if (index != -1) {
        if (index == 0) {
          String readDay = this.stringAdapter.fromJson(jsonReader);
          if (readDay == null) {
            errors = AppUtils.addJsonFailureMessage("day", "day", jsonReader, errors);
            dayWasNull = true;
          }
          day = readDay;
        } else if (index == 1) {
          // The same int adapter reads accounts here and uses below; only the key index tells the
          // two apart.
          Integer readAccounts = this.intAdapter.fromJson(jsonReader);
          if (readAccounts == null) {
            errors = AppUtils.addJsonFailureMessage("accounts", "accounts", jsonReader, errors);
            accountsWasNull = true;
          }
          accounts = readAccounts;
        } else if (index == 2) {
          Integer readUses = this.intAdapter.fromJson(jsonReader);
          if (readUses == null) {
            errors = AppUtils.addJsonFailureMessage("uses", "uses", jsonReader, errors);
            usesWasNull = true;
          }
          uses = readUses;
        }
      } else {
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // For example, {"day":"x","uses":5} leaves accounts null with its flag false, so this step
    // adds one message, for accounts.
    if (!dayWasNull & (day == null)) {
      errors = AppUtils.addJsonErrorMessage("day", "day", jsonReader, errors);
    }
    if (!accountsWasNull & (accounts == null)) {
      errors = AppUtils.addJsonErrorMessage("accounts", "accounts", jsonReader, errors);
    }
    if (!usesWasNull & (uses == null)) {
      errors = AppUtils.addJsonErrorMessage("uses", "uses", jsonReader, errors);
    }
    if (errors.size() == 0) {
      // The constructor takes primitive ints, so both boxed counts are unboxed here.
      return new HashTagHistory(day, accounts.intValue(), uses.intValue());
    }
    // All messages are joined with newlines into one report, with no limit on how many are kept.
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, HashTagHistory hashTagHistory) throws IOException {
    if (hashTagHistory != null) {
      jsonWriter.beginObject();
      jsonWriter.name("day");
      this.stringAdapter.toJson(jsonWriter, hashTagHistory.getDay());
      jsonWriter.name("accounts");
      // Counts are boxed so the shared Integer adapter can write them.
      this.intAdapter.toJson(jsonWriter, Integer.valueOf(hashTagHistory.getAccounts()));
      jsonWriter.name("uses");
      this.intAdapter.toJson(jsonWriter, Integer.valueOf(hashTagHistory.getUses()));
      jsonWriter.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(HashTagHistory)";
  }
}
