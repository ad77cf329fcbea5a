/*
 * Converts ConversationAccount objects to and from JSON with seven named properties. Reading
 * matches names against the options table and treats six properties as required and createdAt as
 * optional. It collects a message for each required property that is null or absent, and if any
 * exist it throws one combined error; otherwise it calls the constructor directly. One string
 * adapter serves all five string properties, and writing emits all seven properties in table
 * order.
 */
package app.dratetec.core.model;

import unnamed.ApiShims;

import unnamed.AppUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.time.Instant;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;


public final class ConversationAccountJsonAdapter extends JsonAdapter<ConversationAccount> {
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<List<Emoji>> listOfNullableEAdapter;
   private final JsonAdapter<Instant> nullableInstantAdapter;
   private final JsonReader.Options options;

   public ConversationAccountJsonAdapter(Moshi moshi) {
      super();
      Set annotations = EmptySet.INSTANCE;
      // Positions in this table are the case numbers in fromJson; reordering names without
      // reordering the switch would assign values to the wrong properties.
      this.options = JsonReader.Options.of("accountId", "localUsername", "username", "displayName", "avatar", "emojis", "createdAt");
      this.stringAdapter = moshi.adapter(String.class, annotations, "accountId");
      this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, Emoji.class), annotations, "emojis");
      this.nullableInstantAdapter = moshi.adapter(Instant.class, annotations, "createdAt");
   }

   @Override
   public ConversationAccount fromJson(JsonReader reader) throws IOException {
      // Accumulates messages across all properties so that one error reports every problem at
      // once; each AppUtils call returns the set to keep.
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Each flag marks a required property that arrived as an explicit JSON null, so the check
      // after the loop does not report it a second time as missing.
      boolean accountIdWasNull = false;
      boolean localUsernameWasNull = false;
      boolean usernameWasNull = false;
      boolean displayNameWasNull = false;
      boolean avatarWasNull = false;
      boolean emojisWasNull = false;
      String accountId = null;
      String localUsername = null;
      String username = null;
      String displayName = null;
      String avatar = null;
      List<Emoji> emojis = null;
      Instant createdAt = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown names return -1 without being consumed, so the name and its value are both
         // skipped.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0: {
            // Example: {"accountId": null} sets accountIdWasNull and adds a null-value message;
            // the field stays null but is not flagged again after the loop.
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("accountId", "accountId", reader, errors);
               accountIdWasNull = true;
            } else {
               accountId = value;
            }
            break;
         }
         case 1: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("localUsername", "localUsername", reader, errors);
               localUsernameWasNull = true;
            } else {
               localUsername = value;
            }
            break;
         }
         case 2: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("username", "username", reader, errors);
               usernameWasNull = true;
            } else {
               username = value;
            }
            break;
         }
         case 3: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("displayName", "displayName", reader, errors);
               displayNameWasNull = true;
            } else {
               displayName = value;
            }
            break;
         }
         case 4: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("avatar", "avatar", reader, errors);
               avatarWasNull = true;
            } else {
               avatar = value;
            }
            break;
         }
         case 5: {
            List<Emoji> value = this.listOfNullableEAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("emojis", "emojis", reader, errors);
               emojisWasNull = true;
            } else {
               emojis = value;
            }
            break;
         }
         case 6:
            // CreatedAt is the only property allowed to be null or missing; no flag or message is
            // involved, and absence leaves it null.
            createdAt = this.nullableInstantAdapter.fromJson(reader);
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Only names that never appeared reach this point with a null value, and they get a
      // missing-property message.
      if(!accountIdWasNull && accountId == null) {
         errors = AppUtils.addJsonErrorMessage("accountId", "accountId", reader, errors);
      }

      if(!localUsernameWasNull && localUsername == null) {
         errors = AppUtils.addJsonErrorMessage("localUsername", "localUsername", reader, errors);
      }

      if(!usernameWasNull && username == null) {
         errors = AppUtils.addJsonErrorMessage("username", "username", reader, errors);
      }

      if(!displayNameWasNull && displayName == null) {
         errors = AppUtils.addJsonErrorMessage("displayName", "displayName", reader, errors);
      }

      if(!avatarWasNull && avatar == null) {
         errors = AppUtils.addJsonErrorMessage("avatar", "avatar", reader, errors);
      }

      if(!emojisWasNull && emojis == null) {
         errors = AppUtils.addJsonErrorMessage("emojis", "emojis", reader, errors);
      }

      // No defaults constructor is needed because every property is passed explicitly, with
      // createdAt null when absent.
      if(errors.size() == 0) {
         return new ConversationAccount(accountId, localUsername, username, displayName, avatar, emojis, createdAt);
      }

      // The collected messages are joined with newlines into one JSON data error.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   }

   @Override
   public void toJson(JsonWriter writer, ConversationAccount account) throws IOException {
      // Null models are rejected; wrap this adapter with nullSafe() to allow them.
      if(account == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      // Properties are written in the same order as the options table, each through its own
      // adapter.
      writer.beginObject();
      writer.name("accountId");
      this.stringAdapter.toJson(writer, account.getAccountId());
      writer.name("localUsername");
      this.stringAdapter.toJson(writer, account.getLocalUsername());
      writer.name("username");
      this.stringAdapter.toJson(writer, account.getUsername());
      writer.name("displayName");
      this.stringAdapter.toJson(writer, account.getDisplayName());
      writer.name("avatar");
      this.stringAdapter.toJson(writer, account.getAvatar());
      writer.name("emojis");
      this.listOfNullableEAdapter.toJson(writer, account.getEmojis());
      writer.name("createdAt");
      this.nullableInstantAdapter.toJson(writer, account.getCreatedAt());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Name shown when the adapter is printed.
      return "GeneratedJsonAdapter(ConversationAccount)";
   }
}
