/*
 * Converts between TranslatedPollOption and a JSON object holding one required "title" string.
 * Every other key is skipped, and a null or absent title is recorded as an error. The object is
 * built only when no error was recorded; toJson writes the title back under the same key.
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

public final class TranslatedPollOptionJsonAdapter extends JsonAdapter<TranslatedPollOption> {
   
   /**
    * With a single entry, selectName yields 0 for "title" and -1 for everything else.
    */
   private final JsonReader.Options options = JsonReader.Options.of("title");
   
   private final JsonAdapter<String> stringAdapter;
   
   public TranslatedPollOptionJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
   }
   
   @Override
   public TranslatedPollOption fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      String title = null;
      // Set once a null "title" has been reported, so it is not reported again as missing.
      boolean titleWasNull = false;
      
      while (reader.hasNext()) {
         int token = reader.selectName(this.options);
         if (token != -1) {
            // The only non-negative token this one-name table can produce is 0.
            if (token == 0) {
               String titleValue = this.stringAdapter.fromJson(reader);
               if (titleValue != null) {
                  title = titleValue;
               } else {
                  // The property name and the JSON key are passed separately; here both are
                  // "title".
                  errors = AppUtils.addJsonFailureMessage("title", "title", reader, errors);
                  titleWasNull = true;
               }
            }
         } else {
            // Unknown keys lose both name and value so the loop resumes at the next name.
            reader.skipName();
            reader.skipValue();
         }
      }
      
      reader.endObject();
      // For example, {"text":"x"} skips its only key, leaving title null with the flag false, so a
      // missing-key message is added.
      if (!titleWasNull && title == null) {
         errors = AppUtils.addJsonErrorMessage("title", "title", reader, errors);
      }
      
      if (errors.size() == 0) {
         return new TranslatedPollOption(title);
      }
      
      // The messages are joined one per line with no length limit and passed to
      // ApiShims.throwJsonData.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   }
   
   @Override
   public void toJson(JsonWriter writer, TranslatedPollOption value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("title");
         this.stringAdapter.toJson(writer, value.getTitle());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
   
   @Override
   public String toString() {
      String rdesc = "GeneratedJsonAdapter(TranslatedPollOption)";
      return rdesc;
   }
}
