/*
 * Converts between a JSON object with "url", "blurhash" and "versions" keys and a Thumbnail, in
 * both directions through Moshi. fromJson accepts the keys in any order and passes each to the
 * adapter built for it in the constructor. It skips unknown keys and builds a Thumbnail only when
 * "url" held a non-null string. "versions" goes to whatever adapter Moshi supplies for
 * ThumbnailVersions. toJson writes the three keys in a fixed order through the same adapters, so
 * both directions share one set of field adapters.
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

public final class ThumbnailJsonAdapter extends JsonAdapter<Thumbnail> {
   
   /**
    * selectName returns a name's position in this table: 0 for "url", 1 for "blurhash", 2 for
    * "versions", and -1 for any other key.
    */
   private final JsonReader.Options options = JsonReader.Options.of("url", "blurhash", "versions");
   
   /**
    * Used only for "url", the one required key; a null it returns is recorded as an error rather
    * than stored.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<ThumbnailVersions> nullableThumbnailVersionsAdapter;
   
   public ThumbnailJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "blurhash");
      this.nullableThumbnailVersionsAdapter = moshi.adapter(ThumbnailVersions.class, EmptySet.INSTANCE, "versions");
   }
   
   @Override
   public Thumbnail fromJson(JsonReader reader) throws IOException {
      // Problems are gathered here instead of stopping at the first one, so all of them can be
      // reported together after the object is read.
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      String url = null;
      String blurhash = null;
      ThumbnailVersions versions = null;
      // Set once a null "url" has been reported, so it is not reported again as missing.
      boolean urlWasNull = false;
      
      while (reader.hasNext()) {
         int token = reader.selectName(this.options);
         if (token != -1) {
            if (token != 0) {
               if (token != 1) {
                  if (token == 2) {
                     // versions and blurhash may stay null, both when the key is missing and when
                     // its value is JSON null; neither case records an error.
                     versions = this.nullableThumbnailVersionsAdapter.fromJson(reader);
                  }
               } else {
                  blurhash = this.nullableStringAdapter.fromJson(reader);
               }
            } else {
               String urlValue = this.stringAdapter.fromJson(reader);
               if (urlValue != null) {
                  url = urlValue;
               } else {
                  // A later duplicate "url" key can still set url, but this message stays in the
                  // set, so the object is rejected anyway.
                  errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
                  urlWasNull = true;
               }
            }
         } else {
            // Unknown keys have both name and value consumed so the reader stays positioned on the
            // next name.
            reader.skipName();
            reader.skipValue();
         }
      }
      
      reader.endObject();
      // url is still null with the flag false only when the key never appeared; for example
      // {"blurhash":"x"} adds one missing-key message here.
      if (!urlWasNull && url == null) {
         errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
      }
      
      if (errors.size() == 0) {
         return new Thumbnail(url, blurhash, versions);
      }
      
      // The messages are joined one per line, with no prefix, postfix or length limit, and passed
      // to ApiShims.throwJsonData; the null below is returned only if that call comes back.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   }
   
   @Override
   public void toJson(JsonWriter writer, Thumbnail value) throws IOException {
      // A null Thumbnail is never written as JSON null; it goes to
      // a NullPointerException instead.
      if (value != null) {
         writer.beginObject();
         writer.name("url");
         // Keys are written in the same order as the options table, and all three names are
         // written even when a value is null.
         this.stringAdapter.toJson(writer, value.getUrl());
         writer.name("blurhash");
         this.nullableStringAdapter.toJson(writer, value.getBlurhash());
         writer.name("versions");
         this.nullableThumbnailVersionsAdapter.toJson(writer, value.getVersions());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
   
   @Override
   public String toString() {
      String rdesc = "GeneratedJsonAdapter(Thumbnail)";
      return rdesc;
   }
}
