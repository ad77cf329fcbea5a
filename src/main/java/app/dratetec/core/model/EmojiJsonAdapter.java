/*
 * Converts Emoji objects to and from JSON with five named properties. Reading treats shortcode,
 * url and staticUrl as required and collects a message for each that is null or absent; if any
 * exist, it throws one combined error. visibleInPicker and category may be null. Whether category
 * appeared is tracked in a bit mask that chooses between the plain constructor and a reflective
 * defaults constructor, and writing emits all five properties in table order.
 */
package app.dratetec.core.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import unnamed.ApiShims;

import unnamed.AppUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;


public final class EmojiJsonAdapter extends JsonAdapter<Emoji> {
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   /**
    * Kept separate from stringAdapter because category may be null; both adapters are obtained for
    * String.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonReader.Options options;

   public EmojiJsonAdapter(Moshi moshi) {
      super();
      Set annotations = EmptySet.INSTANCE;
      // Positions here are the case numbers in fromJson and must stay in step with the switch.
      this.options = JsonReader.Options.of("shortcode", "url", "staticUrl", "visibleInPicker", "category");
      this.stringAdapter = moshi.adapter(String.class, annotations, "shortcode");
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, annotations, "visibleInPicker");
      this.nullableStringAdapter = moshi.adapter(String.class, annotations, "category");
   }

   @Override
   public Emoji fromJson(JsonReader reader) throws IOException {
   // Reflection occurs only on the defaults-constructor path. Exceptions thrown by that
   // constructor arrive wrapped in InvocationTargetException and are unwrapped; other reflective
   // failures become an AssertionError.
   try {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Set when a required property arrived as an explicit JSON null, so the missing check after
      // the loop skips it.
      boolean shortcodeWasNull = false;
      boolean urlWasNull = false;
      boolean staticUrlWasNull = false;
      String shortcode = null;
      String url = null;
      String staticUrl = null;
      Boolean visibleInPicker = null;
      String category = null;
      // A cleared bit marks a property with a default value that was present in the JSON.
      int mask = -1;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("shortcode", "shortcode", reader, errors);
               shortcodeWasNull = true;
            } else {
               shortcode = value;
            }
            break;
         }
         case 1: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
               urlWasNull = true;
            } else {
               url = value;
            }
            break;
         }
         case 2: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("staticUrl", "staticUrl", reader, errors);
               staticUrlWasNull = true;
            } else {
               staticUrl = value;
            }
            break;
         }
         case 3:
            // Nullable and has no mask bit, so absence simply leaves it null.
            visibleInPicker = this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 4:
            category = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 4 (-17 is ~16), even when the JSON value is null.
            mask &= -17;
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Only a name that never appeared reaches here with null, and it produces a missing-property
      // message.
      if(!shortcodeWasNull && shortcode == null) {
         errors = AppUtils.addJsonErrorMessage("shortcode", "shortcode", reader, errors);
      }

      if(!urlWasNull && url == null) {
         errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
      }

      if(!staticUrlWasNull && staticUrl == null) {
         errors = AppUtils.addJsonErrorMessage("staticUrl", "staticUrl", reader, errors);
      }

      if(errors.size() == 0) {
         // Example: with category present, mask is -1 & ~16 = -17 and the primary constructor
         // runs. Without category, mask stays -1 and goes to the defaults constructor with a
         // trailing null marker, which supplies category's default.
         return mask == -17?new Emoji(shortcode, url, staticUrl, visibleInPicker, category):Util.lookupDefaultsConstructor(Emoji.class).newInstance(shortcode, url, staticUrl, visibleInPicker, category, mask, null);
      }

      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   } catch (InvocationTargetException e) {
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, Emoji emoji) throws IOException {
      // Null models are rejected here; wrap with nullSafe() to allow them.
      if(emoji == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("shortcode");
      this.stringAdapter.toJson(writer, emoji.getShortcode());
      writer.name("url");
      this.stringAdapter.toJson(writer, emoji.getUrl());
      writer.name("staticUrl");
      this.stringAdapter.toJson(writer, emoji.getStaticUrl());
      writer.name("visibleInPicker");
      this.nullableBooleanAdapter.toJson(writer, emoji.getVisibleInPicker());
      writer.name("category");
      this.nullableStringAdapter.toJson(writer, emoji.getCategory());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Emoji)";
   }
}
