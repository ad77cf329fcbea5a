/*
 * Maps Status.Application to and from a JSON object with a required name and an optional website.
 * fromJson skips unknown keys and reads website through a separate adapter whose result is kept
 * even when null. A null or missing name becomes a message in a set, and any message stops
 * construction. toJson writes name, then website.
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

/**
 * JSON adapter for {@link Status.Application}.
 * <p>
 *    GeneratedJsonAdapter(Status.Application)
 */
public final class Status_ApplicationJsonAdapter extends JsonAdapter<Status.Application> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * Same String type as stringAdapter, but its result is stored without a null check, so website
    * may end up null.
    */
   private final JsonAdapter<String> nullableStringAdapter;

   public Status_ApplicationJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("name", "website");
      EmptySet annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "name");
      this.nullableStringAdapter = moshi.adapter(String.class, annotations, "website");
   }

   @Override
   public Status.Application fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // An int used as a flag: it is 1 once name held JSON null, and 0 otherwise.
      int nameWasNull = 0;
      String name = null;
      String website = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               Object value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("name", "name", reader, errors);
                  nameWasNull = 1;
               } else {
                  name = (String)value;
               }
            } else if (index == 1) {
               // A repeated key overwrites the earlier value, and no message is ever added for
               // website.
               website = this.nullableStringAdapter.fromJson(reader);
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // A bitwise form of "not seen as null and still null", which is nonzero only when the name
      // key never appeared. With name explicitly null, 1 ^ 1 gives 0, so no second message is
      // added.
      if (((nameWasNull ^ 1) & (name == null ? 1 : 0)) != 0) {
         errors = AppUtils.addJsonErrorMessage("name", "name", reader, errors);
      }

      if (errors.size() == 0) {
         // website is null here when its key was absent or held null.
         return new Status.Application(name, website);
      } else {
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Status.Application value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("name");
      this.stringAdapter.toJson(writer, value.getName());
      writer.name("website");
      this.nullableStringAdapter.toJson(writer, value.getWebsite());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Status.Application)";
   }
}
