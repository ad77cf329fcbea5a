/*
 * Reads and writes Timeline.User.Pinned as a JSON object with one required id string. Unmatched
 * keys and their values are skipped. A null id and a missing id each add their own kind of message
 * to an error set, and the value is built only when that set is empty. toJson writes the id back
 * and refuses null.
 */
package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class Timeline_User_PinnedJsonAdapter extends JsonAdapter<Timeline.User.Pinned> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public Timeline_User_PinnedJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id");
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Timeline.User.Pinned)";
   }

   @Override
   public Timeline.User.Pinned fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      boolean idNullReported = false;
      String id = null;

      while(reader.hasNext()) {
         // 0 means the key matched id. -1 covers every other key, whose name and value are both
         // consumed so that reading can move to the next pair.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object idValue = this.stringAdapter.fromJson(reader);
            if (idValue == null) {
               errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
               idNullReported = true;
            } else {
               id = (String)idValue;
            }
         }
      }

      reader.endObject();
      // {"id":null} is already reported inside the loop, so the flag keeps it from a second,
      // missing-key report. {} is reported here.
      if (!idNullReported & id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if (errors.size() == 0) {
         return new Timeline.User.Pinned(id);
      } else {
         // All collected messages go out together, one per line.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Timeline.User.Pinned value) throws IOException {
      // Null values must go through the nullSafe() wrapper instead of this method.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.endObject();
      }
   }
}
