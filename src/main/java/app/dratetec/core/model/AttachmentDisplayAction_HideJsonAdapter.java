/*
 * Converts AttachmentDisplayAction.Hide to and from a JSON object whose only key, reason, is
 * required and goes through the AttachmentDisplayReason adapter. Reading fails when reason is null
 * or absent, and the report says which of the two occurred. Writing emits the single key.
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

public final class AttachmentDisplayAction_HideJsonAdapter extends JsonAdapter<AttachmentDisplayAction.Hide> {

  private final JsonReader.Options options;

  private final JsonAdapter<AttachmentDisplayReason> attachmentDisplayReasonAdapter;

  public AttachmentDisplayAction_HideJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("reason");
    this.attachmentDisplayReasonAdapter = moshi.adapter(AttachmentDisplayReason.class, EmptySet.INSTANCE, "reason");
  }

  @Override
  public AttachmentDisplayAction.Hide fromJson(JsonReader jsonReader) throws IOException {
    Set errors = EmptySet.INSTANCE;
    jsonReader.beginObject();
    // reason and reasonError together tell three cases apart: read non-null, read as null, or
    // never seen.
    AttachmentDisplayReason reason = null;
    int reasonError = 0;

    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(this.options)) {
        case -1:
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
        case 0:
          // A null result records a failure here, so the absent-key check after the loop stays
          // silent for this key.
          Object objReason = this.attachmentDisplayReasonAdapter.fromJson(jsonReader);
          if (objReason == null) {
            errors = AppUtils.addJsonFailureMessage("reason", "reason", jsonReader, errors);
            reasonError = 1;
          } else {
            reason = (AttachmentDisplayReason) objReason;
          }
          break;
        default:
      }
    }
    jsonReader.endObject();

    // Reached for an object without a reason key, such as {} or one holding only unknown keys.
    if ( (reason == null) & (reasonError != 1)) {
      errors = AppUtils.addJsonErrorMessage("reason", "reason", jsonReader, errors);
    }

    if (errors.size() == 0) {
      return new AttachmentDisplayAction.Hide(reason);
    }

    // Passes the joined messages on; null is returned only if this call returns.
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  }

  /**
   * A null Hide throws NullPointerException rather than writing JSON null.
   */
  @Override
  public void toJson(JsonWriter jsonWriter, AttachmentDisplayAction.Hide value) throws IOException {
    if (value != null) {
      jsonWriter.beginObject();
      jsonWriter.name("reason");
      this.attachmentDisplayReasonAdapter.toJson(jsonWriter, value.getReason());
      jsonWriter.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(AttachmentDisplayAction.Hide)";
  }
}
