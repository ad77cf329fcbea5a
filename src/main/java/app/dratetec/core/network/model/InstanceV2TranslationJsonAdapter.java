/*
 * Reads and writes InstanceV2Translation as an object with one boolean key, enabled. fromJson
 * keeps a null until that key is seen, then picks either the no-argument constructor or the one
 * that takes the flag.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

public final class InstanceV2TranslationJsonAdapter extends JsonAdapter<InstanceV2Translation> {
  private final JsonReader.Options options = JsonReader.Options.of("enabled");

  private final JsonAdapter<Boolean> booleanAdapter;

  public InstanceV2TranslationJsonAdapter(Moshi moshi) {
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
  }

  @Override
  public InstanceV2Translation fromJson(JsonReader reader) throws IOException {
    // Null here means the key has not been seen.
    Boolean enabled = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // With only one option, selectName gives 0 for enabled and -1 for any other key, whose name
      // and value are then skipped.
      if (reader.selectName(this.options) == 0) {
        enabled = this.booleanAdapter.fromJson(reader);
        if (enabled == null) {
          ApiShims.throwJsonData(AppUtils.addJsonFailureMessage("enabled", "enabled", reader, EmptySet.INSTANCE).iterator().next());
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // An absent key yields the default false, and {"enabled": true} yields enabled = true. A
    // repeated key keeps its last value.
    return enabled == null ? new InstanceV2Translation() : new InstanceV2Translation(enabled);
  }

  @Override
  public void toJson(JsonWriter writer, InstanceV2Translation value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("enabled");
    this.booleanAdapter.toJson(writer, value.getEnabled());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(InstanceV2Translation)";
  }
}
