/*
 * Maps a JSON object with url and title strings to Timeline.Link and back. fromJson reads keys in
 * any order and ignores unknown ones. Problems with either field are collected into one error set,
 * so a single bad object can report both fields at once. The value is built only when that set is
 * empty. toJson always writes url and then title.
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

public final class Timeline_LinkJsonAdapter extends JsonAdapter<Timeline.Link> {
   private final JsonReader.Options options;
   /**
    * A single String adapter serves both url and title, although it was requested under the field
    * name url.
    */
   private final JsonAdapter<String> stringAdapter;

   public Timeline_LinkJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("url", "title");
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "url");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Timeline.Link)";
   }

   @Override
   public Timeline.Link fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      boolean urlNullReported = false;
      boolean titleNullReported = false;
      String title = null;
      String url = null;

      while(reader.hasNext()) {
         // Index 0 is url and 1 is title, the order given to Options.of. Any other key is skipped
         // whole.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object urlValue = this.stringAdapter.fromJson(reader);
            if (urlValue == null) {
               errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
               urlNullReported = true;
            } else {
               url = (String)urlValue;
            }
            // Without this break, a url value would fall through and also be read as title.
            break;
         case 1:
            Object titleValue = this.stringAdapter.fromJson(reader);
            if (titleValue == null) {
               errors = AppUtils.addJsonFailureMessage("title", "title", reader, errors);
               titleNullReported = true;
            } else {
               title = (String)titleValue;
            }
         }
      }

      reader.endObject();
      // Both required fields are checked independently. {"url":null} gives a null message for url
      // and a missing message for title.
      if (!urlNullReported & url == null) {
         errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
      }

      if (!titleNullReported & title == null) {
         errors = AppUtils.addJsonErrorMessage("title", "title", reader, errors);
      }

      if (errors.size() == 0) {
         return new Timeline.Link(url, title);
      } else {
         // A limit of -1 puts no cap on joinToString, so every message appears on its own line and
         // the "..." marker is never used. The null return is reached only if throwJsonData
         // returns normally.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Timeline.Link value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("url");
         this.stringAdapter.toJson(writer, value.getUrl());
         writer.name("title");
         this.stringAdapter.toJson(writer, value.getTitle());
         writer.endObject();
      }
   }
}
