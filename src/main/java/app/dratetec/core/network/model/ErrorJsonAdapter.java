/*
 * Converts between a JSON error body, with keys error and error_description, and an Error object
 * for Moshi. error is required, so a null or absent value yields a message and no object.
 * error_description may be null or missing. The object is built by a direct constructor call with
 * no default-parameter mask and no reflection.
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

public final class ErrorJsonAdapter extends JsonAdapter<Error> {
   private final JsonReader.Options options = JsonReader.Options.of("error", "error_description");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public ErrorJsonAdapter(Moshi moshi) {
      Set emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, emptySet, "error");
      this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "errorDescription");
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("Error");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public Error fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Set only when error appeared with a null value, so the absence check below does not report
      // it twice.
      boolean errorSet = false;
      String error = null;
      String errorDescription = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object errorValue = this.stringAdapter.fromJson(reader);
               if (errorValue == null) {
                  errors = AppUtils.addJsonFailureMessage("error", "error", reader, errors);
                  errorSet = true;
               } else {
                  error = (String)errorValue;
               }
               break;
            case 1:
               // Any value, null included, is kept, and a repeated key overwrites the earlier one.
               errorDescription = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      Set allErrors;
      // Keeps the set unchanged when error was present, whether as a value or as an already
      // reported null.
      if (errorSet || error != null) {
         allErrors = errors;
      } else {
         allErrors = AppUtils.addJsonErrorMessage("error", "error", reader, errors);
      }

      errors = allErrors;
      // On this path error is non-null, because every other route adds a message.
      if (allErrors.size() == 0) {
         return new Error(error, errorDescription);
      }

      // Messages are newline-joined without a limit and passed to ApiShims.throwJsonData.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   }

   @Override
   public void toJson(JsonWriter writer, Error value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Both keys are always written, and a null description goes through the nullable adapter.
         writer.beginObject();
         writer.name("error");
         this.stringAdapter.toJson(writer, value_.getError());
         writer.name("error_description");
         this.nullableStringAdapter.toJson(writer, value_.getErrorDescription());
         writer.endObject();
      }
   }
}
