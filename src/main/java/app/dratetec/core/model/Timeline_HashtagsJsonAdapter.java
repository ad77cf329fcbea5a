/*
 * Converts between a JSON object holding one tags array of strings and Timeline.Hashtags. The
 * constructor builds the key table and the list adapter once. fromJson matches each key against
 * that table and gathers every problem into an error set rather than stopping at the first. It
 * builds the value only when that set is still empty. toJson writes the single field back.
 */
package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class Timeline_HashtagsJsonAdapter extends JsonAdapter<Timeline.Hashtags> {
   private final JsonReader.Options options;
   /**
    * Obtained from Moshi for List<String>, so each element is read and written by the String
    * adapter that this Moshi instance resolves.
    */
   private final JsonAdapter<List<String>> listOfStringAdapter;

   public Timeline_HashtagsJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("tags");
      Set noAnnotations = EmptySet.INSTANCE;
      this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "tags");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Timeline.Hashtags)";
   }

   @Override
   public Timeline.Hashtags fromJson(JsonReader reader) throws IOException {
      // Starts as Kotlin's shared empty set, and each report call's returned set replaces it, so
      // the size check below sees every message added.
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      boolean tagsNullReported = false;
      List tags = null;

      while(reader.hasNext()) {
         // selectName gives the index of the key in options, here 0 for tags, or -1 for any other
         // key. A -1 key is skipped with its value, so {"tags":["a"],"x":1} yields tags ["a"].
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object tagsValue = this.listOfStringAdapter.fromJson(reader);
            if (tagsValue == null) {
               errors = AppUtils.addJsonFailureMessage("tags", "tags", reader, errors);
               tagsNullReported = true;
            } else {
               tags = (List)tagsValue;
            }
         }
      }

      reader.endObject();
      // The flag stops a key given as null from also being reported as missing. {"tags":null} adds
      // one message inside the loop, and {} adds one message here.
      if (!tagsNullReported & tags == null) {
         errors = AppUtils.addJsonErrorMessage("tags", "tags", reader, errors);
      }

      if (errors.size() == 0) {
         return new Timeline.Hashtags(tags);
      } else {
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Timeline.Hashtags value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("tags");
         this.listOfStringAdapter.toJson(writer, value.getTags());
         writer.endObject();
      }
   }
}
