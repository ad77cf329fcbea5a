/*
 * Reads and writes a TranslatedPoll as a JSON object whose "id" string and "options" array are
 * both required. The array is decoded through the list adapter Moshi builds for
 * TranslatedPollOption. fromJson gathers null and missing errors for both keys before deciding, so
 * a poll lacking both reports two messages at once. toJson writes the same two keys in the same
 * order.
 */
package app.dratetec.core.network.model;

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

public final class TranslatedPollJsonAdapter extends JsonAdapter<TranslatedPoll> {
   
   private final JsonReader.Options options = JsonReader.Options.of("id", "options");
   
   private final JsonAdapter<String> stringAdapter;
   /**
    * A null result for the whole list is an error; the elements are kept as this adapter returns
    * them.
    */
   private final JsonAdapter<List<TranslatedPollOption>> listOfNullableEAdapter;
   
   public TranslatedPollJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, TranslatedPollOption.class), EmptySet.INSTANCE, "options");
   }
   
   @Override
   public TranslatedPoll fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      String id = null;
      List<TranslatedPollOption> options = null;
      // Set once a null value has been reported, so it is not reported again as missing.
      boolean idWasNull = false;
      boolean optionsWasNull = false;
      
      while (reader.hasNext()) {
         // this.options is the key table, not the local options list declared above.
         int token = reader.selectName(this.options);
         if (token != -1) {
            if (token != 0) {
               if (token == 1) {
                  List<TranslatedPollOption> optionsValue = this.listOfNullableEAdapter.fromJson(reader);
                  if (optionsValue != null) {
                     options = optionsValue;
                  } else {
                     // Only a null result lands here; an empty array yields an empty list and is
                     // accepted.
                     errors = AppUtils.addJsonFailureMessage("options", "options", reader, errors);
                     // Later, this flag stops the missing-key check from adding a second message
                     // for "options".
                     optionsWasNull = true;
                  }
               }
            } else {
               String idValue = this.stringAdapter.fromJson(reader);
               if (idValue != null) {
                  id = idValue;
               } else {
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
      // Both checks run independently, so {} adds one missing-key message for "id" and another for
      // "options".
      if (!idWasNull && id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }
      
      if (!optionsWasNull && options == null) {
         errors = AppUtils.addJsonErrorMessage("options", "options", reader, errors);
      }
      
      if (errors.size() == 0) {
         return new TranslatedPoll(id, options);
      }
      
      // The messages are joined one per line with no length limit and passed to
      // ApiShims.throwJsonData.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   }
   
   @Override
   public void toJson(JsonWriter writer, TranslatedPoll value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("options");
         this.listOfNullableEAdapter.toJson(writer, value.getOptions());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
   
   @Override
   public String toString() {
      String rdesc = "GeneratedJsonAdapter(TranslatedPoll)";
      return rdesc;
   }
}
