/*
 * Converts a PollEdit to and from a JSON object holding one required key, options. The type
 * List<PollOptionEdit> is built with Types.newParameterizedType so Moshi can supply a list
 * adapter, which reads elements with whatever adapter it has for PollOptionEdit. fromJson reports
 * a null list as a failure and a missing key as a missing-property error, and throws when either
 * occurs.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

/**
 * [JsonAdapter] for parsing [PollEdit] from json.
 */
public final class PollEditJsonAdapter extends JsonAdapter<PollEdit> {

  /**
   * The [JsonReader.Options] for the fields of a [PollEdit].
   */
  private final JsonReader.Options options;

  /**
   * The [JsonAdapter] for the options of a [PollEdit].
   */
  private final JsonAdapter<List<PollOptionEdit>> pollOptionEditListAdapter;

  /**
   * Create a new [PollEditJsonAdapter] from the given [moshi] instance.
   */
  public PollEditJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("options");
    this.pollOptionEditListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PollOptionEdit.class), EmptySet.INSTANCE, "options");
  }

  /**
   * Deserialize [PollEdit] from json.
   */
  @Override
  public PollEdit fromJson(final JsonReader reader) throws IOException {
    Set errors = EmptySet.INSTANCE;
    reader.beginObject();
    List options = null;
    boolean optionsSet = false;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          Object value = this.pollOptionEditListAdapter.fromJson(reader);
          // Setting the flag on null stops the later check from adding a second, missing-property
          // message for the same key.
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("options", "options", reader, errors);
            optionsSet = true;
          } else {
            options = (List) value;
          }
          break;
        default:
          break;
      }
    }

    reader.endObject();

    boolean optionsAbsent = options == null;
    Set checkedErrors;

    // Only a key that never appeared reaches this branch. Example: {} or {"other": 1} adds the
    // missing message, while {"options": []} passes with an empty list.
    if (!optionsSet && optionsAbsent) {
      checkedErrors = AppUtils.addJsonErrorMessage("options", "options", reader, errors);
    } else {
      checkedErrors = errors;
    }

    errors = checkedErrors;
    // Empty errors imply options is non-null, since both null paths add a message.
    if (checkedErrors.size() == 0) {
      return new PollEdit(options);
    } else {
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
    }
  }

  @Override
  public void toJson(final JsonWriter writer, final PollEdit value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("options");
      this.pollOptionEditListAdapter.toJson(writer, value.getOptions());
      writer.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PollEdit)";
  }
}
