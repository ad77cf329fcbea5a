/*
 * Converts FilterKeyword objects to and from JSON objects with the keys id, keyword and
 * whole_word. The constructor builds the key table and gets two adapters from Moshi: one String
 * adapter shared by id and keyword, and one boolean adapter for whole_word. fromJson and toJson
 * both reuse these adapters. When reading, every missing or null field is gathered into one set of
 * messages rather than stopping at the first. A FilterKeyword is built only when that set is still
 * empty.
 */
package app.dratetec.core.network.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class FilterKeywordJsonAdapter extends JsonAdapter<FilterKeyword> {
  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public FilterKeywordJsonAdapter(Moshi moshi) {
    // The key order fixes the indexes selectName returns: 0 is id, 1 is keyword and 2 is
    // whole_word, and the branches in fromJson depend on that.
    JsonReader.Options options = JsonReader.Options.of("id", "keyword", "whole_word");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    this.stringAdapter = stringAdapter;
    // Boolean.TYPE asks for the primitive boolean adapter, which matches the plain boolean the
    // FilterKeyword constructor takes.
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "wholeWord");
    this.booleanAdapter = booleanAdapter;
  }

  @Override
  public FilterKeyword fromJson(JsonReader jsonReader) throws IOException {
    Set emptySet = EmptySet.INSTANCE;
    jsonReader.beginObject();
    String keyword = null;
    String id = null;
    Boolean wholeWord = null;
    // These flags record that a key was present but read as null, so the checks after the loop do
    // not add a second message for the same field.
    boolean idWasNull = false;
    boolean keywordWasNull = false;
    boolean wholeWordWasNull = false;
    // Starts from Kotlin's shared empty set; each helper call returns the set to use next, so the
    // result has to be reassigned every time.
    Set errors = emptySet;
    while (jsonReader.hasNext()) {
      int index = jsonReader.selectName(this.options);
      if (index != -1) {
        if (index == 0) {
          String readId = this.stringAdapter.fromJson(jsonReader);
          if (readId == null) {
            errors = AppUtils.addJsonFailureMessage("id", "id", jsonReader, errors);
            idWasNull = true;
          }
          id = readId;
        } else if (index == 1) {
          String readKeyword = this.stringAdapter.fromJson(jsonReader);
          if (readKeyword == null) {
            errors = AppUtils.addJsonFailureMessage("keyword", "keyword", jsonReader, errors);
            keywordWasNull = true;
          }
          keyword = readKeyword;
        } else if (index == 2) {
          Boolean readWholeWord = this.booleanAdapter.fromJson(jsonReader);
          if (readWholeWord == null) {
            errors = AppUtils.addJsonFailureMessage("wholeWord", "whole_word", jsonReader, errors);
            wholeWordWasNull = true;
          }
          wholeWord = readWholeWord;
        }
      } else {
        // Unknown keys are skipped together with their values, so extra fields in the input do not
        // stop parsing.
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // Runs after endObject, once the whole object has been seen. A field that is null here without
    // its flag never appeared at all; for example, {"id":"1","whole_word":true} adds one message,
    // for keyword.
    if (!idWasNull & (id == null)) {
      errors = AppUtils.addJsonErrorMessage("id", "id", jsonReader, errors);
    }
    if (!keywordWasNull & (keyword == null)) {
      errors = AppUtils.addJsonErrorMessage("keyword", "keyword", jsonReader, errors);
    }
    if (!wholeWordWasNull & (wholeWord == null)) {
      errors = AppUtils.addJsonErrorMessage("wholeWord", "whole_word", jsonReader, errors);
    }
    if (errors.size() == 0) {
      return new FilterKeyword(id, keyword, wholeWord.booleanValue());
    }
    // Joins all collected messages with newlines into one text, so a single report names every bad
    // field; the limit of -1 keeps all of them.
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, FilterKeyword filterKeyword) throws IOException {
    if (filterKeyword != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.stringAdapter.toJson(jsonWriter, filterKeyword.getId());
      jsonWriter.name("keyword");
      this.stringAdapter.toJson(jsonWriter, filterKeyword.getKeyword());
      jsonWriter.name("whole_word");
      this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(filterKeyword.getWholeWord()));
      jsonWriter.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(FilterKeyword)";
  }
}
