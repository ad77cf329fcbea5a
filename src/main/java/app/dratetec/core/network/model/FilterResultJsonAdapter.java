/*
 * Reads and writes FilterResult as a JSON object with filter, keyword_matches and status_matches.
 * Only filter is required: a missing or null filter becomes an error message. Both match lists may
 * be absent or null and stay null in the result. One List<String> adapter serves both match keys.
 * Messages are collected across the whole object before the method either builds the result or
 * reports the problems.
 */
package app.dratetec.core.network.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class FilterResultJsonAdapter extends JsonAdapter<FilterResult> {
  private final JsonAdapter<Filter> filterAdapter;

  private final JsonAdapter<List<String>> nullableListOfNullableEAdapter;

  private final JsonReader.Options options;

  public FilterResultJsonAdapter(Moshi moshi) {
    // Index 0 is filter, 1 is keyword_matches and 2 is status_matches, as the branches in fromJson
    // expect.
    JsonReader.Options options = JsonReader.Options.of("filter", "keyword_matches", "status_matches");
    this.options = options;
    JsonAdapter<Filter> filterAdapter = moshi.adapter(Filter.class, EmptySet.INSTANCE, "filter");
    this.filterAdapter = filterAdapter;
    // Types.newParameterizedType builds the List<String> type at runtime, because erased generics
    // cannot be written as a class literal.
    JsonAdapter<List<String>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "keywordMatches");
    this.nullableListOfNullableEAdapter = listAdapter;
  }

  @Override
  public FilterResult fromJson(JsonReader jsonReader) throws IOException {
    Set emptySet = EmptySet.INSTANCE;
    jsonReader.beginObject();
    Filter filter = null;
    List<String> keywordMatches = null;
    List<String> statusMatches = null;
    // Only filter has this flag, because it is the only field whose absence counts as an error.
    boolean filterWasNull = false;
    Set errors = emptySet;
    while (jsonReader.hasNext()) {
      int index = jsonReader.selectName(this.options);
      if (index != -1) {
        if (index == 0) {
          Filter readFilter = this.filterAdapter.fromJson(jsonReader);
          if (readFilter == null) {
            errors = AppUtils.addJsonFailureMessage("filter", "filter", jsonReader, errors);
            filterWasNull = true;
          }
          filter = readFilter;
        } else if (index == 1) {
          // There is no null check here: a null or absent keyword_matches simply leaves the list
          // null, and status_matches below is handled the same way.
          keywordMatches = this.nullableListOfNullableEAdapter.fromJson(jsonReader);
        } else if (index == 2) {
          statusMatches = this.nullableListOfNullableEAdapter.fromJson(jsonReader);
        }
      } else {
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // For example, {"keyword_matches":["a"]} has no filter key, so filter stays null with its flag
    // false, and exactly one message is added.
    if (!filterWasNull & (filter == null)) {
      errors = AppUtils.addJsonErrorMessage("filter", "filter", jsonReader, errors);
    }
    if (errors.size() == 0) {
      // The lists are passed through unchanged, so either one may be null.
      return new FilterResult(filter, keywordMatches, statusMatches);
    }
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, FilterResult filterResult) throws IOException {
    if (filterResult != null) {
      jsonWriter.beginObject();
      jsonWriter.name("filter");
      // The nested Filter is written by the adapter Moshi supplied for Filter, so its field layout
      // is decided there.
      this.filterAdapter.toJson(jsonWriter, filterResult.getFilter());
      jsonWriter.name("keyword_matches");
      this.nullableListOfNullableEAdapter.toJson(jsonWriter, filterResult.getKeywordMatches());
      jsonWriter.name("status_matches");
      this.nullableListOfNullableEAdapter.toJson(jsonWriter, filterResult.getStatusMatches());
      jsonWriter.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(FilterResult)";
  }
}
