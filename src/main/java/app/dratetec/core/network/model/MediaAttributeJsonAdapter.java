/*
 * Maps MediaAttribute to and from a JSON object with keys id, description, focus and thumbnail.
 * Only id is required: fromJson records a failure when it is null and an error when it never
 * appears, and a flag keeps the two from both firing. The other three values are read through a
 * nullable adapter and stay null when absent. With no defaulted parameters, the constructor is
 * called directly once no messages are pending.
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
 * GeneratedJsonAdapter for [MediaAttribute].
 */
public final class MediaAttributeJsonAdapter extends JsonAdapter<MediaAttribute> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * Both fields come from the same String type; they are requested separately so the required id
    * and the optional strings carry their own property names in Moshi errors.
    */
   private final JsonAdapter<String> nullableStringAdapter;

   public MediaAttributeJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of(new String[]{"id", "description", "focus", "thumbnail"});
      Set annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "id");
      this.nullableStringAdapter = moshi.adapter(String.class, annotations, "description");
   }

   @Override
   public MediaAttribute fromJson(JsonReader reader) throws IOException {
      Set missingProperty = EmptySet.INSTANCE;
      reader.beginObject();
      String id = null;
      String description = null;
      String focus = null;
      String thumbnail = null;
      // Tells an explicit JSON null apart from a missing key, so a null id yields only the failure
      // message and not also the missing-key message.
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
                  // Marks that id was present but null, which suppresses the absent-key check
                  // after the loop.
                  idSetToNull = true;
               } else {
                  id = (String) obj;
               }
            }
            // Absent and null both leave description as null, since no default or check applies to
            // it.
            case 1 -> description = nullableStringAdapter.fromJson(reader);
            case 2 -> focus = nullableStringAdapter.fromJson(reader);
            case 3 -> thumbnail = nullableStringAdapter.fromJson(reader);
         }
      }
      reader.endObject();
      // Runs only when id never appeared: a null id set the flag, and a read value makes id
      // non-null.
      if (!idSetToNull && id == null) {
         missingProperty = AppUtils.addJsonErrorMessage("id", "id", reader, missingProperty);
      }
      // With no messages pending, id is known non-null here, since every other outcome added a
      // message.
      if (missingProperty.size() == 0) {
         return new MediaAttribute(id, description, focus, thumbnail);
      }
      ApiShims.throwJsonData(CollectionsKt.joinToString(missingProperty, "\n", "", "", -1, "...", null));
      return null;
   }

   @Override
   public java.lang.String toString() {
      return "GeneratedJsonAdapter(MediaAttribute)";
   }

   @Override
   public void toJson(JsonWriter writer, MediaAttribute value_) throws IOException {
      // Writing null is refused; wrapping the adapter with nullSafe() handles null values.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, value_.getDescription());
         writer.name("focus");
         this.nullableStringAdapter.toJson(writer, value_.getFocus());
         writer.name("thumbnail");
         this.nullableStringAdapter.toJson(writer, value_.getThumbnail());
         writer.endObject();
      }
   }
}
