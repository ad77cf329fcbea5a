/*
 * Converts a PleromaFieldLimits to and from a JSON object with the keys max_fields, name_length
 * and value_length. fromJson accepts the keys in any order and collects failure messages instead
 * of stopping at the first one. It then calls the plain constructor or Kotlin's defaults
 * constructor, depending on whether max_fields was read. toJson writes the three keys back in a
 * fixed order.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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

/**
 * {@code PleromaFieldLimitsJsonAdapter} is a JSON adapter for [PleromaFieldLimits].
 *
 * @see PleromaFieldLimits
 */
public final class PleromaFieldLimitsJsonAdapter extends JsonAdapter<PleromaFieldLimits> {
  /**
   * The names of the properties read from the fields limits JSON object.
   */
  private final JsonReader.Options options;

  /**
   * The adapter used to parse integer values.
   */
  private final JsonAdapter<Integer> intAdapter;

  /**
   * The adapter used to parse nullable integer values.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * Creates a new [PleromaFieldLimitsJsonAdapter] with the given [moshi].
   *
   * @param moshi The [Moshi] instance to use for creating adapters.
   */
  public PleromaFieldLimitsJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("max_fields", "name_length", "value_length");
    final EmptySet emptySet = EmptySet.INSTANCE;
    this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "maxFields");
    // Integer.class accepts JSON null, so name_length and value_length may be null or absent
    // without producing an error.
    this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "nameLength");
  }

  @Override
  public PleromaFieldLimits fromJson(final JsonReader reader) throws IOException {
  try {
    Set errors = EmptySet.INSTANCE;
    reader.beginObject();
    int maxFields = 0;
    Integer nameLength = null;
    Integer valueLength = null;
    // -2 once "max_fields" has been read, so the default value is not needed
    int set = -1;

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key, whose name and
      // value are then skipped.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          Object value = this.intAdapter.fromJson(reader);
          // A null value records a failure message but parsing continues, so every bad property is
          // reported together.
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("maxFields", "max_fields", reader, errors);
          } else {
            maxFields = ((Number) value).intValue();
          }
          set = -2;
          break;
        case 1:
          nameLength = this.nullableIntAdapter.fromJson(reader);
          break;
        case 2:
          valueLength = this.nullableIntAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }

    reader.endObject();
    if (errors.size() == 0) {
      // set is also the defaults constructor's bit mask. While it stays -1, bit 0 asks for
      // maxFields' declared default instead of the 0 placeholder. Example: {"name_length": 20}
      // leaves set at -1 and takes the reflective path, while {"max_fields": 4} makes it -2 and
      // uses the direct constructor.
      if (set != -2) {
        return Util.lookupDefaultsConstructor(PleromaFieldLimits.class).newInstance(maxFields, nameLength, valueLength, set, null);
      } else {
        return new PleromaFieldLimits(maxFields, nameLength, valueLength);
      }
    } else {
      // The messages are joined one per line, with no prefix, suffix or length limit.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
    }
  } catch (InvocationTargetException e) {
    // An exception thrown by the constructor arrives wrapped, so its cause is rethrown; any other
    // reflective failure becomes an AssertionError.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    throw new AssertionError(e);
  }
  }

  @Override
  public void toJson(final JsonWriter writer, final PleromaFieldLimits value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("max_fields");
      this.intAdapter.toJson(writer, value.getMaxFields());
      writer.name("name_length");
      this.nullableIntAdapter.toJson(writer, value.getNameLength());
      writer.name("value_length");
      this.nullableIntAdapter.toJson(writer, value.getValueLength());
      writer.endObject();
    } else {
      // This adapter never writes null itself; wrapping it with nullSafe() is what lets JSON null
      // be written.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PleromaFieldLimits)";
  }
}
