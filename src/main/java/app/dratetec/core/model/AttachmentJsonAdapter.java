/*
 * Converts Attachment to and from a flat JSON object with seven keys. Three of them, id, url and
 * type, must be present and non-null, and the other four may be missing or null. fromJson reads
 * keys in any order into locals. It checks the required ones only after the object closes, and it
 * reports every problem together rather than only the first. toJson always writes all seven names
 * in a fixed order, delegating each value to the adapter chosen for its type and nullability.
 */
package app.dratetec.core.model;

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

/**
 * JsonAdapter for {@code app.dratetec.core.model.Attachment}.
 */
public final class AttachmentJsonAdapter extends JsonAdapter<Attachment> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Attachment.MetaData> nullableMetaDataAdapter;

  private final JsonAdapter<Attachment.Type> typeAdapter;

  private final String toString;

  public AttachmentJsonAdapter(Moshi moshi) {
    // The position of each name here is the case number used in fromJson. Reordering this list
    // without updating the switch would put values into the wrong fields.
    this.options = JsonReader.Options.of("id", "url", "previewUrl", "meta", "type", "description", "blurhash");

    // One adapter serves both id and url. The "id" argument only labels lookup failures.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");

    // The same adapter is shared by previewUrl, description and blurhash. Null for these keys is
    // accepted as-is.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "previewUrl");

    this.nullableMetaDataAdapter = moshi.adapter(Attachment.MetaData.class, EmptySet.INSTANCE, "meta");

    // The Type enum's adapter decides which strings map to constants. A null it returns is treated
    // as a failure below.
    this.typeAdapter = moshi.adapter(Attachment.Type.class, EmptySet.INSTANCE, "type");

    this.toString = "GeneratedJsonAdapter(Attachment)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public Attachment fromJson(JsonReader reader) throws IOException {
    String id = null;
    String url = null;
    String previewUrl = null;
    Attachment.MetaData meta = null;
    Attachment.Type type = null;
    String description = null;
    String blurhash = null;

    Set errors = EmptySet.INSTANCE;

    reader.beginObject();
    // Set when an explicit null was read, which is already reported as a failure.
    boolean idWasNull = false;
    boolean urlWasNull = false;
    boolean typeWasNull = false;
    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unmatched names are skipped together with their values, so unknown keys are ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.stringAdapter.fromJson(reader);
          if (id == null) {
            errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
            idWasNull = true;
          }

          break;
        case 1:
          url = this.stringAdapter.fromJson(reader);
          if (url == null) {
            errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
            urlWasNull = true;
          }

          break;
        // Optional keys are assigned directly. Missing or null leaves them null, and no error is
        // recorded.
        case 2:
          previewUrl = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          meta = this.nullableMetaDataAdapter.fromJson(reader);
          break;
        case 4:
          type = this.typeAdapter.fromJson(reader);
          if (type == null) {
            errors = AppUtils.addJsonFailureMessage("type", "type", reader, errors);
            typeWasNull = true;
          }

          break;
        case 5:
          description = this.nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          blurhash = this.nullableStringAdapter.fromJson(reader);
          break;

        default:
          break;
      }
    }
    reader.endObject();
    // Each required field is checked only after endObject, since keys may arrive in any order.
    // Example: {"url":"u","type":…} without "id" leaves idWasNull false and id null, so only the
    // missing-id message is added.
    if (!idWasNull && id == null) {
      errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
    }

    if (!urlWasNull && url == null) {
      errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
    }

    if (!typeWasNull && type == null) {
      errors = AppUtils.addJsonErrorMessage("type", "type", reader, errors);
    }

    // All collected messages are joined with newlines and no truncation, then passed to
    // ApiShims.throwJsonData. The null return is reached only if that call returns.
    if (errors.size() > 0) {
      String message = CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null);
      ApiShims.throwJsonData(message);
      return null;
    }


    // Reaching this line means id, url and type are non-null.
    return new Attachment(id, url, previewUrl, meta, type, description, blurhash);
  }

  @Override
  public void toJson(JsonWriter writer, Attachment value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Names are written in the same order as the options list. Whether null optional values
      // appear in the output is decided by the writer's serializeNulls setting.
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value.getId());
      writer.name("url");
      this.stringAdapter.toJson(writer, value.getUrl());
      writer.name("previewUrl");
      this.nullableStringAdapter.toJson(writer, value.getPreviewUrl());
      writer.name("meta");
      this.nullableMetaDataAdapter.toJson(writer, value.getMeta());
      writer.name("type");
      this.typeAdapter.toJson(writer, value.getType());
      writer.name("description");
      this.nullableStringAdapter.toJson(writer, value.getDescription());
      writer.name("blurhash");
      this.nullableStringAdapter.toJson(writer, value.getBlurhash());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    return this.toString;
  }
}
