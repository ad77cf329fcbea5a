/*
 * Converts Announcement objects to and from JSON objects with thirteen keys. Each value goes
 * through a per-type Moshi adapter that the constructor builds once. Reading walks the object key
 * by key and keeps each value in a local. Required keys that arrive null or never arrive are
 * gathered in an errors set rather than failing at once, so one pass can report every problem. The
 * optional startsAt and endsAt keys are tracked in a bit mask, which decides between the plain
 * constructor and a reflective one that fills in defaults. Writing emits all thirteen keys in a
 * fixed order.
 */
package app.dratetec.core.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

public final class AnnouncementJsonAdapter extends JsonAdapter<Announcement> {

  /**
   * Key names in the order their indices appear as switch cases in fromJson; inserting or
   * reordering a name shifts every later case number, so the switch must change with it.
   */
  private final JsonReader.Options options;

  /**
   * Shared by id and content, since both are plain strings with no qualifier annotations.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Used only for startsAt and endsAt, whose null values are stored without being recorded as
   * failures.
   */
  private final JsonAdapter<Date> nullableDateAdapter;

  /**
   * Looked up for the primitive boolean type and used for both allDay and read.
   */
  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Same Date lookup as nullableDateAdapter, but used for publishedAt and updatedAt, where
   * fromJson treats a null result as a failure.
   */
  private final JsonAdapter<Date> dateAdapter;

  private final JsonAdapter<List<Status.Mention>> mentionsAdapter;

  private final JsonAdapter<List<Announcement.AnnouncementStatus>> statusesAdapter;

  private final JsonAdapter<List<Hashtag>> tagsAdapter;

  private final JsonAdapter<List<Emoji>> emojisAdapter;

  private final JsonAdapter<List<Announcement.Reaction>> reactionsAdapter;

