/*
 * Reads and writes DraftAttachment as a JSON object with the keys uriString, description, focus
 * and type. Each value goes through an adapter obtained from Moshi. Reading collects every problem
 * with the required uriString and type, null or missing, then reports them once joined by
 * newlines, so one pass names every bad key. Unknown keys are skipped, and description and focus
 * may be null.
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

public final class DraftAttachmentJsonAdapter extends JsonAdapter<DraftAttachment> {
  /**
   * Indexes match the switch cases below: 0 uriString, 1 description, 2 focus, 3 type. Reordering
   * one without the other misroutes values.
   */
  private final JsonReader.Options options = JsonReader.Options.of("uriString", "description", "focus", "type");

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Attachment.Focus> nullableFocusAdapter;

  private final JsonAdapter<Attachment.Type> typeAdapter;

  public DraftAttachmentJsonAdapter(Moshi moshi) {
    // Both String adapters come from the same type. Whether uriString is required is enforced by
    // the null checks in fromJson, not by the adapter.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uriString");
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
    this.nullableFocusAdapter = moshi.adapter(Attachment.Focus.class, EmptySet.INSTANCE, "focus");
    this.typeAdapter = moshi.adapter(Attachment.Type.class, EmptySet.INSTANCE, "type");
  }

  @Override
  public DraftAttachment fromJson(JsonReader reader) throws IOException {
    // Starts as the shared empty set. Each AppUtils call returns the set to use next, so every
    // call result is reassigned here.
    Set errors = EmptySet.INSTANCE;
    String uriString = null;
    String description = null;
    Attachment.Focus focus = null;
    Attachment.Type type = null;
    // Set when a key came with null, which already added its own message.
    boolean uriStringWasNull = false;
    boolean typeWasNull = false;
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the matching option's index, or -1 for an unknown key, which falls to
      // default.
      switch (reader.selectName(this.options)) {
        case 0:
          uriString = this.stringAdapter.fromJson(reader);
          // A present but null value records a failure message and sets the flag, so the
          // missing-key check after the loop adds no second message.
          if (uriString == null) {
            errors = AppUtils.addJsonFailureMessage("uriString", "uriString", reader, errors);
            uriStringWasNull = true;
          }
          break;
        case 1:
          description = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          focus = this.nullableFocusAdapter.fromJson(reader);
          break;
        case 3:
          // type gets the same treatment as uriString.
          type = this.typeAdapter.fromJson(reader);
          if (type == null) {
            errors = AppUtils.addJsonFailureMessage("type", "type", reader, errors);
            typeWasNull = true;
          }
          break;
        // Both the name and the value of an unknown key are consumed and ignored.
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Only a key that never appeared reaches here, and it gets the error message rather than the
    // failure message.
    if (uriString == null && !uriStringWasNull) {
      errors = AppUtils.addJsonErrorMessage("uriString", "uriString", reader, errors);
    }
    if (type == null && !typeWasNull) {
      errors = AppUtils.addJsonErrorMessage("type", "type", reader, errors);
    }
    // Example: an object holding only description records two messages, for uriString and type,
    // which are joined by a newline into one string.
    if (errors.size() != 0) {
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }
    // With no messages recorded, uriString and type are both non-null here, because every null
    // path adds a message.
    return new DraftAttachment(uriString, description, focus, type);
  }

  @Override
  public void toJson(JsonWriter writer, DraftAttachment value) throws IOException {
    // A null value is refused outright; per the message, nullSafe() is the way to write nulls.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // Keys are written in the same order the options list them.
    writer.name("uriString");
    this.stringAdapter.toJson(writer, value.getUriString());
    writer.name("description");
    this.nullableStringAdapter.toJson(writer, value.getDescription());
    writer.name("focus");
    this.nullableFocusAdapter.toJson(writer, value.getFocus());
    writer.name("type");
    this.typeAdapter.toJson(writer, value.getType());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(DraftAttachment)";
  }
}
