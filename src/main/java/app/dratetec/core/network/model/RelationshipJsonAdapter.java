/*
 * Reads Relationship with the reader's own primitive calls instead of delegate adapters, and
 * writes it back as the same three keys.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

/**
 * [JsonAdapter] for [Relationship]. "id", "blocking" and "muting" are required; other names are
 * skipped.
 */
public final class RelationshipJsonAdapter extends JsonAdapter<Relationship> {
  private final JsonReader.Options options = JsonReader.Options.of("id", "blocking", "muting");

  /**
   * The Moshi instance is not used; every value is read directly from the reader.
   */
  public RelationshipJsonAdapter(Moshi moshi) {
  }

  @Override
  public Relationship fromJson(JsonReader reader) throws IOException {
    String id = null;
    Boolean blocking = null;
    Boolean muting = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // nextString also accepts a numeric id and returns it as a string; a repeated key keeps
          // its last value.
          id = reader.nextString();
          break;
        case 1:
          // nextBoolean rejects any token other than true or false, including JSON null.
          blocking = reader.nextBoolean();
          break;
        case 2:
          muting = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Missing keys are checked in this order, so only the first missing one among id, blocking and
    // muting is reported.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (blocking == null) {
      throw Util.missingProperty("blocking", "blocking", reader);
    }
    if (muting == null) {
      throw Util.missingProperty("muting", "muting", reader);
    }
    return new Relationship(id, blocking, muting);
  }

  @Override
  public void toJson(JsonWriter writer, Relationship value) throws IOException {
    // Keys are written in the same order as options.
    writer.beginObject();
    writer.name("id").value(value.getId());
    writer.name("blocking").value(value.getBlocking());
    writer.name("muting").value(value.getMuting());
    writer.endObject();
  }
}
