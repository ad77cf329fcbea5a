/*
 * Converts a PollOptionEdit to and from a JSON object with one required string key, title.
 * fromJson skips unknown keys. It records a failure when title is null and a missing-property
 * message when the key never appears, then throws with those messages instead of returning an
 * option without a title. toJson writes the title back under the same key.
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
 * [JsonAdapter] for parsing [PollOptionEdit] from json.
 */
public final class PollOptionEditJsonAdapter extends JsonAdapter<PollOptionEdit> {
  /**
   * The [JsonReader.Options] for the fields of a [PollOptionEdit].
   */
  private final JsonReader.Options options;

  /**
   * The [JsonAdapter] for the title field of a [PollOptionEdit].
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Create a new [PollOptionEditJsonAdapter] from the given [moshi] instance.
   */
  public PollOptionEditJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("title");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
  }

  @Override
  public PollOptionEdit fromJson(final JsonReader reader) throws IOException {
    Set errors = EmptySet.INSTANCE;
    reader.beginObject();
    boolean titleSet = false;
    String title = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          Object value = this.stringAdapter.fromJson(reader);
          // The flag marks that a null was already reported, so the missing-key check after the
          // loop adds nothing more for title.
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("title", "title", reader, errors);
            titleSet = true;
          } else {
            title = (String)value;
          }
          break;
        default:
          break;
      }
    }

    reader.endObject();
    boolean titleAbsent = (title == null);
    Set checkedErrors;
    // The missing message is added only when title was neither read nor reported as null. Example:
    // {} fails with a missing message, while {"title": "Yes"} passes.
    if (!((!titleSet && titleAbsent))) {
      checkedErrors = errors;
    } else {
      checkedErrors = AppUtils.addJsonErrorMessage("title", "title", reader, errors);
    }

    errors = checkedErrors;
    // An empty error set implies title is non-null, since both null paths add a message.
    if (checkedErrors.size() == 0) {
      return new PollOptionEdit(title);
    } else {
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
    }
  }

  @Override
  public void toJson(final JsonWriter writer, final PollOptionEdit value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("title");
      this.stringAdapter.toJson(writer, value.getTitle());
      writer.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PollOptionEdit)";
  }
}
