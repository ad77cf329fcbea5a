/*
 * Maps Timeline.User.Posts to a JSON object with one required id string and back. During reading,
 * unknown keys are skipped. A null or absent id adds a message to an error set, which must stay
 * empty for the Posts to be created. Writing emits just the id field.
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

public final class Timeline_User_PostsJsonAdapter extends JsonAdapter<Timeline.User.Posts> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public Timeline_User_PostsJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id");
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Timeline.User.Posts)";
   }

   @Override
   public Timeline.User.Posts fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      boolean idNullReported = false;
      String id = null;

      while(reader.hasNext()) {
         // The only recognised key is id, at index 0. Any other key returns -1, and its value is
         // discarded.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A JSON null comes back as null here, which is reported instead of being stored.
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
      // Runs after endObject, so the whole object has been consumed before the missing-id check.
      // {"other":1} reaches this with id null and the flag false.
      if (!idNullReported & id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if (errors.size() == 0) {
         return new Timeline.User.Posts(id);
      } else {
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         // Null is returned only if throwJsonData returns normally.
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Timeline.User.Posts value) throws IOException {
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
