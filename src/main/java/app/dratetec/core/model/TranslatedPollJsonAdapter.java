/*
 * Converts TranslatedPoll to and from a JSON object with a required id string and a required
 * options array of TranslatedPollOption. Keys come in any order, and others are ignored. A null or
 * missing field adds its own message to a shared error set, and the poll is built only when that
 * set is empty. Each array element is read and written by the TranslatedPollOption adapter that
 * Moshi resolves for the list type.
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

public final class TranslatedPollJsonAdapter extends JsonAdapter<TranslatedPoll> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * The element adapter is whatever Moshi resolves for TranslatedPollOption, so element parsing
    * errors come from there, not from this class.
    */
   private final JsonAdapter<List<TranslatedPollOption>> listOfTranslatedPollOptionAdapter;

   public TranslatedPollJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "options");
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
      this.listOfTranslatedPollOptionAdapter = moshi.adapter(Types.newParameterizedType(List.class, TranslatedPollOption.class), noAnnotations, "options");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(TranslatedPoll)";
   }

   @Override
   public TranslatedPoll fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      boolean idNullReported = false;
      boolean optionsNullReported = false;
      // This local shares its name with the field options, so the key table must be reached as
      // this.options below.
      List options = null;
      String id = null;

      while(reader.hasNext()) {
         // 0 is id and 1 is options, in Options.of order. this. is needed here because the local
         // List shadows the field.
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
            // Without this break, an id value would also be read by the list adapter.
            break;
         case 1:
            // A JSON null array yields null and is reported. An empty array [] is a valid, empty
            // options list.
            Object optionsValue = this.listOfTranslatedPollOptionAdapter.fromJson(reader);
            if (optionsValue == null) {
               errors = AppUtils.addJsonFailureMessage("options", "options", reader, errors);
               optionsNullReported = true;
            } else {
               options = (List)optionsValue;
            }
         }
      }

      reader.endObject();
      if (!idNullReported & id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      // Checked independently of id. {"id":"p"} adds one missing message for options, and {} adds
      // two.
      if (!optionsNullReported & options == null) {
         errors = AppUtils.addJsonErrorMessage("options", "options", reader, errors);
      }

      if (errors.size() == 0) {
         return new TranslatedPoll(id, options);
      } else {
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         // Reached only if throwJsonData returns instead of throwing.
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, TranslatedPoll value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("options");
         // The list is written through the same parameterized adapter used for reading, so
         // elements round-trip with the same element adapter.
         this.listOfTranslatedPollOptionAdapter.toJson(writer, value.getOptions());
         writer.endObject();
      }
   }
}
