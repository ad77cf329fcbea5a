/*
 * Converts ShallowHashtag to and from a JSON object with two required string keys, name and url.
 * fromJson reads both through one shared string adapter and skips other keys. It gathers every
 * problem as a message before deciding whether to build the object, so a document missing both
 * keys reports both. toJson writes name, then url.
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
 * JSON adapter for {@link ShallowHashtag}.
 * 
 * GeneratedJsonAdapter(ShallowHashtag)
 */
public final class ShallowHashtagJsonAdapter extends JsonAdapter<ShallowHashtag> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public ShallowHashtagJsonAdapter(Moshi moshi) {
      // Index 0 is name and index 1 is url; the branches in fromJson depend on that order.
      this.options = JsonReader.Options.of("name", "url");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
   }

   @Override
   public ShallowHashtag fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Set when the key held JSON null, so the check after the loop does not add a second message
      // for the same field.
      boolean nameWasNull = false;
      boolean urlWasNull = false;
      String name = null;
      String url = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               Object value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  nameWasNull = true;
                  errors = AppUtils.addJsonFailureMessage("name", "name", reader, errors);
               } else {
                  name = (String)value;
               }
            } else if (index == 1) {
               Object value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
                  urlWasNull = true;
               } else {
                  url = (String)value;
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Only an absent key reaches this branch. For example, {"url":"x"} leaves name null with
      // nameWasNull false, so one missing-field message is added.
      if (!nameWasNull && name == null) {
         errors = AppUtils.addJsonErrorMessage("name", "name", reader, errors);
      }

      if (!urlWasNull && url == null) {
         errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
      }

      // Neither field has a default, so the constructor is called directly and no reflection is
      // needed.
      if (errors.size() == 0) {
         return new ShallowHashtag(name, url);
      } else {
         // Messages are joined one per line. The null return follows only if this call comes back.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, ShallowHashtag value) throws IOException {
      // Null input goes to a NullPointerException and nothing is written.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("name");
      this.stringAdapter.toJson(writer, value.getName());
      writer.name("url");
      this.stringAdapter.toJson(writer, value.getUrl());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ShallowHashtag)";
   }
}
