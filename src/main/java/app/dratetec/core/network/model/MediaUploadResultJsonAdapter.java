/*
 * Reads and writes MediaUploadResult as a JSON object with a single required key, id. fromJson
 * skips unknown keys, records a failure if id is null and an error if it is absent, then either
 * builds the result or reports the messages together. toJson writes just that key.
 */
package app.dratetec.core.network.model;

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

/**
 * GeneratedJsonAdapter for [MediaUploadResult].
 */
public final class MediaUploadResultJsonAdapter extends JsonAdapter<MediaUploadResult> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public MediaUploadResultJsonAdapter(Moshi moshi) {
      // Only one name is recognised, so selectName returns 0 for id and -1 for anything else.
      this.options = JsonReader.Options.of(new String[]{"id"});
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
   }

   @Override
   public MediaUploadResult fromJson(JsonReader reader) throws IOException {
      Set missingProperty = EmptySet.INSTANCE;
      reader.beginObject();
      String id = null;
      // Separates an explicit null from a missing key, so exactly one message is produced for a
      // bad id.
      boolean idSetToNull = false;

      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            case -1 -> {
               reader.skipName();
               reader.skipValue();
            }
            case 0 -> {
               Object obj = stringAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("id", "id", reader, missingProperty);
                  // Recording the null here stops the absent-key check after the loop from adding
                  // a second message.
                  idSetToNull = true;
               } else {
                  id = (String) obj;
               }
            }
         }
      }
      reader.endObject();
      // Reached with id null only when the key never appeared, since a null value set the flag.
      if (!idSetToNull && id == null) {
         missingProperty = AppUtils.addJsonErrorMessage("id", "id", reader, missingProperty);
      }
      // An empty set means id was read as a non-null string.
      if (missingProperty.size() == 0) {
         return new MediaUploadResult(id);
      }
      // Messages are joined with newlines and passed on together; the return after it runs only if
      // that call returns.
      ApiShims.throwJsonData(CollectionsKt.joinToString(missingProperty, "\n", "", "", -1, "...", null));
      return null;
   }

   @Override
   public java.lang.String toString() {
      return "GeneratedJsonAdapter(MediaUploadResult)";
   }

   @Override
   public void toJson(JsonWriter writer, MediaUploadResult value_) throws IOException {
      // Null input is rejected; nullSafe() wrapping is the way to allow it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.endObject();
      }
   }
}
