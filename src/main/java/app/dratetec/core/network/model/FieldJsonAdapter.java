/*
 * Converts between a JSON name/value pair with an optional verified_at timestamp and a Field
 * object for Moshi. name and value are both required: each null or missing one adds a message, and
 * any message prevents construction. verified_at becomes a nullable Instant. The Field constructor
 * is called directly, since no parameter is tracked as defaulted.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.time.Instant;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class FieldJsonAdapter extends JsonAdapter<Field> {
   private final JsonReader.Options options = JsonReader.Options.of("name", "value", "verified_at");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Instant> nullableInstantAdapter;

   public FieldJsonAdapter(Moshi moshi) {
      Set emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
      this.nullableInstantAdapter = moshi.adapter(Instant.class, emptySet, "verifiedAt");
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("Field");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public Field fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // These flags record a required key that appeared as null, and they suppress the later
      // absence message for it.
      boolean nameSet = false;
      boolean valueSet = false;
      String name = null;
      // Named value_ to match the property. Messages use value_ while the JSON key is value, and
      // toJson reads it back through getValue.
      String value_ = null;
      Instant verifiedAt = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object nameValue = this.stringAdapter.fromJson(reader);
               if (nameValue == null) {
                  errors = AppUtils.addJsonFailureMessage("name", "name", reader, errors);
                  nameSet = true;
               } else {
                  name = (String)nameValue;
               }
               break;
            case 1:
               Object valueValue = this.stringAdapter.fromJson(reader);
               if (valueValue == null) {
                  errors = AppUtils.addJsonFailureMessage("value_", "value", reader, errors);
                  valueSet = true;
               } else {
                  value_ = (String)valueValue;
               }
               break;
            case 2:
               // verified_at accepts null or absence without any message.
               verifiedAt = (Instant)this.nullableInstantAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // A missing name is reported only when it was not already reported as null.
      if (!nameSet && name == null) {
         errors = AppUtils.addJsonErrorMessage("name", "name", reader, errors);
      }

      Set allErrors;
      // Same rule as for name, written as a branch that keeps the set when value was present.
      if (valueSet || value_ != null) {
         allErrors = errors;
      } else {
         allErrors = AppUtils.addJsonErrorMessage("value_", "value", reader, errors);
      }

      errors = allErrors;
      if (allErrors.size() == 0) {
         // Both required strings are non-null here. verifiedAt is null when verified_at was null
         // or absent.
         return new Field(name, value_, verifiedAt);
      }

      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   }

   @Override
   public void toJson(JsonWriter writer, Field value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All three keys are always written in the option-table order.
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("value");
         this.stringAdapter.toJson(writer, value_.getValue());
         writer.name("verified_at");
         this.nullableInstantAdapter.toJson(writer, value_.getVerifiedAt());
         writer.endObject();
      }
   }
}
