/*
 * Converts a PleromaMetadata to and from a JSON object whose only key is fields_limits, handing
 * the nested object to the adapter Moshi supplies for PleromaFieldLimits. fromJson treats
 * fields_limits as required. It records a failure message when the value is null and a
 * missing-property message when the key never appears, then either throws with all messages or
 * builds the result.
 */
package app.dratetec.core.network.model;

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
 * {@code PleromaMetadataJsonAdapter} parses a [PleromaMetadata] from JSON.
 */
public final class PleromaMetadataJsonAdapter extends JsonAdapter<PleromaMetadata> {
  /**
   * The names of the properties read from the JSON object.
   *
   * @see #fromJson
   */
  private final JsonReader.Options options;

  /**
   * The adapter used for extracting the [PleromaMetadata.fieldLimits] value from Json.
   */
  private final JsonAdapter<PleromaFieldLimits> pleromaFieldLimitsAdapter;

  /**
   * Creates a new instance of the [PleromaMetadata] adapter with the given
   * [moshi] to produce sub-adapters.
   *
   * @param moshi The [Moshi] instance used to create the sub-adapters for the entry's
   *              contents
   */
  public PleromaMetadataJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("fields_limits");
    this.pleromaFieldLimitsAdapter = moshi.adapter(PleromaFieldLimits.class, EmptySet.INSTANCE, "fieldLimits");
  }

  @Override
  public PleromaMetadata fromJson(final JsonReader reader) throws IOException {
    Set errors = EmptySet.INSTANCE;
    reader.beginObject();
    PleromaFieldLimits fieldLimits = null;
    boolean fieldLimitsSet = false;

    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          Object value = this.pleromaFieldLimitsAdapter.fromJson(reader);
          // The flag records that a null was already reported, so the missing-property check after
          // the loop does not add a second message for the same key.
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("fieldLimits", "fields_limits", reader, errors);
            fieldLimitsSet = true;
          } else {
            fieldLimits = (PleromaFieldLimits) value;
          }
          break;
        default:
          break;
      }
    }

    reader.endObject();
    boolean fieldLimitsAbsent = (fieldLimits == null);
    Set checkedErrors;
    // The missing-property message is added only when the key never appeared. Example: {} or
    // {"other": 1} each yield one missing message, while {"fields_limits": null} yields one
    // failure message and nothing else.
    if (!((!fieldLimitsSet && fieldLimitsAbsent))) {
      checkedErrors = errors;
    } else {
      checkedErrors = AppUtils.addJsonErrorMessage("fieldLimits", "fields_limits", reader, errors);
    }

    errors = checkedErrors;
    // An empty error set means fieldLimits is non-null here, because both null paths add a
    // message.
    if (checkedErrors.size() == 0) {
      return new PleromaMetadata(fieldLimits);
    } else {
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
    }
  }

  @Override
  public void toJson(final JsonWriter writer, final PleromaMetadata value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("fields_limits");
      this.pleromaFieldLimitsAdapter.toJson(writer, value.getFieldLimits());
      writer.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PleromaMetadata)";
  }
}
