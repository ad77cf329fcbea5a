/*
 * Converts Timeline.UserList to and from a JSON object with listId and title, both strings that
 * must be present and non-null. Keys may come in any order, and others are skipped. Every field
 * problem is added to one error set, so the final message lists all of them. Construction happens
 * only when no problem was found. toJson writes listId and then title.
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

public final class Timeline_UserListJsonAdapter extends JsonAdapter<Timeline.UserList> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public Timeline_UserListJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("listId", "title");
      Set noAnnotations = EmptySet.INSTANCE;
      // One String adapter is shared by both fields, although the name passed to Moshi is listId.
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "listId");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Timeline.UserList)";
   }

   @Override
   public Timeline.UserList fromJson(JsonReader reader) throws IOException {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      boolean listIdNullReported = false;
      boolean titleNullReported = false;
      String title = null;
      String listId = null;

      while(reader.hasNext()) {
         // The selectName indexes follow Options.of: 0 is listId and 1 is title, and -1 means any
         // unlisted key.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object listIdValue = this.stringAdapter.fromJson(reader);
            if (listIdValue == null) {
               errors = AppUtils.addJsonFailureMessage("listId", "listId", reader, errors);
               listIdNullReported = true;
            } else {
               listId = (String)listIdValue;
            }
            // Needed so that a listId value does not fall into the title case.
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
      // Each check runs whatever the other found. {} produces two missing messages, and
      // {"listId":"7"} produces one, for title.
      if (!listIdNullReported & listId == null) {
         errors = AppUtils.addJsonErrorMessage("listId", "listId", reader, errors);
      }

      // Not-equal-null is tested with a non-short-circuit &. Both operands are plain booleans, so
      // the result is an ordinary AND.
      if (!titleNullReported & title == null) {
         errors = AppUtils.addJsonErrorMessage("title", "title", reader, errors);
      }

      if (errors.size() == 0) {
         return new Timeline.UserList(listId, title);
      } else {
         // Every message is included, because limit -1 means no truncation.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Timeline.UserList value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("listId");
         this.stringAdapter.toJson(writer, value.getListId());
         writer.name("title");
         this.stringAdapter.toJson(writer, value.getTitle());
         writer.endObject();
      }
   }
}
