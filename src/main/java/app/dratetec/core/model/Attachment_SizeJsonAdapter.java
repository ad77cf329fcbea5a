/*
 * Reads and writes Attachment.Size as a JSON object with optional "width", "height" and "aspect"
 * values. Width and height are boxed integers, and aspect is a boxed double. All three may be
 * missing or null, in which case the field is null, and no validation is done. toJson writes the
 * three names in a fixed order.
 */
package app.dratetec.core.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;


/**
 * JsonAdapter for {@code app.dratetec.core.model.Attachment.Size}.
 */
public final class Attachment_SizeJsonAdapter extends JsonAdapter<Attachment.Size> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<Double> nullableDoubleAdapter;

  private final String toString;

  public Attachment_SizeJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("width", "height", "aspect");

    // Width and height share this boxed Integer adapter. Moshi's integer adapter decides what
    // happens with fractional or out-of-range numbers.
    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "width");

    // Boxed Double keeps aspect nullable.
    this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "aspect");

    this.toString = "GeneratedJsonAdapter(Attachment.Size)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public Attachment.Size fromJson(JsonReader reader) throws IOException {
    Integer width = null;
    Integer height = null;
    Double aspect = null;

    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown names are skipped along with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          width = this.nullableIntAdapter.fromJson(reader);
          break;
        case 1:
          height = this.nullableIntAdapter.fromJson(reader);
          break;
        case 2:
          aspect = this.nullableDoubleAdapter.fromJson(reader);
          break;

        default:
          break;
      }
    }
    reader.endObject();
    // No check ties aspect to width and height. Example: {"width":640,"height":480,"aspect":2.0}
    // is built exactly as read.
    return new Attachment.Size(width, height, aspect);
  }

  @Override
  public void toJson(JsonWriter writer, Attachment.Size value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Null values are delegated like any others. Their appearance in the output follows the
      // writer's serializeNulls setting.
      writer.beginObject();
      writer.name("width");
      this.nullableIntAdapter.toJson(writer, value.getWidth());
      writer.name("height");
      this.nullableIntAdapter.toJson(writer, value.getHeight());
      writer.name("aspect");
      this.nullableDoubleAdapter.toJson(writer, value.getAspect());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    return this.toString;
  }
}
