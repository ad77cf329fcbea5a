/*
 * Converts a Poll to and from a JSON object with nine keys. The constructor builds one Moshi
 * adapter per value type, including a qualified Boolean adapter for voted. fromJson reads keys in
 * any order and keeps required values in boxed or nullable locals so absence can be detected. It
 * records a failure for each null required value and a missing-property message for each required
 * key never seen, then throws with all messages or builds a Poll. Five keys are required and three
 * accept null or absence. voted may be absent because a bit in the defaults-constructor mask lets
 * Poll fill it in.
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
import java.lang.annotation.Annotation;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

/**
 * [JsonAdapter] that produces [Poll] instances from a JSON stream.
 *
 * @see [Poll]
 */
public final class PollJsonAdapter extends JsonAdapter<Poll> {
  /**
   * The [JsonReader.Options] used to parse [Poll] from Json.
   */
  private final JsonReader.Options options;

  /**
   * The [JsonAdapter] used to extract [Poll.id] from Json.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * The JsonAdapter used to extract [Poll.expiresAt] from Json.
   */
  private final JsonAdapter<Date> nullableDateAdapter;

  /**
   * The [JsonAdapter] used to extract boolean values from Json.
   */
  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * The [JsonAdapter] used to extract [Poll.votesCount] from Json.
   */
  private final JsonAdapter<Integer> intAdapter;

  /**
   * The [JsonAdapter] used to extract nullable integer values from Json.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * The [JsonAdapter] used to extract [Poll.options] from Json.
   */
  private final JsonAdapter<List<PollOption>> pollOptionListAdapter;

  /**
   * The [JsonAdapter] used to extract [Poll.voted] from Json.
   */
  private final JsonAdapter<Boolean> booleanIfNullAdapter;

  /**
   * The [JsonAdapter] used to extract [Poll.ownVotes] from Json.
   */
  private final JsonAdapter<List<Integer>> nullableIntListAdapter;

