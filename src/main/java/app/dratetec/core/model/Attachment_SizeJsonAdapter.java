package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import unnamed.CoroutineErrors;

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

    // width and height share this boxed adapter, so a null or absent value stays null rather than
    // becoming 0.
    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "width");

    // aspect is read as given. It is not derived from width and height here.
    this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "aspect");

    this.toString = "GeneratedJsonAdapter(Attachment.Size)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public Attachment.Size fromJson(JsonReader reader) {
    Integer width = null;
    Integer height = null;
    Double aspect = null;

    // No field is required. Missing keys, nulls and an empty object all produce a Size with nulls,
    // and no error is collected.
    reader.c();
    while(reader.r()) {
      switch (reader.o0(this.options)) {
        case -1:
          reader.q0();
          reader.r0();
          break;
        case 0:
          width = (Integer)this.nullableIntAdapter.fromJson(reader);
          break;
        case 1:
          height = (Integer)this.nullableIntAdapter.fromJson(reader);
          break;
        case 2:
          aspect = (Double)this.nullableDoubleAdapter.fromJson(reader);
          break;

        default:
          break;
      }
    }
    reader.n();
    return new Attachment.Size(width, height, aspect);
  }

  @Override
  public void toJson(JsonWriter writer, Attachment.Size value) {
    if (value == null) {
      CoroutineErrors.handleNullValue();
    } else {
      writer.c();
      writer.w("width");
      this.nullableIntAdapter.toJson(writer, value.getWidth());
      writer.w("height");
      this.nullableIntAdapter.toJson(writer, value.getHeight());
      writer.w("aspect");
      this.nullableDoubleAdapter.toJson(writer, value.getAspect());
      writer.p();
    }
  }

  @Override
  public String toString() {
    return this.toString;
  }
}
