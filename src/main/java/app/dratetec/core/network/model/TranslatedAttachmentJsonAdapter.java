/*
 * Converts between TranslatedAttachment and a JSON object with a required "id" string and an
 * optional "description" string. fromJson skips unknown keys and records a null or missing "id" in
 * an error set. It builds the object only if that set stays empty. toJson writes both keys back in
 * the same order.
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

public final class TranslatedAttachmentJsonAdapter extends JsonAdapter<TranslatedAttachment> {
   
   private final JsonReader.Options options = JsonReader.Options.of("id", "description");
   
   private final JsonAdapter<String> stringAdapter;
   /**
    * description may end up null, whether the key is absent or its value is JSON null; no error is
    * recorded for it.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   
   public TranslatedAttachmentJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
   }
   
   @Override
   public TranslatedAttachment fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      String id = null;
      String description = null;
      // Set once a null "id" has been reported, so it is not reported again as missing.
      boolean idWasNull = false;
      
      while (reader.hasNext()) {
         int token = reader.selectName(this.options);
         if (token != -1) {
            if (token != 0) {
               if (token == 1) {
                  description = this.nullableStringAdapter.fromJson(reader);
               }
            } else {
               String idValue = this.stringAdapter.fromJson(reader);
               if (idValue != null) {
                  id = idValue;
               } else {
                  // A later duplicate "id" with a real value cannot remove this message, so the
                  // object is still rejected.
                  errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
                  idWasNull = true;
               }
            }
         } else {
            // Unknown keys lose both name and value so the reader stays aligned on the next name.
            reader.skipName();
            reader.skipValue();
         }
      }
      
      reader.endObject();
      // For example, {"description":"x"} never reaches the id branch, so id is null with the flag
      // false and a missing-key message is added.
      if (!idWasNull && id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }
      
      if (errors.size() == 0) {
         return new TranslatedAttachment(id, description);
      }
      
      // The messages are joined one per line with no length limit and passed to
      // ApiShims.throwJsonData.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   }
   
   @Override
   public void toJson(JsonWriter writer, TranslatedAttachment value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, value.getDescription());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
   
   @Override
   public String toString() {
      String rdesc = "GeneratedJsonAdapter(TranslatedAttachment)";
      return rdesc;
   }
}
