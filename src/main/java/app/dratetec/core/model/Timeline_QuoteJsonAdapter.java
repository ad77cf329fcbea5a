/*
 * Reads and writes Timeline.Quote as a JSON object with one required statusId string. Unknown keys
 * are skipped. A null or absent statusId is recorded in an error set, and only an empty set lets
 * the Quote be built. toJson emits the one field and refuses a null value.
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

public final class Timeline_QuoteJsonAdapter extends JsonAdapter<Timeline.Quote> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public Timeline_QuoteJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("statusId");
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "statusId");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Timeline.Quote)";
   }

   @Override
   public Timeline.Quote fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      boolean statusIdNullReported = false;
      String statusId = null;

      while(reader.hasNext()) {
         // Case 0 is statusId. It is the last case, so leaving out a break is harmless.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object statusIdValue = this.stringAdapter.fromJson(reader);
            if (statusIdValue == null) {
               errors = AppUtils.addJsonFailureMessage("statusId", "statusId", reader, errors);
               statusIdNullReported = true;
            } else {
               statusId = (String)statusIdValue;
            }
         }
      }

      reader.endObject();
      // statusId can still be null here only when the key never appeared, because a present null
      // already set the flag.
      if (!statusIdNullReported & statusId == null) {
         errors = AppUtils.addJsonErrorMessage("statusId", "statusId", reader, errors);
      }

      if (errors.size() == 0) {
         return new Timeline.Quote(statusId);
      } else {
         // The messages are joined with newlines and handed to throwJsonData, and null is returned
         // only if that call comes back.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Timeline.Quote value) throws IOException {
      // A null value is refused here. Callers that must write null wrap this adapter with
      // nullSafe(), which deals with null before this method is reached.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("statusId");
         this.stringAdapter.toJson(writer, value.getStatusId());
         writer.endObject();
      }
   }
}
