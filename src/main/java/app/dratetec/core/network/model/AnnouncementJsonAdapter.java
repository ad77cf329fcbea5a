/*
 * Maps Announcement objects to and from their JSON form through Moshi, delegating each field to an
 * adapter looked up once in the constructor. fromJson walks the object's keys, storing each value
 * and recording a message for every required key that is null or absent. starts_at and ends_at may
 * be null or missing; when present, each clears a bit in a mask. When no messages were recorded,
 * the mask selects between the direct constructor and Kotlin's defaults constructor, reached by
 * reflection. toJson writes all thirteen keys in a fixed order.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class AnnouncementJsonAdapter extends JsonAdapter<Announcement> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Date> nullableDateAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   private final JsonAdapter<Date> dateAdapter;
   private final JsonAdapter<List<Status.Mention>> listOfNullableEAdapter;
   private final JsonAdapter<List<Announcement.AnnouncementStatus>> listOfNullableEAdapter$1;
   private final JsonAdapter<List<HashTag>> listOfNullableEAdapter$2;
   private final JsonAdapter<List<Emoji>> listOfNullableEAdapter$3;
   private final JsonAdapter<List<Announcement.Reaction>> listOfNullableEAdapter$4;

   public AnnouncementJsonAdapter(Moshi moshi) {
      // selectName returns the position in this list, so cases 0 through 12 in fromJson follow
      // this exact order, and inserting a name shifts every later case.
      this.options = JsonReader.Options.of(new String[]{"id", "content", "starts_at", "ends_at", "all_day", "published_at", "updated_at", "read", "mentions", "statuses", "tags", "emojis", "reactions"});
      Set annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "id");
      // This is the same Date lookup as dateAdapter; the difference lies only in fromJson, where
      // this adapter's null result is stored without a message.
      this.nullableDateAdapter = moshi.adapter(Date.class, annotations, "startsAt");
      // Looked up for the primitive boolean type and shared by all_day and read.
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "allDay");
      this.dateAdapter = moshi.adapter(Date.class, annotations, "publishedAt");
      // Each list field needs its own parameterized List type so that Moshi finds an adapter that
      // decodes the elements.
      ParameterizedType listType = Types.newParameterizedType(List.class, new Type[]{Status.Mention.class});
      this.listOfNullableEAdapter = moshi.adapter(listType, annotations, "mentions");
      listType = Types.newParameterizedType(List.class, new Type[]{Announcement.AnnouncementStatus.class});
      this.listOfNullableEAdapter$1 = moshi.adapter(listType, annotations, "statuses");
      listType = Types.newParameterizedType(List.class, new Type[]{HashTag.class});
      this.listOfNullableEAdapter$2 = moshi.adapter(listType, annotations, "tags");
      listType = Types.newParameterizedType(List.class, new Type[]{Emoji.class});
      this.listOfNullableEAdapter$3 = moshi.adapter(listType, annotations, "emojis");
      listType = Types.newParameterizedType(List.class, new Type[]{Announcement.Reaction.class});
      this.listOfNullableEAdapter$4 = moshi.adapter(listType, annotations, "reactions");
   }

   @Override
   public Announcement fromJson(JsonReader reader) throws IOException {
   try {
      boolean seenId = false;
      boolean seenContent = false;
      boolean seenAllDay = false;
      boolean seenPublishedAt = false;
      boolean seenUpdatedAt = false;
      boolean seenRead = false;
      boolean seenMentions = false;
      boolean seenStatuses = false;
      boolean seenTags = false;
      boolean seenEmojis = false;
      boolean seenReactions = false;
      // Starts as Kotlin's shared empty set; each helper call below returns the set that replaces
      // it.
      Set errors = EmptySet.INSTANCE;
      Boolean allDay = null;
      reader.beginObject();
      Object value;
      // Bits are cleared for each defaulted parameter (startsAt, endsAt) that was present.
      int mask = -1;
      String id = null;
      String content = null;
      Date startsAt = null;
      Date endsAt = null;
      Boolean read = null;
      Date publishedAt = null;
      Date updatedAt = null;
      List tags = null;
      List mentions = null;
      List statuses = null;
      List emojis = null;
      List reactions = null;

      // Keys may come in any order; each is matched, stored and checked for null as it is read.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // selectName does not consume an unmatched name, so skipName and skipValue drop the
         // unknown pair and leave the reader on the next key.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated key overwrites the stored value, but a message recorded for an earlier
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
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("content", "content", reader, errors);
               seenContent = true;
            } else {
               content = (String)value;
            }
            break;
         case 2:
            // starts_at is optional: null is stored as it is and no message is recorded.
            value = this.nullableDateAdapter.fromJson(reader);
            startsAt = (Date)value;
            // Clears bit 2, which is startsAt's constructor position, so its default is not
            // applied.
            mask &= -5;
            break;
         case 3:
            value = this.nullableDateAdapter.fromJson(reader);
            endsAt = (Date)value;
            // Clears bit 3, for endsAt at constructor position 3.
            mask &= -9;
            break;
         case 4:
            // The same boolean adapter serves read; a null here records a message and leaves
            // allDay null.
            value = this.booleanAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("allDay", "all_day", reader, errors);
               seenAllDay = true;
            } else {
               allDay = (Boolean)value;
            }
            break;
         case 5:
            value = this.dateAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("publishedAt", "published_at", reader, errors);
               seenPublishedAt = true;
            } else {
               publishedAt = (Date)value;
            }
            break;
         case 6:
            value = this.dateAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("updatedAt", "updated_at", reader, errors);
               seenUpdatedAt = true;
            } else {
               updatedAt = (Date)value;
            }
            break;
         case 7:
            value = this.booleanAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("read", "read", reader, errors);
               seenRead = true;
            } else {
               read = (Boolean)value;
            }
            break;
         case 8:
            // A JSON null for mentions is reported, while an empty array is accepted as an empty
            // list.
            value = this.listOfNullableEAdapter.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("mentions", "mentions", reader, errors);
               seenMentions = true;
            } else {
               mentions = (List)value;
            }
            break;
         case 9:
            value = this.listOfNullableEAdapter$1.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("statuses", "statuses", reader, errors);
               seenStatuses = true;
            } else {
               statuses = (List)value;
            }
            break;
         case 10:
            value = this.listOfNullableEAdapter$2.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("tags", "tags", reader, errors);
               seenTags = true;
            } else {
               tags = (List)value;
            }
            break;
         case 11:
            value = this.listOfNullableEAdapter$3.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("emojis", "emojis", reader, errors);
               seenEmojis = true;
            } else {
               emojis = (List)value;
            }
            break;
         case 12:
            value = this.listOfNullableEAdapter$4.fromJson(reader);
            if (value == null) {
               errors = AppUtils.addJsonFailureMessage("reactions", "reactions", reader, errors);
               seenReactions = true;
            } else {
               reactions = (List)value;
            }
         }
      }

      // The closing brace is consumed before validation, so the reader has moved past this object
      // even when errors follow.
      reader.endObject();
      // Each required key that never appeared gets a message here; the seen flag stops a key that
      // was present as null from being reported twice.
      if ((id == null) & !seenId) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if ((content == null) & !seenContent) {
         errors = AppUtils.addJsonErrorMessage("content", "content", reader, errors);
      }

      if ((allDay == null) & !seenAllDay) {
         errors = AppUtils.addJsonErrorMessage("allDay", "all_day", reader, errors);
      }

      if ((publishedAt == null) & !seenPublishedAt) {
         errors = AppUtils.addJsonErrorMessage("publishedAt", "published_at", reader, errors);
      }

      if ((updatedAt == null) & !seenUpdatedAt) {
         errors = AppUtils.addJsonErrorMessage("updatedAt", "updated_at", reader, errors);
      }

      if ((read == null) & !seenRead) {
         errors = AppUtils.addJsonErrorMessage("read", "read", reader, errors);
      }

      if ((mentions == null) & !seenMentions) {
         errors = AppUtils.addJsonErrorMessage("mentions", "mentions", reader, errors);
      }

      if ((statuses == null) & !seenStatuses) {
         errors = AppUtils.addJsonErrorMessage("statuses", "statuses", reader, errors);
      }

      if ((tags == null) & !seenTags) {
         errors = AppUtils.addJsonErrorMessage("tags", "tags", reader, errors);
      }

      if ((emojis == null) & !seenEmojis) {
         errors = AppUtils.addJsonErrorMessage("emojis", "emojis", reader, errors);
      }

      if ((reactions == null) & !seenReactions) {
         errors = AppUtils.addJsonErrorMessage("reactions", "reactions", reader, errors);
      }

      // Any single recorded message is enough to block construction.
      if (errors.size() == 0) {
         // With both dates present, -1 & -5 & -9 = -13: bits 2 and 3 are cleared and the direct
         // constructor runs. If only starts_at appeared, the mask is -9 with bit 3 still set, so
         // the reflective path fills endsAt with its default.
         return mask == -13 ? new Announcement(id, content, startsAt, endsAt, allDay, publishedAt, updatedAt, read, mentions, statuses, tags, emojis, reactions) : Util.lookupDefaultsConstructor(Announcement.class).newInstance(id, content, startsAt, endsAt, allDay, publishedAt, updatedAt, read, mentions, statuses, tags, emojis, reactions, mask, null);
      } else {
         // Messages are joined one per line with no count limit and passed to
         // ApiShims.throwJsonData.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   } catch (InvocationTargetException e) {
     // Unwraps an exception raised inside the Announcement constructor when it was called
     // reflectively.
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     // Other reflection failures, such as the defaults constructor not being found, become an
     // AssertionError.
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, Announcement announcement) throws IOException {
      if (announcement == null) {
         // Null input is rejected; wrapping the adapter with nullSafe handles null before this
         // method is reached.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in the same order as the options list, under their JSON names rather
         // than the property names.
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, announcement.getId());
         writer.name("content");
         this.stringAdapter.toJson(writer, announcement.getContent());
         writer.name("starts_at");
         // startsAt and endsAt go through the nullable adapter, so a missing date is passed to it
         // as null instead of its key being left out.
         this.nullableDateAdapter.toJson(writer, announcement.getStartsAt());
         writer.name("ends_at");
         this.nullableDateAdapter.toJson(writer, announcement.getEndsAt());
         writer.name("all_day");
         this.booleanAdapter.toJson(writer, announcement.getAllDay());
         writer.name("published_at");
         this.dateAdapter.toJson(writer, announcement.getPublishedAt());
         writer.name("updated_at");
         this.dateAdapter.toJson(writer, announcement.getUpdatedAt());
         writer.name("read");
         this.booleanAdapter.toJson(writer, announcement.getRead());
         writer.name("mentions");
         this.listOfNullableEAdapter.toJson(writer, announcement.getMentions());
         writer.name("statuses");
         this.listOfNullableEAdapter$1.toJson(writer, announcement.getStatuses());
         writer.name("tags");
         this.listOfNullableEAdapter$2.toJson(writer, announcement.getTags());
         writer.name("emojis");
         this.listOfNullableEAdapter$3.toJson(writer, announcement.getEmojis());
         writer.name("reactions");
         this.listOfNullableEAdapter$4.toJson(writer, announcement.getReactions());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Announcement)";
   }
}
