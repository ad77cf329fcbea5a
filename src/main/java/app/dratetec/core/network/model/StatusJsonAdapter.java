/*
 * Reads and writes Status as a JSON object through one delegate adapter for each constructor
 * property. fromJson stores each recognised value in a slot and tracks unread properties in a
 * 64-bit mask. It gathers every null and absence error before reporting them together, then calls
 * the constructor found by Util.lookupDefaultsConstructor with the values and the mask split into
 * two ints. toJson reads the properties back in the same index order and writes each one under its
 * JSON name.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

/**
 * [JsonAdapter] that produces [Status] instances from a JSON stream. Properties are handled by
 * their constructor index: index i is read from the i-th JSON name and clears bit i of the mask.
 */
public final class StatusJsonAdapter extends JsonAdapter<Status> {
  /**
   * options, PROPERTIES, the constructor's types and toJson's values must share one order matching
   * the Status constructor, because one index addresses all four and the mask bits; for example,
   * "media_attachments" fills attachments at index 20.
   */
  private final JsonReader.Options options = JsonReader.Options.of("id", "url", "account", "in_reply_to_id",
      "in_reply_to_account_id", "reblog", "content", "created_at", "edited_at", "emojis", "reblogs_count",
      "favourites_count", "replies_count", "quotes_count", "reblogged", "favourited", "bookmarked", "sensitive",
      "spoiler_text", "visibility", "media_attachments", "mentions", "tags", "application", "pinned", "muted", "poll",
      "card", "language", "filtered", "quote", "quote_approval", "tagged_collections");

  /**
   * Kotlin property names, used for adapter lookup and error messages.
   */
  private static final String[] PROPERTIES = { "id", "url", "account", "inReplyToId", "inReplyToAccountId",
      "reblog", "content", "createdAt", "editedAt", "emojis", "reblogsCount", "favouritesCount", "repliesCount",
      "quotesCount", "reblogged", "favourited", "bookmarked", "sensitive", "spoilerText", "visibility",
      "attachments", "mentions", "tags", "application", "pinned", "muted", "poll", "card", "language", "filtered",
      "quote", "quoteApproval", "taggedCollections" };

  /** Properties that may be absent: nullable ones and those with a default. */
  private static final long OPTIONAL = bits(1, 3, 4, 5, 8, 13, 14, 15, 16, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32);

  /** Properties that may be null. */
  private static final long NULLABLE = bits(1, 3, 4, 5, 8, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32);

  /**
   * One adapter per property index, built once in the constructor.
   */
  private final JsonAdapter<?>[] adapters;

  public StatusJsonAdapter(Moshi moshi) {
    // Primitive Integer.TYPE and Boolean.TYPE serve the non-null counters and flags, while boxed
    // Boolean.class serves pinned and muted, which may be null.
    Type[] types = { String.class, String.class, TimelineAccount.class, String.class, String.class, Status.class,
        String.class, Date.class, Date.class, list(Emoji.class), Integer.TYPE, Integer.TYPE, Integer.TYPE,
        Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, Status.Visibility.class,
        list(Attachment.class), list(Status.Mention.class), list(HashTag.class), Status.Application.class,
        Boolean.class, Boolean.class, Poll.class, Card.class, String.class, list(FilterResult.class),
        Status.Quote.class, Status.QuoteApproval.class, list(Collection.class) };
    this.adapters = new JsonAdapter<?>[types.length];
    for (int i = 0; i < types.length; i++) {
      this.adapters[i] = moshi.adapter(types[i], EmptySet.INSTANCE, PROPERTIES[i]);
    }
  }

  /**
   * Builds List<element> so that Moshi returns a list adapter for that element type.
   */
  private static Type list(Class<?> element) {
    return Types.newParameterizedType(List.class, element);
  }

  /**
   * Sets one bit for each index; bits(1, 3) is 2 plus 8, which is 10.
   */
  private static long bits(int... indices) {
    long result = 0;
    for (int index : indices) {
      result |= 1L << index;
    }
    return result;
  }

