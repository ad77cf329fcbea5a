/*
 * Maps a thirteen-key account JSON object to TimelineAccount and back. fromJson dispatches each
 * key by its index in the options table and checks six required strings for null or absence. It
 * also records in a bit mask which of five defaulted properties appeared, then picks either the
 * plain constructor or the Kotlin defaults constructor found by reflection. Errors from all fields
 * are collected and reported together; reflective failures are unwrapped or turned into an
 * AssertionError. toJson writes all thirteen keys back under the JSON names, where "username"
 * holds localUsername and "acct" holds username.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class TimelineAccountJsonAdapter extends JsonAdapter<TimelineAccount> {
   
   /**
    * A name's position here is both the selectName result handled in the switch and, for defaulted
    * properties, the bit cleared in mask0: "bot" is 7, "emojis" 8, "limited" 10, "roles" 11,
    * "fields" 12.
    */
   private final JsonReader.Options options = JsonReader.Options.of("id", "username", "acct", "display_name", "url", "avatar", "note", "bot", "emojis", "created_at", "limited", "roles", "fields");
   
   /**
    * Shared by the six required string keys: "id", "username", "acct", "url", "avatar" and "note".
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Built for the primitive boolean type and used for "bot" and "limited"; a null it returns is
    * treated as an error rather than defaulted.
    */
   private final JsonAdapter<Boolean> booleanAdapter;
   private final JsonAdapter<List<Emoji>> nullableListOfNullableEmojiAdapter;
   private final JsonAdapter<Instant> nullableInstantAdapter;
   private final JsonAdapter<List<Role>> nullableListOfNullableRoleAdapter;
   private final JsonAdapter<List<Field>> nullableListOfNullableFieldAdapter;
   
   public TimelineAccountJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "displayName");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "bot");
      this.nullableListOfNullableEmojiAdapter = moshi.adapter(Types.newParameterizedType(List.class, Emoji.class), EmptySet.INSTANCE, "emojis");
      this.nullableInstantAdapter = moshi.adapter(Instant.class, EmptySet.INSTANCE, "createdAt");
      this.nullableListOfNullableRoleAdapter = moshi.adapter(Types.newParameterizedType(List.class, Role.class), EmptySet.INSTANCE, "roles");
      this.nullableListOfNullableFieldAdapter = moshi.adapter(Types.newParameterizedType(List.class, Field.class), EmptySet.INSTANCE, "fields");
   }
   
   @Override
   public TimelineAccount fromJson(JsonReader reader) throws IOException {
   // The try spans the whole read so that reflective failures from the defaults constructor below
   // reach the handlers at the end of the method.
   try {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      String id = null;
      String localUsername = null;
      String username = null;
      String displayName = null;
      String url = null;
      String avatar = null;
      String note = null;
      boolean bot = false;
      List<Emoji> emojis = null;
      Instant createdAt = null;
      boolean limited = false;
      List<Role> roles = null;
      List<Field> fields = null;
      // Set once a null value has been reported, so it is not reported again as missing.
      boolean idWasNull = false;
      boolean localUsernameWasNull = false;
      boolean usernameWasNull = false;
      boolean urlWasNull = false;
      boolean avatarWasNull = false;
      boolean noteWasNull = false;
      // Bits are cleared for defaulted properties that were present in the JSON.
      int mask0 = -1;
      
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               String idValue = this.stringAdapter.fromJson(reader);
               if (idValue != null) {
                  id = idValue;
               } else {
                  errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
                  idWasNull = true;
               }
               break;
            case 1:
               String localUsernameValue = this.stringAdapter.fromJson(reader);
               if (localUsernameValue != null) {
                  localUsername = localUsernameValue;
               } else {
                  // The first name is the Kotlin property and the second the JSON key, so the
                  // message names both: localUsername is read from "username".
                  errors = AppUtils.addJsonFailureMessage("localUsername", "username", reader, errors);
                  localUsernameWasNull = true;
               }
               break;
            case 2:
               String usernameValue = this.stringAdapter.fromJson(reader);
               if (usernameValue != null) {
                  username = usernameValue;
               } else {
                  // Same split here: the username property comes from the "acct" key.
                  errors = AppUtils.addJsonFailureMessage("username", "acct", reader, errors);
                  usernameWasNull = true;
               }
               break;
            case 3:
               // displayName and createdAt own no mask bit and no required check, so whether
               // absent or null they reach the constructor as null.
               displayName = this.nullableStringAdapter.fromJson(reader);
               break;
            case 4:
               String urlValue = this.stringAdapter.fromJson(reader);
               if (urlValue != null) {
                  url = urlValue;
               } else {
                  errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
                  urlWasNull = true;
               }
               break;
            case 5:
               String avatarValue = this.stringAdapter.fromJson(reader);
               if (avatarValue != null) {
                  avatar = avatarValue;
               } else {
                  errors = AppUtils.addJsonFailureMessage("avatar", "avatar", reader, errors);
                  avatarWasNull = true;
               }
               break;
            case 6:
               String noteValue = this.stringAdapter.fromJson(reader);
               if (noteValue != null) {
                  note = noteValue;
               } else {
                  errors = AppUtils.addJsonFailureMessage("note", "note", reader, errors);
                  noteWasNull = true;
               }
               break;
            case 7:
               Boolean botValue = this.booleanAdapter.fromJson(reader);
               if (botValue != null) {
                  bot = botValue;
               } else {
                  // Unlike the required strings, "bot" gets no missing-key check after the loop;
                  // an absent key leaves bit 7 set for the defaults constructor instead.
                  errors = AppUtils.addJsonFailureMessage("bot", "bot", reader, errors);
               }
               
               // The bit is cleared even when the value was null; that case already has an error
               // queued, so the object fails regardless.
               mask0 &= -129;
               break;
            case 8:
               emojis = this.nullableListOfNullableEmojiAdapter.fromJson(reader);
               mask0 &= -257;
               break;
            case 9:
               createdAt = this.nullableInstantAdapter.fromJson(reader);
               break;
            case 10:
               Boolean limitedValue = this.booleanAdapter.fromJson(reader);
               if (limitedValue != null) {
                  limited = limitedValue;
               } else {
                  errors = AppUtils.addJsonFailureMessage("limited", "limited", reader, errors);
               }
               
               mask0 &= -1025;
               break;
            case 11:
               roles = (List<Role>)this.nullableListOfNullableRoleAdapter.fromJson(reader);
               mask0 &= -2049;
               break;
            case 12:
               fields = (List<Field>)this.nullableListOfNullableFieldAdapter.fromJson(reader);
               mask0 &= -4097;
         }
      }
      
      reader.endObject();
      // Each of these six checks fires only for a key that never appeared, because a key present
      // as null was already reported in the loop.
      if (!idWasNull && id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }
      
      if (!localUsernameWasNull && localUsername == null) {
         errors = AppUtils.addJsonErrorMessage("localUsername", "username", reader, errors);
      }
      
      if (!usernameWasNull && username == null) {
         errors = AppUtils.addJsonErrorMessage("username", "acct", reader, errors);
      }
      
      if (!urlWasNull && url == null) {
         errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
      }
      
      if (!avatarWasNull && avatar == null) {
         errors = AppUtils.addJsonErrorMessage("avatar", "avatar", reader, errors);
      }
      
      if (!noteWasNull && note == null) {
         errors = AppUtils.addJsonErrorMessage("note", "note", reader, errors);
      }
      
      if (errors.size() == 0) {
         // -7553 is -1 with bits 7, 8, 10, 11 and 12 cleared (128+256+1024+2048+4096 = 7552), so
         // it means every defaulted key was present. For example, JSON without "roles" leaves bit
         // 11 set and gives -5505, which takes the reflective path. That path passes the mask plus
         // a trailing null for Kotlin's marker parameter.
         if (mask0 == -7553) {
            return new TimelineAccount(id, localUsername, username, displayName, url, avatar, note, bot, emojis, createdAt, limited, roles, fields);
         } else {
            // Some defaulted properties were absent; let the defaults constructor fill them in.
            return Util.lookupDefaultsConstructor(TimelineAccount.class).newInstance(id, localUsername, username, displayName, url, avatar, note, bot, emojis, createdAt, limited, roles, fields, mask0, null);
         }
      }
      
      // The messages are joined one per line with no length limit and passed to
      // ApiShims.throwJsonData.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   } catch (InvocationTargetException e) {
     // An exception thrown inside the TimelineAccount constructor arrives wrapped by reflection;
     // rethrowCause rethrows that underlying exception in place of the wrapper.
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     // Any other reflective failure, such as the defaults constructor not being found or
     // accessible, is not expected here and surfaces as an AssertionError.
     throw new AssertionError(e);
   }
   }
   
   @Override
   public void toJson(JsonWriter writer, TimelineAccount value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         // Written under the JSON names rather than the property names: localUsername goes to
         // "username" and username to "acct", matching the read side.
         writer.name("username");
         this.stringAdapter.toJson(writer, value.getLocalUsername());
         writer.name("acct");
         this.stringAdapter.toJson(writer, value.getUsername());
         writer.name("display_name");
         this.nullableStringAdapter.toJson(writer, value.getDisplayName());
         writer.name("url");
         this.stringAdapter.toJson(writer, value.getUrl());
         writer.name("avatar");
         this.stringAdapter.toJson(writer, value.getAvatar());
         writer.name("note");
         this.stringAdapter.toJson(writer, value.getNote());
         writer.name("bot");
         // bot and limited are written on every call, so output from this method, read back,
         // carries their keys and clears their mask bits.
         this.booleanAdapter.toJson(writer, value.getBot());
         writer.name("emojis");
         this.nullableListOfNullableEmojiAdapter.toJson(writer, value.getEmojis());
         writer.name("created_at");
         this.nullableInstantAdapter.toJson(writer, value.getCreatedAt());
         writer.name("limited");
         this.booleanAdapter.toJson(writer, value.getLimited());
         writer.name("roles");
         this.nullableListOfNullableRoleAdapter.toJson(writer, value.getRoles());
         writer.name("fields");
         this.nullableListOfNullableFieldAdapter.toJson(writer, value.getFields());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
   
   @Override
   public String toString() {
      String rdesc = "GeneratedJsonAdapter(TimelineAccount)";
      return rdesc;
   }
}
