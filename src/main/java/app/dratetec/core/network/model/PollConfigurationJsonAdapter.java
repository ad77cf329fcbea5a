/*
 * Converts a PollConfiguration to and from a JSON object with five numeric limits: max_options,
 * max_option_chars, max_characters_per_option, min_expiration and max_expiration. fromJson records
 * which keys were read in a bit mask and collects failure messages for null values. When all five
 * keys were read it calls the plain constructor. Otherwise it passes the mask to Kotlin's defaults
 * constructor, so the unread properties take their declared defaults. toJson writes all five keys
 * in the same order as the options.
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
 * [JsonAdapter] for [PollConfiguration].
 *
 * @see [PollConfiguration]
 */
public final class PollConfigurationJsonAdapter extends JsonAdapter<PollConfiguration> {
  /** The keys for looking up values in the JSON object. */
  private final JsonReader.Options options;

  /** Adapter for parsing integer fields. */
  private final JsonAdapter<Integer> intAdapter;

  /** Adapter for parsing long fields. */
  private final JsonAdapter<Long> longAdapter;

  /**
   * Primary constructor for the [PollConfigurationJsonAdapter].
   *
   * @param moshi The [Moshi] instance to use for creating adapters.
   */
  public PollConfigurationJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("max_options", "max_option_chars", "max_characters_per_option", "min_expiration", "max_expiration");
    final EmptySet emptySet = EmptySet.INSTANCE;
    this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "maxOptions");
    // max_expiration is read and written as a long, while the other four properties share the int
    // adapter.
    this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "maxExpiration");
  }

  @Override
  public PollConfiguration fromJson(final JsonReader reader) throws IOException {
  try {
    Set errors = EmptySet.INSTANCE;
    reader.beginObject();
    int maxOptions = 0;
    int maxOptionChars = 0;
    int maxCharactersPerOption = 0;
    int minExpiration = 0;
    long maxExpiration = 0L;
    // One bit per property; a bit is cleared once its property has been read
    int set = -1;

    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          Object value = this.intAdapter.fromJson(reader);
          // A null records a failure but the bit is still cleared below; the non-empty error set
          // blocks construction anyway.
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("maxOptions", "max_options", reader, errors);
          } else {
            maxOptions = ((Number)value).intValue();
          }

          // -2 is ~1 and clears bit 0. The later cases clear bits 1 to 4 with -3, -5, -9 and -17,
          // so each bit position follows the constructor's parameter order.
          set &= -2;
          break;
        case 1:
          value = this.intAdapter.fromJson(reader);
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("maxOptionChars", "max_option_chars", reader, errors);
          } else {
            maxOptionChars = ((Number)value).intValue();
          }

          set &= -3;
          break;
        case 2:
          value = this.intAdapter.fromJson(reader);
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("maxCharactersPerOption", "max_characters_per_option", reader, errors);
          } else {
            maxCharactersPerOption = ((Number)value).intValue();
          }

          set &= -5;
          break;
        case 3:
          value = this.intAdapter.fromJson(reader);
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("minExpiration", "min_expiration", reader, errors);
          } else {
            minExpiration = ((Number)value).intValue();
          }

          set &= -9;
          break;
        case 4:
          value = this.longAdapter.fromJson(reader);
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("maxExpiration", "max_expiration", reader, errors);
          } else {
            maxExpiration = ((Number)value).longValue();
          }

          set &= -17;
          break;
        default:
          break;
      }
    }

    reader.endObject();
    if (errors.size() == 0) {
      // -32 means bits 0 to 4 are all clear, so every key was read. Example: reading only
      // max_options and max_expiration gives -1 & -2 & -17 = -18, which leaves bits 1 to 3 set.
      // maxOptionChars, maxCharactersPerOption and minExpiration then come from their defaults
      // instead of the 0 placeholders. A repeated key overwrites the earlier value and clears the
      // same bit again.
      return set != -32 ? Util.lookupDefaultsConstructor(PollConfiguration.class).newInstance(maxOptions, maxOptionChars, maxCharactersPerOption, minExpiration, maxExpiration, set, null) : new PollConfiguration(maxOptions, maxOptionChars, maxCharactersPerOption, minExpiration, maxExpiration);
    } else {
      // All collected messages are reported at once, one per line.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
    }
  } catch (InvocationTargetException e) {
    // This catch must come before the broader ReflectiveOperationException one. It unwraps
    // whatever the reflectively called constructor threw, while lookup failures fall through to
    // the AssertionError.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    throw new AssertionError(e);
  }
  }

  @Override
  public void toJson(final JsonWriter writer, final PollConfiguration value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("max_options");
      this.intAdapter.toJson(writer, value.getMaxOptions());
      writer.name("max_option_chars");
      this.intAdapter.toJson(writer, value.getMaxOptionChars());
      writer.name("max_characters_per_option");
      this.intAdapter.toJson(writer, value.getMaxCharactersPerOption());
      writer.name("min_expiration");
      this.intAdapter.toJson(writer, value.getMinExpiration());
      writer.name("max_expiration");
      this.longAdapter.toJson(writer, value.getMaxExpiration());
      writer.endObject();
    } else {
      // A null PollConfiguration cannot be written here; nullSafe() is the wrapper that handles
      // null.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PollConfiguration)";
  }
}