  @Override
  public Status fromJson(JsonReader reader) throws IOException {
    Object[] values = new Object[PROPERTIES.length];
    // Bit i is set while property i has not been read; a read null also clears it.
    long unread = -1L;
    // Starts as the empty set; each helper call returns the set that replaces it.
    Set errors = EmptySet.INSTANCE;
    reader.beginObject();
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      // An unknown key returns -1 with its name still pending, so both the name and its value are
      // skipped.
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
        continue;
      }
      // A repeated key overwrites the earlier value.
      values[index] = this.adapters[index].fromJson(reader);
      unread &= ~(1L << index);
      // A null for a property outside NULLABLE, such as "content": null, records a failure, but
      // parsing goes on so that every error is reported at once.
      if (values[index] == null && (NULLABLE & (1L << index)) == 0) {
        errors = AppUtils.addJsonFailureMessage(PROPERTIES[index], this.options.strings().get(index), reader, errors);
      }
    }
    reader.endObject();
    // After the object ends, each property whose bit is still set and that is not in OPTIONAL adds
    // a message; an object lacking both id and account yields two messages.
    for (int i = 0; i < PROPERTIES.length; i++) {
      if ((unread & (1L << i)) != 0 && (OPTIONAL & (1L << i)) == 0) {
        errors = AppUtils.addJsonErrorMessage(PROPERTIES[i], this.options.strings().get(i), reader, errors);
      }
    }
    // All messages go to ApiShims.throwJsonData as one newline-separated string; a limit of -1
    // joins every message.
    if (errors.size() != 0) {
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }
    // Unread primitives with a default get a placeholder; the mask makes the constructor use the default.
    for (int i = 13; i <= 16; i++) {
      // A read null at indices 13 to 16 has already been recorded as an error above, so only
      // unread values are null here; passing null for a primitive parameter through reflection
      // would fail.
      if (values[i] == null) {
        values[i] = i == 13 ? (Object) 0 : (Object) false;
      }
    }
    // The two slots after the values hold the mask halves, and the last slot stays null.
    Object[] arguments = new Object[PROPERTIES.length + 3];
    System.arraycopy(values, 0, arguments, 0, values.length);
    arguments[values.length] = (int) unread;
    // The low int carries bits 0 to 31, and the high int carries bit 32, taggedCollections, in its
    // lowest bit. For an object lacking only quotes_count, bit 13 stays set in the low int and
    // quotesCount gets its default of 0.
    arguments[values.length + 1] = (int) (unread >> 32);
    try {
      // Util.lookupDefaultsConstructor finds the Status constructor that takes the values plus the
      // masks and substitutes defaults wherever a bit is set.
      return Util.lookupDefaultsConstructor(Status.class).newInstance(arguments);
    } catch (InvocationTargetException e) {
      // An exception thrown inside the constructor is unwrapped and rethrown; other reflection
      // failures become an AssertionError.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void toJson(JsonWriter writer, Status value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Same index order as options, so values[i] is written under the i-th JSON name by adapter i.
    Object[] values = { value.getId(), value.getUrl(), value.getAccount(), value.getInReplyToId(),
        value.getInReplyToAccountId(), value.getReblog(), value.getContent(), value.getCreatedAt(),
        value.getEditedAt(), value.getEmojis(), value.getReblogsCount(), value.getFavouritesCount(),
        value.getRepliesCount(), value.getQuotesCount(), value.getReblogged(), value.getFavourited(),
        value.getBookmarked(), value.getSensitive(), value.getSpoilerText(), value.getVisibility(),
        value.getAttachments(), value.getMentions(), value.getTags(), value.getApplication(), value.getPinned(),
        value.getMuted(), value.getPoll(), value.getCard(), value.getLanguage(), value.getFiltered(),
        value.getQuote(), value.getQuoteApproval(), value.getTaggedCollections() };
    writer.beginObject();
    // Every key is written, including those whose value is null.
    for (int i = 0; i < values.length; i++) {
      writer.name(this.options.strings().get(i));
      ((JsonAdapter<Object>) this.adapters[i]).toJson(writer, values[i]);
    }
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Status)";
  }
}
