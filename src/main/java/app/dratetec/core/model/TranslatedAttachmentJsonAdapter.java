/*
 * Reads and writes TranslatedAttachment, whose JSON object has a required id string and an
 * optional description string. Unknown keys are skipped. A missing or null id is collected into an
 * error set that must be empty before the object is built. A null or absent description simply
 * leaves it null. toJson writes id and then description, including a null description.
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

public final class TranslatedAttachmentJsonAdapter extends JsonAdapter<TranslatedAttachment> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * Requested through the same moshi.adapter call shape as stringAdapter, under the field name
    * description. Its null results are stored directly instead of being reported.
    */
   private final JsonAdapter<String> nullableStringAdapter;

   public TranslatedAttachmentJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "description");
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "description");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(TranslatedAttachment)";
   }

   @Override
   public TranslatedAttachment fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // No such flag exists for description, since a null description is never an error.
      boolean idNullReported = false;
      String id = null;
      String description = null;

      while(reader.hasNext()) {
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
            break;
         case 1:
            // Both an explicit null and an absent key leave description null, so {"id":"a"} and
            // {"id":"a","description":null} build the same object.
            description = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Only id can produce a missing-key message.
      if (!idNullReported & id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if (errors.size() == 0) {
         return new TranslatedAttachment(id, description);
      } else {
         // Messages are joined with newlines, with no length limit.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, TranslatedAttachment value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("description");
         // A null description is handed to the adapter as is.
         this.nullableStringAdapter.toJson(writer, value.getDescription());
         writer.endObject();
      }
   }
}
