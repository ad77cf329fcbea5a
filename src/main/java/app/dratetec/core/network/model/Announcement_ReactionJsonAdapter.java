/*
 * Converts announcement reactions between JSON and Announcement.Reaction through Moshi. name,
 * count and me are required: fromJson records a message when any of them is null or absent, and
 * builds nothing unless no message was recorded. url and static_url are optional and are stored
 * even when null. toJson writes all five keys in the options order.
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

public final class Announcement_ReactionJsonAdapter extends JsonAdapter<Announcement.Reaction> {
   /**
    * These positions match fromJson's cases: 0 name, 1 count, 2 me, 3 url, 4 static_url.
    */
   private final JsonReader.Options options = JsonReader.Options.of(new String[]{"name", "count", "me", "url", "static_url"});
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   /**
    * This is the same String lookup as stringAdapter; it serves url and static_url, whose null
    * values are kept instead of reported.
    */
   private final JsonAdapter<String> nullableStringAdapter;

   public Announcement_ReactionJsonAdapter(Moshi moshi) {
      Set annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "name");
      // Adapter for the primitive int type; the value is held as a boxed Integer while reading.
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "count");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "me");
      this.nullableStringAdapter = moshi.adapter(String.class, annotations, "url");
   }

   @Override
   public Announcement.Reaction fromJson(JsonReader reader) throws IOException {
      boolean seenName = false;
      boolean seenCount = false;
      boolean seenMe = false;
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      Object value;
      // Boxed types let null mean "not read yet", and the checks after endObject rely on that.
      Boolean me = null;
      String name = null;
      Integer count = null;
      String url = null;
      String staticUrl = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("name", "name", reader, errors);
               seenName = true;
            } else {
               name = (String)value;
            }
            break;
         case 1:
            value = this.intAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("count", "count", reader, errors);
               seenCount = true;
            } else {
               count = (Integer)value;
            }
            break;
         case 2:
            value = this.booleanAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("me", "me", reader, errors);
               seenMe = true;
            } else {
               me = (Boolean)value;
            }
            break;
         case 3:
            // url has no seen flag and no message: a null or absent url stays null and still
            // yields a Reaction.
            url = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            // static_url is handled the same way as url.
            staticUrl = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Only the three required keys are checked for absence; the seen flags stop a null value
      // from being reported twice.
      if ((name == null) & !seenName) {
         errors = AppUtils.addJsonErrorMessage("name", "name", reader, errors);
      }

      if ((count == null) & !seenCount) {
         errors = AppUtils.addJsonErrorMessage("count", "count", reader, errors);
      }

      if ((me == null) & !seenMe) {
         errors = AppUtils.addJsonErrorMessage("me", "me", reader, errors);
      }

      // A repeated key with a later valid value still fails if an earlier occurrence was null,
      // since that message stays in errors.
      if (errors.size() == 0) {
         return new Announcement.Reaction(name, count, me, url, staticUrl);
      } else {
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, Announcement.Reaction reaction) throws IOException {
      if (reaction == null) {
         // Null is rejected; the adapter must be wrapped with nullSafe to write a null reaction.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, reaction.getName());
         writer.name("count");
         this.intAdapter.toJson(writer, reaction.getCount());
         writer.name("me");
         this.booleanAdapter.toJson(writer, reaction.getMe());
         writer.name("url");
         // The url and static_url keys are always written, even when their values are null; the
         // nullable adapter decides what is output.
         this.nullableStringAdapter.toJson(writer, reaction.getUrl());
         writer.name("static_url");
         this.nullableStringAdapter.toJson(writer, reaction.getStaticUrl());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Announcement.Reaction)";
   }
}
