/*
 * Reads and writes the id and url pair of an announcement status with Moshi, using one string
 * adapter for both keys. fromJson records a message for each key that is null or absent and
 * constructs the status only when there are none, while toJson writes both keys.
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

public final class Announcement_AnnouncementStatusJsonAdapter extends JsonAdapter<Announcement.AnnouncementStatus> {
   /**
    * selectName returns these positions: 0 for id and 1 for url.
    */
   private final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "url"});
   private final JsonAdapter<String> stringAdapter;

   public Announcement_AnnouncementStatusJsonAdapter(Moshi moshi) {
      Set annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "id");
   }

   @Override
   public Announcement.AnnouncementStatus fromJson(JsonReader reader) throws IOException {
      boolean seenId = false;
      boolean seenUrl = false;
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      Object value;
      String id = null;
      String url = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped whole, because selectName leaves its name unread.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
               seenId = true;
            } else {
               id = (String)value;
            }
            break;
         case 1:
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
               seenUrl = true;
            } else {
               url = (String)value;
            }
         }
      }

      reader.endObject();
      // A key present as null has already been reported, so the seen flag keeps it from also being
      // reported as missing.
      if ((id == null) & !seenId) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if ((url == null) & !seenUrl) {
         errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
      }

      // Both values are non-null here, because any null or missing key adds a message.
      if (errors.size() == 0) {
         return new Announcement.AnnouncementStatus(id, url);
      } else {
         // Messages are joined one per line and passed to ApiShims.throwJsonData.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Announcement.AnnouncementStatus status) throws IOException {
      if (status == null) {
         // Null is rejected; the adapter must be wrapped with nullSafe to write nulls.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, status.getId());
         writer.name("url");
         this.stringAdapter.toJson(writer, status.getUrl());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Announcement.AnnouncementStatus)";
   }
}
