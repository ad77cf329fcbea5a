/*
 * Reads and writes HashTag as a JSON object with name, url, history and following. name and url
 * are required and tracked the same way as in the other adapters. history and following are
 * optional, so fromJson records in a bit mask which of them were present. When both appear, it
 * calls the four-argument constructor directly. Otherwise it looks up, through Moshi's Util, the
 * constructor that also takes the mask. Reflection failures are unwrapped or turned into an
 * AssertionError.
 */
package app.dratetec.core.network.model;

import java.io.IOException;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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

public final class HashTagJsonAdapter extends JsonAdapter<HashTag> {
  private final JsonAdapter<List<HashTagHistory>> listOfNullableEAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public HashTagJsonAdapter(Moshi moshi) {
    // Index 0 is name, 1 is url, 2 is history and 3 is following. Mask bits 2 and 3 match the
    // positions of history and following in the constructor's argument list.
    JsonReader.Options options = JsonReader.Options.of("name", "url", "history", "following");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    this.stringAdapter = stringAdapter;
    JsonAdapter<List<HashTagHistory>> historyAdapter = moshi.adapter(Types.newParameterizedType(List.class, HashTagHistory.class), EmptySet.INSTANCE, "history");
    this.listOfNullableEAdapter = historyAdapter;
    // The boxed Boolean.class adapter, rather than Boolean.TYPE, lets following hold null.
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "following");
    this.nullableBooleanAdapter = booleanAdapter;
  }

  @Override
  public HashTag fromJson(JsonReader jsonReader) throws IOException {
  try {
    Set emptySet = EmptySet.INSTANCE;
    jsonReader.beginObject();
    String url = null;
    Boolean following = null;
    List history = null;
    boolean nameWasNull = false;
    boolean urlWasNull = false;
    String name = null;
    // Bits of fields that were not read and so take their default values
    int mask = -1;
    Set errors = emptySet;
    while (jsonReader.hasNext()) {
      int index = jsonReader.selectName(this.options);
      if (index != -1) {
        if (index == 0) {
          String readName = this.stringAdapter.fromJson(jsonReader);
          if (readName == null) {
            errors = AppUtils.addJsonFailureMessage("name", "name", jsonReader, errors);
            nameWasNull = true;
          }
          name = readName;
        } else if (index == 1) {
          String readUrl = this.stringAdapter.fromJson(jsonReader);
          if (readUrl == null) {
            errors = AppUtils.addJsonFailureMessage("url", "url", jsonReader, errors);
            urlWasNull = true;
          }
          url = readUrl;
        } else if (index == 2) {
          // A null history is reported but, unlike name and url, sets no flag, because no later
          // check looks for a missing history.
          List readHistory = this.listOfNullableEAdapter.fromJson(jsonReader);
          if (readHistory == null) {
            errors = AppUtils.addJsonFailureMessage("history", "history", jsonReader, errors);
          }
          history = readHistory;
          // -5 is ~4, so this clears bit 2 and marks history as read.
          mask &= -5;
        } else if (index == 3) {
          following = this.nullableBooleanAdapter.fromJson(jsonReader);
          // -9 is ~8, so this clears bit 3 and marks following as read, even when its value was
          // null.
          mask &= -9;
        }
      } else {
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    if (!nameWasNull & (name == null)) {
      errors = AppUtils.addJsonErrorMessage("name", "name", jsonReader, errors);
    }
    if (!urlWasNull & (url == null)) {
      errors = AppUtils.addJsonErrorMessage("url", "url", jsonReader, errors);
    }
    if (errors.size() == 0) {
      // -13 is -1 with bits 2 and 3 cleared, meaning both optional keys were present. If only
      // history is present, the mask is -5, so the reflective path runs and following gets its
      // default.
      if (mask == -13) {
        return new HashTag(name, url, history, following);
      }
      // Defaults-filling constructor for the fields whose bits are still set
      return Util.lookupDefaultsConstructor(HashTag.class).newInstance(name, url, history, following, mask, null);
    }
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  } catch (InvocationTargetException e) {
    // InvocationTargetException must be caught before its superclass ReflectiveOperationException.
    // rethrowCause passes on what the HashTag constructor itself threw, instead of the reflection
    // wrapper.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    // Any other reflection failure, such as not finding or not being allowed to call the
    // constructor, is turned into an AssertionError.
    throw new AssertionError(e);
  }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, HashTag hashTag) throws IOException {
    if (hashTag != null) {
      jsonWriter.beginObject();
      jsonWriter.name("name");
      this.stringAdapter.toJson(jsonWriter, hashTag.getName());
      jsonWriter.name("url");
      this.stringAdapter.toJson(jsonWriter, hashTag.getUrl());
      jsonWriter.name("history");
      this.listOfNullableEAdapter.toJson(jsonWriter, hashTag.getHistory());
      jsonWriter.name("following");
      // following may be null, and the boxed adapter receives it as it is.
      this.nullableBooleanAdapter.toJson(jsonWriter, hashTag.getFollowing());
      jsonWriter.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(HashTag)";
  }
}
