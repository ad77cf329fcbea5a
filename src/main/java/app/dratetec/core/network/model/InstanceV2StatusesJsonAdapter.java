/*
 * Reads and writes InstanceV2Statuses as a JSON object with the keys max_characters,
 * max_media_attachments and characters_reserved_per_url. fromJson starts from a
 * default-constructed instance, overwrites one slot for each recognised key and builds the result
 * from the three slots. The options list, the values array and the names array therefore share one
 * index order.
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

public final class InstanceV2StatusesJsonAdapter extends JsonAdapter<InstanceV2Statuses> {
  private final JsonReader.Options options = JsonReader.Options.of("max_characters", "max_media_attachments", "characters_reserved_per_url");

  private final JsonAdapter<Integer> intAdapter;

  public InstanceV2StatusesJsonAdapter(Moshi moshi) {
    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "maxCharacters");
  }

  @Override
  public InstanceV2Statuses fromJson(JsonReader reader) throws IOException {
    // Absent keys keep the constructor's defaults.
    InstanceV2Statuses defaults = new InstanceV2Statuses();
    int[] values = { defaults.getMaxCharacters(), defaults.getMaxMediaAttachments(), defaults.getCharactersReservedPerUrl() };
    // Kotlin property names for error messages, indexed like options.
    String[] names = { "maxCharacters", "maxMediaAttachments", "charactersReservedPerUrl" };
    reader.beginObject();
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      // selectName returns -1 for a key outside options without consuming it, so both the name and
      // its value are skipped.
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
        continue;
      }
      Integer value = this.intAdapter.fromJson(reader);
      // A null from the int adapter is passed to ApiShims.throwJsonData as the message that
      // AppUtils.addJsonFailureMessage builds for that key.
      if (value == null) {
        ApiShims.throwJsonData(AppUtils.addJsonFailureMessage(names[index], this.options.strings().get(index), reader, EmptySet.INSTANCE).iterator().next());
      }
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      values[index] = value;
    }
    reader.endObject();
    // For {"max_characters": 1000}, this yields InstanceV2Statuses(1000, 4, 23).
    return new InstanceV2Statuses(values[0], values[1], values[2]);
  }

  @Override
  public void toJson(JsonWriter writer, InstanceV2Statuses value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All three keys are always written, so reading the output back gives an equal instance.
    writer.beginObject();
    writer.name("max_characters");
    this.intAdapter.toJson(writer, value.getMaxCharacters());
    writer.name("max_media_attachments");
    this.intAdapter.toJson(writer, value.getMaxMediaAttachments());
    writer.name("characters_reserved_per_url");
    this.intAdapter.toJson(writer, value.getCharactersReservedPerUrl());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(InstanceV2Statuses)";
  }
}