  public AnnouncementJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("id", "content", "startsAt", "endsAt", "allDay",
        "publishedAt", "updatedAt", "read", "mentions", "statuses", "tags", "emojis", "reactions");
    // No qualifier annotations apply to any field, so every lookup below passes the same empty
    // set.
    Set emptySet = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
    this.nullableDateAdapter = moshi.adapter(Date.class, emptySet, "startsAt");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "allDay");
    this.dateAdapter = moshi.adapter(Date.class, emptySet, "publishedAt");
    // Types.newParameterizedType builds List<Status.Mention> at runtime, so the lookup yields an
    // adapter that decodes each element as a Mention rather than a raw List.
    this.mentionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Status.Mention.class), emptySet, "mentions");
    this.statusesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Announcement.AnnouncementStatus.class), emptySet, "statuses");
    this.tagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Hashtag.class), emptySet, "tags");
    this.emojisAdapter = moshi.adapter(Types.newParameterizedType(List.class, Emoji.class), emptySet, "emojis");
    this.reactionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Announcement.Reaction.class), emptySet, "reactions");
  }

  /**
   * Reads one JSON object into an Announcement, or hands every collected problem to
   * ApiShims.throwJsonData when any required key is null or absent.
   */
  @Override
  public Announcement fromJson(JsonReader jsonReader) throws IOException {
  try {
    // Each helper call returns the set to use from then on, so errors must be reassigned every
    // time; its size after the loop decides whether an Announcement is built.
    Set errors = EmptySet.INSTANCE;
    jsonReader.beginObject();
    // All bits start set; reading startsAt clears bit 2 and reading endsAt clears bit 3, matching
    // their constructor positions, and any bit still set tells the defaults constructor to use
    // that parameter's default.
    int mask = -1;
    String id = null;
    // The ...Error flags mark keys that were present but null, so the absent-key checks after the
    // loop do not report the same key a second time.
    int idError = 0;

    String content = null;
    int contentError = 0;

    Date startsAt = null;

    Date endsAt = null;

    Boolean allDay = null;
    int allDayError = 0;

    Date publishedAt = null;
    int publishedAtError = 0;

    Date updatedAt = null;
    int updatedAtError = 0;

    Boolean read = null;
    int readError = 0;

    List mentions = null;
    int mentionsError = 0;

    List statuses = null;
    int statusesError = 0;

    List tags = null;
    int tagsError = 0;

    List emojis = null;
    int emojisError = 0;

    List reactions = null;
    int reactionsError = 0;

    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(this.options)) {
        // selectName returns -1 without consuming an unknown name, so both the name and its value
        // are skipped to keep the reader in step.
        case -1:
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
        // A repeated key overwrites the earlier value, but a failure recorded for an earlier null
        // stays in errors and still makes the read fail.
        case 0:
          Object objId = this.stringAdapter.fromJson(jsonReader);
          if (objId == null) {
            errors = AppUtils.addJsonFailureMessage("id", "id", jsonReader, errors);
            idError = 1;
          } else {
            id = (String) objId;
          }
          break;
        case 1:
          Object objContent = this.stringAdapter.fromJson(jsonReader);
          if (objContent == null) {
            errors = AppUtils.addJsonFailureMessage("content", "content", jsonReader, errors);
            contentError = 1;
          } else {
            content = (String) objContent;
          }
          break;
        case 2:
          // Nullable, so a null value is accepted
          startsAt = this.nullableDateAdapter.fromJson(jsonReader);
          // -5 is ~4, clearing bit 2 even when the value read is null, because the key's presence,
          // not its value, decides whether a default applies.
          mask &= -5;
          break;
        case 3:
          // Nullable, so a null value is accepted
          endsAt = this.nullableDateAdapter.fromJson(jsonReader);
          // -9 is ~8, clearing bit 3 for endsAt under the same rule.
          mask &= -9;
          break;
        case 4:
          Object objAllDay = this.booleanAdapter.fromJson(jsonReader);
          if (objAllDay == null) {
            errors = AppUtils.addJsonFailureMessage("allDay", "allDay", jsonReader, errors);
            allDayError = 1;
          } else {
            allDay = (Boolean) objAllDay;
          }
          break;
        case 5:
          Object objPublishedAt = this.dateAdapter.fromJson(jsonReader);
          if (objPublishedAt == null) {
            errors = AppUtils.addJsonFailureMessage("publishedAt", "publishedAt", jsonReader, errors);
            publishedAtError = 1;
          } else {
            publishedAt = (Date) objPublishedAt;
          }
          break;
        case 6:
          Object objUpdatedAt = this.dateAdapter.fromJson(jsonReader);
          if (objUpdatedAt == null) {
            errors = AppUtils.addJsonFailureMessage("updatedAt", "updatedAt", jsonReader, errors);
            updatedAtError = 1;
          } else {
            updatedAt = (Date) objUpdatedAt;
          }
          break;
        case 7:
          Object objRead = this.booleanAdapter.fromJson(jsonReader);
          if (objRead == null) {
            errors = AppUtils.addJsonFailureMessage("read", "read", jsonReader, errors);
            readError = 1;
          } else {
            read = (Boolean) objRead;
          }
          break;
        case 8:
          Object objMentions = this.mentionsAdapter.fromJson(jsonReader);
          if (objMentions == null) {
            errors = AppUtils.addJsonFailureMessage("mentions", "mentions", jsonReader, errors);
            mentionsError = 1;
          } else {
            mentions = (List) objMentions;
          }
          break;
        case 9:
          Object objStatuses = this.statusesAdapter.fromJson(jsonReader);
          if (objStatuses == null) {
            errors = AppUtils.addJsonFailureMessage("statuses", "statuses", jsonReader, errors);
            statusesError = 1;
          } else {
            statuses = (List) objStatuses;
          }
          break;
        case 10:
          Object objTags = this.tagsAdapter.fromJson(jsonReader);
          if (objTags == null) {
            errors = AppUtils.addJsonFailureMessage("tags", "tags", jsonReader, errors);
            tagsError = 1;
          } else {
            tags = (List) objTags;
          }
          break;
        case 11:
          Object objEmojis = this.emojisAdapter.fromJson(jsonReader);
          if (objEmojis == null) {
            errors = AppUtils.addJsonFailureMessage("emojis", "emojis", jsonReader, errors);
            emojisError = 1;
          } else {
            emojis = (List) objEmojis;
          }
          break;
        case 12:
          Object objReactions = this.reactionsAdapter.fromJson(jsonReader);
          if (objReactions == null) {
            errors = AppUtils.addJsonFailureMessage("reactions", "reactions", jsonReader, errors);
            reactionsError = 1;
          } else {
            reactions = (List) objReactions;
          }
          break;
        default:
      }
    }
    // Consumes the closing brace; the checks below run only after the whole object is read, so
    // every absent key is reported together.
    jsonReader.endObject();

    // True only for a key that never appeared, since a present-but-null id has already set
    // idError.
    if ( (id == null) & (idError != 1)) {
      errors = AppUtils.addJsonErrorMessage("id", "id", jsonReader, errors);
    }

    if ( (content == null) & (contentError != 1)) {
      errors = AppUtils.addJsonErrorMessage("content", "content", jsonReader, errors);
    }

    if ( (allDay == null) & (allDayError != 1)) {
      errors = AppUtils.addJsonErrorMessage("allDay", "allDay", jsonReader, errors);
    }

    if ( (publishedAt == null) & (publishedAtError != 1)) {
      errors = AppUtils.addJsonErrorMessage("publishedAt", "publishedAt", jsonReader, errors);
    }

    if ( (updatedAt == null) & (updatedAtError != 1)) {
      errors = AppUtils.addJsonErrorMessage("updatedAt", "updatedAt", jsonReader, errors);
    }

    if ( (read == null) & (readError != 1)) {
      errors = AppUtils.addJsonErrorMessage("read", "read", jsonReader, errors);
    }

    if ( (mentions == null) & (mentionsError != 1)) {
      errors = AppUtils.addJsonErrorMessage("mentions", "mentions", jsonReader, errors);
    }

    if ( (statuses == null) & (statusesError != 1)) {
      errors = AppUtils.addJsonErrorMessage("statuses", "statuses", jsonReader, errors);
    }

    if ( (tags == null) & (tagsError != 1)) {
      errors = AppUtils.addJsonErrorMessage("tags", "tags", jsonReader, errors);
    }

    if ( (emojis == null) & (emojisError != 1)) {
      errors = AppUtils.addJsonErrorMessage("emojis", "emojis", jsonReader, errors);
    }

    if ( (reactions == null) & (reactionsError != 1)) {
      errors = AppUtils.addJsonErrorMessage("reactions", "reactions", jsonReader, errors);
    }

    // Worked mask: -1 & -5 & -9 = -13, so -13 means both startsAt and endsAt were read and the
    // plain constructor receives every argument; if only startsAt was read the mask is -9 and the
    // reflective path runs.
    if (errors.size() == 0) {
      // Both startsAt and endsAt were present, so no defaults are needed
      if (mask == -13) {
        return new Announcement(id, content, startsAt, endsAt, allDay, publishedAt, updatedAt, read, mentions, statuses, tags, emojis, reactions);
      }

      // Finds the Kotlin constructor that takes the thirteen values plus the mask and a trailing
      // marker, passed as null; parameters whose bit is still set get their declared defaults in
      // place of the null placeholders.
      return Util.lookupDefaultsConstructor(Announcement.class).newInstance(
          id,
          content,
          startsAt,
          endsAt,
          allDay,
          publishedAt,
          updatedAt,
          read,
          mentions,
          statuses,
          tags,
          emojis,
          reactions,
          mask,
          null);
    }

    // Joins every collected message with newlines; null is returned only if this call returns
    // instead of throwing.
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  } catch (InvocationTargetException e) {
    // An exception thrown inside the Announcement constructor arrives wrapped by reflection;
    // rethrowCause surfaces the original cause instead.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    // Any other reflective failure means the defaults constructor could not be found or invoked,
    // which is reported as an AssertionError.
    throw new AssertionError(e);
  }
  }

  /**
   * Writes every key in the same order as options, each through its matching adapter; a null
   * Announcement throws NullPointerException instead of producing JSON null.
   */
  @Override
  public void toJson(JsonWriter jsonWriter, Announcement value) throws IOException {
    if (value != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.stringAdapter.toJson(jsonWriter, value.getId());
      jsonWriter.name("content");
      this.stringAdapter.toJson(jsonWriter, value.getContent());
      jsonWriter.name("startsAt");
      this.nullableDateAdapter.toJson(jsonWriter, value.getStartsAt());
      jsonWriter.name("endsAt");
      this.nullableDateAdapter.toJson(jsonWriter, value.getEndsAt());
      jsonWriter.name("allDay");
      this.booleanAdapter.toJson(jsonWriter, value.getAllDay());
      jsonWriter.name("publishedAt");
      this.dateAdapter.toJson(jsonWriter, value.getPublishedAt());
      jsonWriter.name("updatedAt");
      this.dateAdapter.toJson(jsonWriter, value.getUpdatedAt());
      jsonWriter.name("read");
      this.booleanAdapter.toJson(jsonWriter, value.getRead());
      jsonWriter.name("mentions");
      this.mentionsAdapter.toJson(jsonWriter, value.getMentions());
      jsonWriter.name("statuses");
      this.statusesAdapter.toJson(jsonWriter, value.getStatuses());
      jsonWriter.name("tags");
      this.tagsAdapter.toJson(jsonWriter, value.getTags());
      jsonWriter.name("emojis");
      this.emojisAdapter.toJson(jsonWriter, value.getEmojis());
      jsonWriter.name("reactions");
      this.reactionsAdapter.toJson(jsonWriter, value.getReactions());
      jsonWriter.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  /**
   * Fixed label returned for debugging; it plays no part in reading or writing.
   */
  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Announcement)";
  }
}
