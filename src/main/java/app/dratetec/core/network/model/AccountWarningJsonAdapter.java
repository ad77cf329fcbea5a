/*
 * Converts between the JSON form of an account warning and AccountWarning objects using Moshi,
 * with delegate adapters looked up once in the constructor. fromJson reads the object key by key
 * and records a message for each required key (id, text, created_at) that is null or absent. It
 * builds the object only when no message was recorded, choosing the plain or the defaults
 * constructor by whether "action" appeared. toJson writes the four keys back under their JSON
 * names.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.time.Instant;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class AccountWarningJsonAdapter extends JsonAdapter<AccountWarning> {
   /**
    * selectName returns a name's position in this list, so the order must match fromJson's cases:
    * 0 id, 1 action, 2 text, 3 created_at.
    */
   private final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "action", "text", "created_at"});
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<AccountWarning.Action> actionAdapter;
   private final JsonAdapter<Instant> instantAdapter;

   public AccountWarningJsonAdapter(Moshi moshi) {
      Set annotations = EmptySet.INSTANCE;
      // Serves both id and text; the third argument is the field name Moshi reports if the lookup
      // fails.
      this.stringAdapter = moshi.adapter(String.class, annotations, "id");
      this.actionAdapter = moshi.adapter(AccountWarning.Action.class, annotations, "action");
      this.instantAdapter = moshi.adapter(Instant.class, annotations, "createdAt");
   }

   @Override
   public AccountWarning fromJson(JsonReader reader) throws IOException {
   try {
      boolean seenId = false;
      boolean seenText = false;
      boolean seenCreatedAt = false;
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      Object value;
      String id = null;
      AccountWarning.Action action = null;
      String text = null;
      Instant createdAt = null;

      // Stays -1 unless "action" was present; then the constructor's default for it is not needed.
      int mask = -1;
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // selectName leaves an unmatched name unread, so the name and then its value are skipped
         // to keep the reader on the next key.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated key overwrites the earlier value, but a message recorded for an earlier
            // null stays in errors.
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
               seenId = true;
            } else {
               id = (String)value;
            }
            break;
         case 1:
            value = this.actionAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("action", "action", reader, errors);
            } else {
               action = (AccountWarning.Action)value;
            }

            // -3 is every bit set except bit 1, which is action's position in the constructor, so
            // its default is not applied; a null action has already recorded a message above.
            mask = -3;
            break;
         case 2:
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("text", "text", reader, errors);
               seenText = true;
            } else {
               text = (String)value;
            }
            break;
         case 3:
            value = this.instantAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("createdAt", "created_at", reader, errors);
               seenCreatedAt = true;
            } else {
               createdAt = (Instant)value;
            }
         }
      }

      reader.endObject();
      // The seen flag stops a key that was present as null from also being reported as missing.
      if ((id == null) & !seenId) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if ((text == null) & !seenText) {
         errors = AppUtils.addJsonErrorMessage("text", "text", reader, errors);
      }

      if ((createdAt == null) & !seenCreatedAt) {
         errors = AppUtils.addJsonErrorMessage("createdAt", "created_at", reader, errors);
      }

      if (errors.size() == 0) {
         if (mask == -3) {
            return new AccountWarning(id, action, text, createdAt);
         } else {
            // The synthetic constructor takes the mask, where a set bit means use that parameter's
            // default, plus a null marker; with mask -1 the null action is replaced by its
            // default.
            return Util.lookupDefaultsConstructor(AccountWarning.class).newInstance(id, action, text, createdAt, mask, null);
         }
      } else {
         // All messages are joined one per line, with no limit on how many are included.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   } catch (InvocationTargetException e) {
     // Unwraps an exception thrown inside the reflectively called constructor so the caller sees
     // the original error.
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, AccountWarning warning) throws IOException {
      if (warning == null) {
         // Null is rejected here; a caller that needs to write null wraps the adapter with
         // nullSafe.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, warning.getId());
         writer.name("action");
         this.actionAdapter.toJson(writer, warning.getAction());
         writer.name("text");
         this.stringAdapter.toJson(writer, warning.getText());
         writer.name("created_at");
         this.instantAdapter.toJson(writer, warning.getCreatedAt());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AccountWarning)";
   }
}
