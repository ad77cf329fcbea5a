/*
 * Converts Attachment.MetaData to and from a JSON object with four optional keys: focus, duration,
 * original and small. Every value is read through a nullable adapter, and nothing is checked or
 * collected as an error, so a missing key and an explicit null both leave that field null. Nested
 * objects are handed to the Focus and Size adapters Moshi supplies. toJson writes all four names
 * in a fixed order.
 */
package app.dratetec.core.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;


/**
 * JsonAdapter for {@code app.dratetec.core.model.Attachment.MetaData}.
 */
public final class Attachment_MetaDataJsonAdapter extends JsonAdapter<Attachment.MetaData> {
  private final JsonReader.Options options;

  /**
   * The Focus adapter comes from Moshi, so coordinate parsing and its reflective defaults handling
   * happen inside it.
   */
  private final JsonAdapter<Attachment.Focus> nullableFocusAdapter;

  /**
   * Boxed Float rather than primitive, so duration can be null.
   */
  private final JsonAdapter<Float> nullableFloatAdapter;

  private final JsonAdapter<Attachment.Size> nullableSizeAdapter;

  private final String toString;

  public Attachment_MetaDataJsonAdapter(Moshi moshi) {
    // List positions 0 to 3 are the case numbers in fromJson.
    this.options = JsonReader.Options.of("focus", "duration", "original", "small");

    this.nullableFocusAdapter = moshi.adapter(Attachment.Focus.class, EmptySet.INSTANCE, "focus");

    this.nullableFloatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "duration");

    // One Size adapter serves both original and small.
    this.nullableSizeAdapter = moshi.adapter(Attachment.Size.class, EmptySet.INSTANCE, "original");

    this.toString = "GeneratedJsonAdapter(Attachment.MetaData)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public Attachment.MetaData fromJson(JsonReader reader) throws IOException {
    Attachment.Focus focus = null;
    Float duration = null;
    Attachment.Size original = null;
    Attachment.Size small = null;

    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown keys are skipped with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          focus = this.nullableFocusAdapter.fromJson(reader);
          break;
        case 1:
          duration = this.nullableFloatAdapter.fromJson(reader);
          break;
        case 2:
          original = this.nullableSizeAdapter.fromJson(reader);
          break;
        case 3:
          small = this.nullableSizeAdapter.fromJson(reader);
          break;

        default:
          break;
      }
    }
    reader.endObject();
    // Any combination of present and absent keys is accepted. {} yields a MetaData whose four
    // fields are all null.
    return new Attachment.MetaData(focus, duration, original, small);
  }

  @Override
  public void toJson(JsonWriter writer, Attachment.MetaData value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Null fields are still passed to their adapters under their names. Whether they appear in
      // the output depends on the writer's serializeNulls setting.
      writer.beginObject();
      writer.name("focus");
      this.nullableFocusAdapter.toJson(writer, value.getFocus());
      writer.name("duration");
      this.nullableFloatAdapter.toJson(writer, value.getDuration());
      writer.name("original");
      this.nullableSizeAdapter.toJson(writer, value.getOriginal());
      writer.name("small");
      this.nullableSizeAdapter.toJson(writer, value.getSmall());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    return this.toString;
  }
}
