/*
 * Converts between a JSON object and an Emoji for Moshi. fromJson requires shortcode, url and
 * static_url: it gathers a message for each one that is null or missing and builds nothing if any
 * message exists. visible_in_picker is optional, and category is a defaulted constructor parameter
 * tracked by a bit mask. toJson writes all five keys back in the same order.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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

public final class EmojiJsonAdapter extends JsonAdapter<Emoji> {
   private final JsonReader.Options options = JsonReader.Options.of("shortcode", "url", "static_url", "visible_in_picker", "category");
   private final JsonAdapter<String> stringAdapter;
   /**
    * Requested for the boxed Boolean, so visible_in_picker may be null or absent without an error.
    */
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public EmojiJsonAdapter(Moshi moshi) {
      Set emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, emptySet, "shortcode");
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "visibleInPicker");
      this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "category");
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("Emoji");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public Emoji fromJson(JsonReader reader) throws IOException {
   try {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Cleared bits mark defaulted constructor parameters that were present in the JSON.
      int mask = -1;
      // The ...Set flags mean the key appeared with a null value, not that a value was stored.
      // They prevent a second, absence message for the same key.
      boolean shortcodeSet = false;
      boolean urlSet = false;
      String shortcode = null;
      String url = null;
      boolean staticUrlSet = false;
      String staticUrl = null;
      Boolean visibleInPicker = null;
      Object category = null;

      while(reader.hasNext()) {
         // An unknown key is skipped name and value together, and a repeated known key overwrites
         // the earlier value.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object shortcodeValue = this.stringAdapter.fromJson(reader);
               if (shortcodeValue == null) {
                  errors = AppUtils.addJsonFailureMessage("shortcode", "shortcode", reader, errors);
                  shortcodeSet = true;
               } else {
                  shortcode = (String)shortcodeValue;
               }
               break;
            case 1:
               // url and static_url reuse the same required-string adapter as shortcode; only the
               // reported names differ.
               Object urlValue = this.stringAdapter.fromJson(reader);
               if (urlValue == null) {
                  errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
                  urlSet = true;
               } else {
                  url = (String)urlValue;
               }
               break;
            case 2:
               Object staticUrlValue = this.stringAdapter.fromJson(reader);
               if (staticUrlValue == null) {
                  errors = AppUtils.addJsonFailureMessage("staticUrl", "static_url", reader, errors);
                  staticUrlSet = true;
               } else {
                  staticUrl = (String)staticUrlValue;
               }
               break;
            case 3:
               visibleInPicker = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
               break;
            case 4:
               category = this.nullableStringAdapter.fromJson(reader);
               // Clears bit 4 (-17 is ~16), the position of category among the five constructor
               // parameters, marking it as supplied even if null.
               mask &= -17;
         }
      }

      reader.endObject();
      if (!shortcodeSet && shortcode == null) {
         errors = AppUtils.addJsonErrorMessage("shortcode", "shortcode", reader, errors);
      }

      if (!urlSet && url == null) {
         errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
      }

      Set allErrors;
      // A static_url that was never present adds an absence message; one that was present but null
      // was already reported.
      if (staticUrlSet || staticUrl != null) {
         allErrors = errors;
      } else {
         allErrors = AppUtils.addJsonErrorMessage("staticUrl", "static_url", reader, errors);
      }

      errors = allErrors;
      if (allErrors.size() == 0) {
         // -17 means category was present, so no default applies and the plain constructor runs.
         // Without a category key the mask stays -1, and the defaults constructor fills category
         // in.
         if (mask == -17) {
            return new Emoji(shortcode, url, staticUrl, visibleInPicker, (String)category);
         }

         // The trailing null is the marker argument of the synthetic defaults constructor. Only
         // bit 4 of the mask is ever cleared here.
         return Util.lookupDefaultsConstructor(Emoji.class).newInstance(shortcode, url, staticUrl, visibleInPicker, (String)category, mask, null);
      }

      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   } catch (InvocationTargetException e) {
     // Unwraps an exception thrown inside the Emoji constructor so callers see the original. This
     // catch must stay ahead of the ReflectiveOperationException catch.
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, Emoji value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All five keys are always written, with getVisibleInPicker and getCategory nulls handed
         // to their nullable adapters.
         writer.beginObject();
         writer.name("shortcode");
         this.stringAdapter.toJson(writer, value_.getShortcode());
         writer.name("url");
         this.stringAdapter.toJson(writer, value_.getUrl());
         writer.name("static_url");
         this.stringAdapter.toJson(writer, value_.getStaticUrl());
         writer.name("visible_in_picker");
         this.nullableBooleanAdapter.toJson(writer, value_.getVisibleInPicker());
         writer.name("category");
         this.nullableStringAdapter.toJson(writer, value_.getCategory());
         writer.endObject();
      }
   }
}
