/*
 * Converts AttachmentDisplayAction.Show to and from a JSON object with one optional key,
 * originalAction, which is read through the Hide adapter. A one-bit mask records whether the key
 * appeared. If it did, the plain constructor is called; if it did not, the constructor with
 * defaults is found reflectively so that Show's own default for originalAction applies.
 */
package app.dratetec.core.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class AttachmentDisplayAction_ShowJsonAdapter extends JsonAdapter<AttachmentDisplayAction.Show> {

  private final JsonReader.Options options;

  /**
   * Hide adapter for the originalAction value; a null from it is stored without any error.
   */
  private final JsonAdapter<AttachmentDisplayAction.Hide> nullableHideAdapter;

  public AttachmentDisplayAction_ShowJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("originalAction");
    this.nullableHideAdapter = moshi.adapter(AttachmentDisplayAction.Hide.class, EmptySet.INSTANCE, "originalAction");
  }

  @Override
  public AttachmentDisplayAction.Show fromJson(JsonReader jsonReader) throws IOException {
  try {
    EmptySet errors = EmptySet.INSTANCE;
    jsonReader.beginObject();
    // Bit 0 stands for originalAction, so -1 means the key has not been seen yet.
    int mask = -1;
    AttachmentDisplayAction.Hide originalAction = null;

    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(this.options)) {
        case -1:
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
        case 0:
          // Nullable, so a null value is accepted
          originalAction = this.nullableHideAdapter.fromJson(jsonReader);
          // -2 is ~1, so the mask becomes -2 once the key is read, even if its value was null.
          mask &= -2;
          break;
        default:
      }
    }
    jsonReader.endObject();
    // originalAction was present, so no default is needed
    if (mask == -2) {
      return new AttachmentDisplayAction.Show(originalAction);
    }

    // With the mask still -1, bit 0 is set and the constructor replaces the null originalAction
    // with its declared default; the trailing null fills the marker parameter.
    return Util.lookupDefaultsConstructor(AttachmentDisplayAction.Show.class).newInstance(
        originalAction,
        mask,
        null);
  } catch (InvocationTargetException e) {
    // Unwraps exceptions thrown inside the Show constructor so callers see the original cause.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    throw new AssertionError(e);
  }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, AttachmentDisplayAction.Show value) throws IOException {
    if (value != null) {
      jsonWriter.beginObject();
      jsonWriter.name("originalAction");
      this.nullableHideAdapter.toJson(jsonWriter, value.getOriginalAction());
      jsonWriter.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(AttachmentDisplayAction.Show)";
  }
}