  /**
   * Creates an instance of the [JsonAdapter] for [Poll].
   *
   * @param moshi The [Moshi] instance to use to build the necessary [JsonAdapter]s.
   */
  public PollJsonAdapter(Moshi moshi) {
    // The array order fixes the indices returned by selectName, from 0 for id to 8 for own_votes,
    // matching the switch cases in fromJson.
    this.options = JsonReader.Options.of("id", "expires_at", "expired", "multiple", "votes_count", "voters_count", "options", "voted", "own_votes");
    final EmptySet emptySet = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
    this.nullableDateAdapter = moshi.adapter(Date.class, emptySet, "expiresAt");
    // booleanAdapter serves both expired and multiple.
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "expired");
    this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "votesCount");
    // Integer.class rather than Integer.TYPE lets voters_count be null or absent.
    this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "votersCount");
    this.pollOptionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PollOption.class), emptySet, "options");
    // voted is the only property read through an annotated adapter. Lookup with these
    // BooleanIfNull(false) instances depends on BooleanIfNullImpl's equals and hashCode.
    this.booleanIfNullAdapter = moshi.adapter(
            Boolean.TYPE,
            ArraysKt.toSet(new Annotation[] { new BooleanIfNullImpl(false), new BooleanIfNullImpl(false) }),
            "voted"
    );
    // own_votes, like expires_at and voters_count, is stored without any null check, so it may be
    // null or missing.
    this.nullableIntListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), emptySet, "ownVotes");
  }

  @Override
  public Poll fromJson(final JsonReader reader) throws IOException {
  try {
    Set errors = EmptySet.INSTANCE;
    reader.beginObject();
    // -129 once "voted" has been read, so its default value is not needed
    int accum = -1;
    boolean idSet = false;
    boolean expiredSet = false;
    boolean multipleSet = false;
    boolean votesCountSet = false;
    boolean optionsSet = false;
    String id = null;
    Date expiresAt = null;
    Boolean expired = null;
    Boolean multiple = null;
    Integer votersCount = null;
    List options = null;
    Integer votesCount = null;
    // voted keeps a primitive false placeholder. Whether it was read is tracked by bit 7 of accum,
    // not by a null check.
    boolean voted = false;
    List ownVotes = null;

    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          Object value = this.stringAdapter.fromJson(reader);
          // Each required key sets its flag only on null, after recording a failure. The post-loop
          // check therefore reports a failure or a missing key for it, never both.
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
            idSet = true;
          } else {
            id = (String) value;
          }
          break;
        case 1:
          expiresAt = this.nullableDateAdapter.fromJson(reader);
          break;
        case 2:
          value = this.booleanAdapter.fromJson(reader);
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("expired", "expired", reader, errors);
            expiredSet = true;
          } else {
            // The boxed Boolean stays null until a value arrives, which is how a missing key is
            // detected after the loop.
            expired = (Boolean) value;
          }
          break;
        case 3:
          value = this.booleanAdapter.fromJson(reader);
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("multiple", "multiple", reader, errors);
            multipleSet = true;
          } else {
            multiple = (Boolean) value;
          }
          break;
        case 4:
          value = this.intAdapter.fromJson(reader);
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("votesCount", "votes_count", reader, errors);
            votesCountSet = true;
          } else {
            votesCount = (Integer) value;
          }
          break;
        case 5:
          votersCount = this.nullableIntAdapter.fromJson(reader);
          break;
        case 6:
          value = this.pollOptionListAdapter.fromJson(reader);
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("options", "options", reader, errors);
            optionsSet = true;
          } else {
            options = (List) value;
          }
          break;
        case 7:
          value = this.booleanIfNullAdapter.fromJson(reader);
          // A null voted is an error even though a missing voted is not, because only absence is
          // covered by the constructor default.
          if (value == null) {
            errors = AppUtils.addJsonFailureMessage("voted", "voted", reader, errors);
          } else {
            voted = ((Boolean) value).booleanValue();
          }
          // -129 is ~128, which clears bit 7 for voted, the eighth constructor parameter.
          accum &= -129;
          break;
        case 8:
          ownVotes = this.nullableIntListAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }

    reader.endObject();
    // Each block below adds a missing-property message for one required key that never appeared;
    // absent is reused for the five keys in turn.
    boolean absent = (id == null);
    Set checkedErrors;
    if (!((!idSet && absent))) {
      checkedErrors = errors;
    } else {
      checkedErrors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
    }

    errors = checkedErrors;
    absent = (expired == null);
    if (!((!expiredSet && absent))) {
      checkedErrors = errors;
    } else {
      checkedErrors = AppUtils.addJsonErrorMessage("expired", "expired", reader, errors);
    }

    errors = checkedErrors;
    absent = (multiple == null);
    if (!((!multipleSet && absent))) {
      checkedErrors = errors;
    } else {
      checkedErrors = AppUtils.addJsonErrorMessage("multiple", "multiple", reader, errors);
    }

    errors = checkedErrors;
    absent = (votesCount == null);
    if (!((!votesCountSet && absent))) {
      checkedErrors = errors;
    } else {
      checkedErrors = AppUtils.addJsonErrorMessage("votesCount", "votes_count", reader, errors);
    }

    errors = checkedErrors;
    absent = (options == null);
    if (!((!optionsSet && absent))) {
      checkedErrors = errors;
    } else {
      checkedErrors = AppUtils.addJsonErrorMessage("options", "options", reader, errors);
    }

    errors = checkedErrors;
    if (checkedErrors.size() == 0) {
      // Empty errors mean expired, multiple and votesCount were each read as non-null, so the
      // unboxing cannot meet null. If voted was never read, accum stays -1 and the reflective
      // defaults constructor supplies its default. Otherwise the direct constructor receives the
      // parsed value. Example: a body with all five required keys but no voted takes the
      // reflective path.
      return accum != -129 ? (Util.lookupDefaultsConstructor(Poll.class).newInstance(id, expiresAt, expired.booleanValue(), multiple.booleanValue(), votesCount.intValue(), votersCount, options, voted, ownVotes, accum, null)) : (new Poll(id, expiresAt, expired.booleanValue(), multiple.booleanValue(), votesCount.intValue(), votersCount, options, voted, ownVotes));
    } else {
      // Messages from every failing property are joined one per line.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
    }
  } catch (InvocationTargetException e) {
    // Rethrows whatever the Poll constructor threw, unwrapped from the reflection wrapper.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    throw new AssertionError(e);
  }
  }

  @Override
  public void toJson(final JsonWriter writer, final Poll value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value.getId());
      writer.name("expires_at");
      this.nullableDateAdapter.toJson(writer, value.getExpiresAt());
      writer.name("expired");
      this.booleanAdapter.toJson(writer, value.getExpired());
      writer.name("multiple");
      this.booleanAdapter.toJson(writer, value.getMultiple());
      writer.name("votes_count");
      this.intAdapter.toJson(writer, value.getVotesCount());
      writer.name("voters_count");
      this.nullableIntAdapter.toJson(writer, value.getVotersCount());
      writer.name("options");
      this.pollOptionListAdapter.toJson(writer, value.getOptions());
      writer.name("voted");
      // voted is written through the same qualified adapter that reads it.
      this.booleanIfNullAdapter.toJson(writer, value.getVoted());
      writer.name("own_votes");
      this.nullableIntListAdapter.toJson(writer, value.getOwnVotes());
      writer.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Poll)";
  }
}
