/*
 * Converts Announcement.AnnouncementStatus to and from a JSON object with two required string
 * keys, id and url. Both keys are read and written through one shared string adapter. Reading
 * gathers every problem before failing, and writing emits both keys in order.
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

public final class Announcement_AnnouncementStatusJsonAdapter extends JsonAdapter<Announcement.AnnouncementStatus> {

  private final JsonReader.Options options;

  /**
   * One adapter serves both keys because they share the String type and carry no qualifier
   * annotations.
   */
  private final JsonAdapter<String> stringAdapter;

  public Announcement_AnnouncementStatusJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("id", "url");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
  }

  @Override
  public Announcement.AnnouncementStatus fromJson(JsonReader jsonReader) throws IOException {
    Set errors = EmptySet.INSTANCE;
    jsonReader.beginObject();
    String id = null;
    int idError = 0;

    String url = null;
    int urlError = 0;

    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(this.options)) {
        case -1:
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
        case 0:
          Object objId = this.stringAdapter.fromJson(jsonReader);
          // A null value records a failure and sets idError, which stops the absent-key check
          // below from adding a second entry for id.
          if (objId == null) {
            errors = AppUtils.addJsonFailureMessage("id", "id", jsonReader, errors);
            idError = 1;
          } else {
            id = (String) objId;
          }
          break;
        case 1:
          Object objUrl = this.stringAdapter.fromJson(jsonReader);
          if (objUrl == null) {
            errors = AppUtils.addJsonFailureMessage("url", "url", jsonReader, errors);
            urlError = 1;
          } else {
            url = (String) objUrl;
          }
          break;
        default:
      }
    }
    jsonReader.endObject();

    // True only when id never appeared, for example for an input of {"url":"x"}.
    if ( (id == null) & (idError != 1)) {
      errors = AppUtils.addJsonErrorMessage("id", "id", jsonReader, errors);
    }

    if ( (url == null) & (urlError != 1)) {
      errors = AppUtils.addJsonErrorMessage("url", "url", jsonReader, errors);
    }

    // Both fields must have been read non-null for errors to stay empty; otherwise the joined
    // messages are passed on, and null is returned only if that call returns.
    if (errors.size() == 0) {
      return new Announcement.AnnouncementStatus(id, url);
    }

    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Announcement.AnnouncementStatus value) throws IOException {
    // A null status throws NullPointerException rather than writing JSON null.
    if (value != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.stringAdapter.toJson(jsonWriter, value.getId());
      jsonWriter.name("url");
      this.stringAdapter.toJson(jsonWriter, value.getUrl());
      jsonWriter.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Announcement.AnnouncementStatus)";
  }
}
