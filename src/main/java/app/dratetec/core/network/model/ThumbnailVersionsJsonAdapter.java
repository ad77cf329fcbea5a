/*
 * Reads and writes a ThumbnailVersions as a JSON object with "@1x" and "@2x" keys, both optional
 * strings. Unlike the other adapters here, it keeps no error list: missing, null or unknown keys
 * record nothing. An empty object gives a ThumbnailVersions with both values null.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class ThumbnailVersionsJsonAdapter extends JsonAdapter<ThumbnailVersions> {
   
   private final JsonReader.Options options = JsonReader.Options.of("@1x", "@2x");
   
   private final JsonAdapter<String> nullableStringAdapter;
   
   public ThumbnailVersionsJsonAdapter(Moshi moshi) {
      // One nullable-string adapter serves both keys, since they are read and written the same
      // way.
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "oneX");
   }
   
   @Override
   public ThumbnailVersions fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String oneX = null;
      String twoX = null;
      
      while (reader.hasNext()) {
         int token = reader.selectName(this.options);
         if (token != -1) {
            if (token != 0) {
               if (token == 1) {
                  // A repeated key overwrites the value read earlier, so the last occurrence wins.
                  twoX = this.nullableStringAdapter.fromJson(reader);
               }
            } else {
               oneX = this.nullableStringAdapter.fromJson(reader);
            }
         } else {
            // Unknown keys lose both name and value so the loop resumes at the next name.
            reader.skipName();
            reader.skipValue();
         }
      }
      
      reader.endObject();
      return new ThumbnailVersions(oneX, twoX);
   }
   
   @Override
   public void toJson(JsonWriter writer, ThumbnailVersions value) throws IOException {
      if (value != null) {
         // Both names are written on every call, "@1x" first; what a null value becomes is left to
         // the nullable adapter and the writer.
         writer.beginObject();
         writer.name("@1x");
         this.nullableStringAdapter.toJson(writer, value.getOneX());
         writer.name("@2x");
         this.nullableStringAdapter.toJson(writer, value.getTwoX());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
   
   @Override
   public String toString() {
      String rdesc = "GeneratedJsonAdapter(ThumbnailVersions)";
      return rdesc;
   }
}
