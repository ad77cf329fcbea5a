/*
 * Reads and writes Attachment.Focus, a pair of float coordinates under "x" and "y". fromJson
 * records which keys were present with a bitmask. When both were seen, it calls the plain
 * constructor. Otherwise it calls the Kotlin defaults constructor through reflection, so missing
 * coordinates take the class's declared defaults rather than the local 0.0 placeholders. A null
 * value for either key is recorded as a failure and stops construction.
 */
package app.dratetec.core.model;

import java.io.IOException;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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
 * JsonAdapter for {@code app.dratetec.core.model.Attachment.Focus}.
 */
public final class Attachment_FocusJsonAdapter extends JsonAdapter<Attachment.Focus> {
  private final JsonReader.Options options;

  private final JsonAdapter<Float> floatAdapter;

  private final String toString;

  public Attachment_FocusJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("x", "y");

    // This is the primitive float adapter, shared by x and y. The "x" argument only labels lookup
    // failures.
    this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "x");

    this.toString = "GeneratedJsonAdapter(Attachment.Focus)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public Attachment.Focus fromJson(JsonReader reader) throws IOException {
  try {
    float x = 0.0F;
    float y = 0.0F;

    // All bits start set, meaning "not seen". Bit 0x1 stands for x and bit 0x2 for y.
    int mask0 = -1;
    Set errors = EmptySet.INSTANCE;

    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          Float xValue = this.floatAdapter.fromJson(reader);
          // The unboxed value is used only when the adapter returned non-null. Otherwise the
          // failure branch runs and x keeps its placeholder.
          float xUnboxed = xValue != null ? xValue.floatValue() : 0f;
          if (xValue == null) {
            errors = AppUtils.addJsonFailureMessage("x", "x", reader, errors);
          } else {
            x = xUnboxed;
          }

          // The bit is cleared even when the value was null, because the key was present. The
          // recorded failure then blocks construction anyway.
          mask0 &= ~0x1;
          break;
        case 1:
          Float yValue = this.floatAdapter.fromJson(reader);
          float yUnboxed = yValue != null ? yValue.floatValue() : 0f;
          if (yValue == null) {
            errors = AppUtils.addJsonFailureMessage("y", "y", reader, errors);
          } else {
            y = yUnboxed;
          }

          mask0 &= ~0x2;
          break;

        default:
          break;
      }
    }
    reader.endObject();
    if (errors.size() > 0) {
      String message = CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null);
      ApiShims.throwJsonData(message);
      return null;
    }

    // Clearing both bits from -1 gives -4 (binary …11111100), so this branch means both keys were
    // read. Example: {"x":0.5} leaves mask0 at -2, and the defaults constructor receives x=0.5
    // with bit 0x2 set, so y uses its default.
    if (mask0 == -4) {
      return new Attachment.Focus(x, y);
    } else {
      // Bits still set in mask0 mark properties absent from the JSON, which take their defaults.
      return Util.lookupDefaultsConstructor(Attachment.Focus.class).newInstance(x, y, mask0, null);
    }

  } catch (InvocationTargetException e) {
    // Exceptions thrown by the Focus constructor itself reach the caller unwrapped, not as
    // reflection wrappers.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    // Any other reflective failure, such as a missing defaults constructor, becomes an
    // AssertionError.
    throw new AssertionError(e);
  }
  }

  @Override
  public void toJson(JsonWriter writer, Attachment.Focus value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("x");
      // Both coordinates are always written, because primitives cannot be absent.
      this.floatAdapter.toJson(writer, Float.valueOf(value.getX()));
      writer.name("y");
      this.floatAdapter.toJson(writer, Float.valueOf(value.getY()));
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    return this.toString;
  }
}
