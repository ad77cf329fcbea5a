/*
 * Reads and writes InstanceV2Urls as an object with the single key streaming_api. No key is
 * required: fromJson keeps null until the key is read, and it skips other keys.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class InstanceV2UrlsJsonAdapter extends JsonAdapter<InstanceV2Urls> {
  private final JsonReader.Options options = JsonReader.Options.of("streaming_api");

  private final JsonAdapter<String> nullableStringAdapter;

  public InstanceV2UrlsJsonAdapter(Moshi moshi) {
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "streamingApi");
  }

  @Override
  public InstanceV2Urls fromJson(JsonReader reader) throws IOException {
    String streamingApi = null;
    reader.beginObject();
    while (reader.hasNext()) {
      if (reader.selectName(this.options) == 0) {
        // The adapter's result, including null, is stored unchanged; a repeated key keeps its last
        // value.
        streamingApi = this.nullableStringAdapter.fromJson(reader);
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // An absent key passes null, the same value as the constructor default.
    return new InstanceV2Urls(streamingApi);
  }

  @Override
  public void toJson(JsonWriter writer, InstanceV2Urls value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // The key is always written, even when streamingApi is null.
    writer.name("streaming_api");
    this.nullableStringAdapter.toJson(writer, value.getStreamingApi());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(InstanceV2Urls)";
  }
}
