/*
 * Converts Timeline.User.Replies to and from a JSON object with a required id string and an
 * optional excludeReblogs boolean. Keys are matched in any order, and problems are gathered into
 * an error set. When excludeReblogs is absent, the value is built through the class's Kotlin
 * defaults constructor, found by reflection, so the class's own default applies. Otherwise the
 * plain two-argument constructor is used. toJson always writes both fields.
 */
package app.dratetec.core.model;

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

public final class Timeline_User_RepliesJsonAdapter extends JsonAdapter<Timeline.User.Replies> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;

   public Timeline_User_RepliesJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "excludeReblogs");
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
      // Boolean.TYPE is the primitive boolean class, so this adapter is for the unboxed type.
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "excludeReblogs");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Timeline.User.Replies)";
   }

   @Override
   public Timeline.User.Replies fromJson(JsonReader reader) throws IOException {
   // The try wraps the whole read, because the reflective newInstance call can throw checked
   // reflection exceptions.
   try {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      boolean idNullReported = false;
      // A placeholder passed to the defaults constructor. It stays unused there because the mask
      // marks the parameter for defaulting.
      boolean excludeReblogs = false;
      boolean excludeReblogsPresent = false;
      // Cleared bit 1 marks excludeReblogs as given, so the defaulting constructor is skipped
      int mask = -1;
      String id = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object idValue = this.stringAdapter.fromJson(reader);
            if (idValue == null) {
               errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
               idNullReported = true;
            } else {
               id = (String)idValue;
            }
            break;
         case 1:
            Object excludeReblogsValue = this.booleanAdapter.fromJson(reader);
            if (excludeReblogsValue == null) {
               errors = AppUtils.addJsonFailureMessage("excludeReblogs", "excludeReblogs", reader, errors);
            } else {
               excludeReblogs = (Boolean)excludeReblogsValue;
            }

            // Set even when the value read was null. In that case the failure message already in
            // the error set prevents construction anyway.
            excludeReblogsPresent = true;
            // -3 in two's complement is every bit except the one worth 2, so -1 becomes -3.
            mask &= -3;
         }
      }

      reader.endObject();
      // Only id is checked for absence, because excludeReblogs may be omitted.
      if (!idNullReported & id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if (errors.size() == 0) {
         // {"id":"5","excludeReblogs":true} calls new Replies("5", true). {"id":"5"} passes ("5",
         // false, -1, null) to the defaults constructor, where the set bit selects the declared
         // default.
         return excludeReblogsPresent ? new Timeline.User.Replies(id, excludeReblogs) : Util.lookupDefaultsConstructor(Timeline.User.Replies.class).newInstance(id, excludeReblogs, mask, null);
      } else {
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   } catch (InvocationTargetException e) {
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     // Other reflection failures mean the expected constructor shape was not found. They are
     // treated as impossible.
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, Timeline.User.Replies value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("excludeReblogs");
         this.booleanAdapter.toJson(writer, value.getExcludeReblogs());
         writer.endObject();
      }
   }
}
