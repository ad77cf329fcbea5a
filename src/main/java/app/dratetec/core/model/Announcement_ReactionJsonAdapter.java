/*
 * Converts Announcement.Reaction to and from a JSON object with five keys. The keys name, count
 * and me are required, while url and staticUrl may be null or absent. Reading stores each value in
 * a local and collects every required-key problem, building the Reaction only when none were
 * found. Writing emits all five keys in the options order.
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

import unnamed.ApiShims;
import unnamed.AppUtils;

public final class Announcement_ReactionJsonAdapter extends JsonAdapter<Announcement.Reaction> {

  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Looked up for the primitive int type; a null result for count is treated as a failure.
   */
  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Same String lookup as stringAdapter, kept separate because a null from it is accepted rather
   * than recorded as a failure.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public Announcement_ReactionJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("name", "count", "me", "url", "staticUrl");
    Set emptySet = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "count");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "me");
    this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "url");
  }

  @Override
  public Announcement.Reaction fromJson(JsonReader jsonReader) throws IOException {
    Set errors = EmptySet.INSTANCE;
    jsonReader.beginObject();
    String name = null;
    int nameError = 0;

    Integer count = null;
    int countError = 0;

    Boolean me = null;
    int meError = 0;

    // No error flags are needed for url and staticUrl, since an absent key simply leaves null,
    // which is passed to the constructor as is.
    String url = null;
    String staticUrl = null;

    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(this.options)) {
        // Unknown keys are skipped name and value, so extra fields in the input do not change the
        // result.
        case -1:
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
        case 0:
          Object objName = this.stringAdapter.fromJson(jsonReader);
          if (objName == null) {
            errors = AppUtils.addJsonFailureMessage("name", "name", jsonReader, errors);
            nameError = 1;
          } else {
            name = (String) objName;
          }
          break;
        case 1:
          // A JSON null for count records a failure; a non-null value stays boxed until the
          // constructor call.
          Object objCount = this.intAdapter.fromJson(jsonReader);
          if (objCount == null) {
            errors = AppUtils.addJsonFailureMessage("count", "count", jsonReader, errors);
            countError = 1;
          } else {
            count = (Integer) objCount;
          }
          break;
        case 2:
          Object objMe = this.booleanAdapter.fromJson(jsonReader);
          if (objMe == null) {
            errors = AppUtils.addJsonFailureMessage("me", "me", jsonReader, errors);
            meError = 1;
          } else {
            me = (Boolean) objMe;
          }
          break;
        case 3:
          // Nullable, so a null value is accepted
          url = this.nullableStringAdapter.fromJson(jsonReader);
          break;
        case 4:
          // Nullable, so a null value is accepted
          staticUrl = this.nullableStringAdapter.fromJson(jsonReader);
          break;
        default:
      }
    }
    jsonReader.endObject();

    if ( (name == null) & (nameError != 1)) {
      errors = AppUtils.addJsonErrorMessage("name", "name", jsonReader, errors);
    }

    // Example: {"name":"a","me":true} leaves count null with countError 0, so one absent-key entry
    // is added and the read fails.
    if ( (count == null) & (countError != 1)) {
      errors = AppUtils.addJsonErrorMessage("count", "count", jsonReader, errors);
    }

    if ( (me == null) & (meError != 1)) {
      errors = AppUtils.addJsonErrorMessage("me", "me", jsonReader, errors);
    }

    // Any entry in errors skips construction and passes the joined messages on; null is returned
    // only if that call returns.
    if (errors.size() == 0) {
      return new Announcement.Reaction(name, count, me, url, staticUrl);
    }

    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  }

  /**
   * All five keys are written unconditionally, url and staticUrl included, each through its own
   * adapter; a null Reaction throws NullPointerException.
   */
  @Override
  public void toJson(JsonWriter jsonWriter, Announcement.Reaction value) throws IOException {
    if (value != null) {
      jsonWriter.beginObject();
      jsonWriter.name("name");
      this.stringAdapter.toJson(jsonWriter, value.getName());
      jsonWriter.name("count");
      this.intAdapter.toJson(jsonWriter, value.getCount());
      jsonWriter.name("me");
      this.booleanAdapter.toJson(jsonWriter, value.getMe());
      jsonWriter.name("url");
      this.nullableStringAdapter.toJson(jsonWriter, value.getUrl());
      jsonWriter.name("staticUrl");
      this.nullableStringAdapter.toJson(jsonWriter, value.getStaticUrl());
      jsonWriter.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Announcement.Reaction)";
  }
}
