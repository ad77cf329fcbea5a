/*
 * Turns a JSON object into MastodonList and back. fromJson collects each recognised key into a
 * local. It rejects a JSON null for id or title as soon as the value is read, and it rejects an
 * absent id or title only after the whole object has been consumed. toJson writes all four keys in
 * a fixed order.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

/**
 * Maps MastodonList to an object with required "id" and "title" and optional "replies_policy"
 * and "exclusive".
 */
public final class MastodonListJsonAdapter extends JsonAdapter<MastodonList> {
   private final JsonReader.Options options = JsonReader.Options.of("id", "title", "replies_policy", "exclusive");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Boolean> nullableBooleanAdapter;

   public MastodonListJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class);
      // nullSafe makes a JSON null read as null and a null value write as JSON null, which the two
      // optional keys need.
      this.nullableStringAdapter = moshi.adapter(String.class).nullSafe();
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class).nullSafe();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(MastodonList)";
   }

   @Override
   public MastodonList fromJson(JsonReader reader) throws IOException {
      String id = null;
      String title = null;
      String repliesPolicy = null;
      Boolean exclusive = null;
      reader.beginObject();
      while (reader.hasNext()) {
         // selectName returns the key's index in options, or -1 for an unknown key, whose name and
         // value are then skipped.
         switch (reader.selectName(options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = stringAdapter.fromJson(reader);
            // Util.unexpectedNull builds the exception for a key that is present but null.
            if (id == null) throw Util.unexpectedNull("id", "id", reader);
            break;
         case 1:
            title = stringAdapter.fromJson(reader);
            if (title == null) throw Util.unexpectedNull("title", "title", reader);
            break;
         case 2:
            // A null or absent replies_policy stays null here and becomes LIST later in
            // MastodonList.asModel.
            repliesPolicy = nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            exclusive = nullableBooleanAdapter.fromJson(reader);
            break;
         }
      }
      reader.endObject();
      // These checks come after endObject so a key may appear anywhere in the object; a repeated
      // key keeps its last value.
      if (id == null) throw Util.missingProperty("id", "id", reader);
      if (title == null) throw Util.missingProperty("title", "title", reader);
      return new MastodonList(id, title, repliesPolicy, exclusive);
   }

   @Override
   public void toJson(JsonWriter writer, MastodonList value) throws IOException {
      if (value == null) throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      stringAdapter.toJson(writer, value.getId());
      writer.name("title");
      stringAdapter.toJson(writer, value.getTitle());
      writer.name("replies_policy");
      // Null optional values go through the null-safe adapters instead of being left out here.
      nullableStringAdapter.toJson(writer, value.getRepliesPolicy());
      writer.name("exclusive");
      nullableBooleanAdapter.toJson(writer, value.getExclusive());
      writer.endObject();
   }
}
