/*
 * Reads and writes Account objects as JSON through Moshi, handing each property to a typed adapter
 * that the constructor fetches once, including an Account adapter for the nested moved account.
 * fromJson matches the object's names against a fixed option list, records per-property failures
 * in a set of messages, and tracks in a bit mask which defaulted properties appeared. After the
 * object closes, absent required properties add more messages. With no messages, the mask selects
 * either the full constructor or a reflective one that fills in defaults. toJson writes every
 * property in option order.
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
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class AccountJsonAdapter extends JsonAdapter<Account> {

    /**
     * Order matters: selectName returns the position in this list, and switch cases 0 to 20 in
     * fromJson depend on it, so inserting a name shifts every later case.
     */
    private final JsonReader.Options options = JsonReader.Options.of(
            "id", "username", "acct", "display_name", "created_at",
            "note", "url", "avatar", "header", "locked",
            "last_status_at", "followers_count", "following_count", "statuses_count", "bot",
            "emojis", "fields", "moved", "limited", "roles",
            "source"
    );

    /**
     * Serves every string property that must not be null (id, username, acct, note, url, avatar,
     * header), and fromJson turns a null result into a failure message.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Used for display_name, whose null is accepted and stored as is.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Instant> nullableInstantAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Date> nullableDateAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<List<Emoji>> emojisAdapter;
    private final JsonAdapter<List<Field>> fieldsAdapter;
    /**
     * Recursive: moved holds another Account, read and written through the Account adapter that
     * Moshi returns.
     */
    private final JsonAdapter<Account> movedAdapter;
    private final JsonAdapter<List<Role>> rolesAdapter;
    private final JsonAdapter<AccountSource> nullableSourceAdapter;

    public AccountJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "displayName");
        this.nullableInstantAdapter = moshi.adapter(Instant.class, EmptySet.INSTANCE, "createdAt");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "locked");
        this.nullableDateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "lastStatusAt");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "followersCount");
        // Types.newParameterizedType builds List<Emoji>, so Moshi returns a list adapter that
        // reads each element with the Emoji adapter.
        this.emojisAdapter = moshi.adapter(Types.newParameterizedType(List.class, Emoji.class), EmptySet.INSTANCE, "emojis");
        this.fieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Field.class), EmptySet.INSTANCE, "fields");
        this.movedAdapter = moshi.adapter(Account.class, EmptySet.INSTANCE, "moved");
        this.rolesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Role.class), EmptySet.INSTANCE, "roles");
        this.nullableSourceAdapter = moshi.adapter(AccountSource.class, EmptySet.INSTANCE, "source");
    }

    @Override
    public Account fromJson(JsonReader reader) throws IOException {
    // Reflective construction happens inside this try, so its checked exceptions are handled by
    // the catch clauses at the end.
    try {
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        // These six flags mark required properties that were present but null, so the
        // end-of-object checks can tell an explicit null, already reported, from an absent
        // property that still needs a message.
        int idSetToNull = 0;
        int localUsernameSetToNull = 0;
        int usernameSetToNull = 0;
        int noteSetToNull = 0;
        int urlSetToNull = 0;
        int avatarSetToNull = 0;
        // Each bit cleared here marks a property with a default value that was present in the JSON
        int mask0 = -1;

        String id = null;
        String localUsername = null;
        String username = null;
        String displayName = null;
        Instant createdAt = null;
        String note = null;
        String url = null;
        String avatar = null;
        String header = null;
        // Defaulted properties left absent still pass these placeholders, but their mask bit stays
        // set, so the constructor found by Util.lookupDefaultsConstructor substitutes its own
        // default.
        boolean locked = false;
        Date lastStatusAt = null;
        int followersCount = 0;
        int followingCount = 0;
        int statusesCount = 0;
        boolean bot = false;
        List<Emoji> emojis = null;
        List<Field> fields = null;
        Account moved = null;
        boolean limited = false;
        List<Role> roles = null;
        AccountSource source = null;

        // Properties may arrive in any order, and if a name repeats, a later non-null value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown names are skipped together with their values, so extra fields in the
                // JSON don't break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("id", "id", reader, missing);
                        idSetToNull = 1;
                    } else {
                        id = (String) value;
                    }
                    break;
                }
                case 1: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("localUsername", "username", reader, missing);
                        localUsernameSetToNull = 1;
                    } else {
                        localUsername = (String) value;
                    }
                    break;
                }
                case 2: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("username", "acct", reader, missing);
                        usernameSetToNull = 1;
                    } else {
                        username = (String) value;
                    }
                    break;
                }
                // display_name and created_at are nullable and have no default, so they have no
                // flag and no mask bit, and an absent value stays null.
                case 3:
                    displayName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    createdAt = this.nullableInstantAdapter.fromJson(reader);
                    break;
                case 5: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("note", "note", reader, missing);
                        noteSetToNull = 1;
                    } else {
                        note = (String) value;
                    }
                    break;
                }
                case 6: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("url", "url", reader, missing);
                        urlSetToNull = 1;
                    } else {
                        url = (String) value;
                    }
                    break;
                }
                case 7: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("avatar", "avatar", reader, missing);
                        avatarSetToNull = 1;
                    } else {
                        avatar = (String) value;
                    }
                    break;
                }
                // header is the first defaulted property, and its bit is cleared even when the
                // value is null, so a null header adds a failure message instead of falling back
                // to the default.
                case 8: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("header", "header", reader, missing);
                    } else {
                        header = (String) value;
                    }
                    // The bit index equals the option index, from bit 8 (0x100) for header up to
                    // bit 19 (0x80000) for roles.
                    mask0 = mask0 & ~0x100;
                    break;
                }
                case 9: {
                    Object value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("locked", "locked", reader, missing);
                    } else {
                        locked = (Boolean) value;
                    }
                    mask0 = mask0 & ~0x200;
                    break;
                }
                // last_status_at accepts null but is still defaulted, so an explicit null clears
                // the bit and replaces the default with null.
                case 10:
                    lastStatusAt = this.nullableDateAdapter.fromJson(reader);
                    mask0 = mask0 & ~0x400;
                    break;
                case 11: {
                    Object value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("followersCount", "followers_count", reader, missing);
                    } else {
                        followersCount = (Integer) value;
                    }
                    mask0 = mask0 & ~0x800;
                    break;
                }
                case 12: {
                    Object value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("followingCount", "following_count", reader, missing);
                    } else {
                        followingCount = (Integer) value;
                    }
                    mask0 = mask0 & ~0x1000;
                    break;
                }
                case 13: {
                    Object value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("statusesCount", "statuses_count", reader, missing);
                    } else {
                        statusesCount = (Integer) value;
                    }
                    mask0 = mask0 & ~0x2000;
                    break;
                }
                case 14: {
                    Object value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("bot", "bot", reader, missing);
                    } else {
                        bot = (Boolean) value;
                    }
                    mask0 = mask0 & ~0x4000;
                    break;
                }
                case 15:
                    emojis = this.emojisAdapter.fromJson(reader);
                    mask0 = mask0 & ~0x8000;
                    break;
                case 16:
                    fields = this.fieldsAdapter.fromJson(reader);
                    mask0 = mask0 & ~0x10000;
                    break;
                // Reading the nested account recurses into the Account adapter once per level of
                // moved.
                case 17:
                    moved = this.movedAdapter.fromJson(reader);
                    mask0 = mask0 & ~0x20000;
                    break;
                case 18: {
                    Object value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("limited", "limited", reader, missing);
                    } else {
                        limited = (Boolean) value;
                    }
                    mask0 = mask0 & ~0x40000;
                    break;
                }
                case 19:
                    roles = this.rolesAdapter.fromJson(reader);
                    mask0 = mask0 & ~0x80000;
                    break;
                // source is nullable and has no default, like display_name: absent leaves null.
                case 20:
                    source = this.nullableSourceAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        // Consumes the closing brace, and the required-property checks run only after it because a
        // property may appear anywhere in the object.
        reader.endObject();

        // Each required check fires only when the property never appeared, because a present null
        // was already reported and flagged, so it is not reported twice.
        if (idSetToNull == 0 && id == null) {
            missing = AppUtils.addJsonErrorMessage("id", "id", reader, missing);
        }
        if (localUsernameSetToNull == 0 && localUsername == null) {
            missing = AppUtils.addJsonErrorMessage("localUsername", "username", reader, missing);
        }
        if (usernameSetToNull == 0 && username == null) {
            missing = AppUtils.addJsonErrorMessage("username", "acct", reader, missing);
        }
        if (noteSetToNull == 0 && note == null) {
            missing = AppUtils.addJsonErrorMessage("note", "note", reader, missing);
        }
        if (urlSetToNull == 0 && url == null) {
            missing = AppUtils.addJsonErrorMessage("url", "url", reader, missing);
        }
        if (avatarSetToNull == 0 && avatar == null) {
            missing = AppUtils.addJsonErrorMessage("avatar", "avatar", reader, missing);
        }

        // Messages from both passes are gathered before this test, so a null id together with an
        // absent acct gives two lines in one joined message.
        if (missing.size() == 0) {
            // -1048321 is ~0xFFF00, the mask with bits 8 to 19 cleared, which means all twelve
            // defaulted properties were present and the plain constructor can take every value. If
            // only header were absent, bit 8 would stay set, mask0 would be -1048065, and the
            // reflective path would run.
            if (mask0 == -1048321) {
                return new Account(id, localUsername, username, displayName, createdAt,
                        note, url, avatar, header, locked, lastStatusAt, followersCount, followingCount,
                        statusesCount, bot, emojis, fields, moved, limited, roles, source);
            } else {
                // The two extra arguments are the mask, whose set bits choose which parameters get
                // defaults, and a null in the marker slot that this constructor's signature
                // requires.
                return Util.lookupDefaultsConstructor(Account.class).newInstance(id, localUsername, username, displayName, createdAt,
                        note, url, avatar, header, locked, lastStatusAt, followersCount, followingCount,
                        statusesCount, bot, emojis, fields, moved, limited, roles, source, mask0, null);
            }
        } else {
            // Messages are joined with newlines, with no prefix, suffix or limit (-1), and passed
            // to throwJsonData, and the null return is reached only if that call returns.
            String message = CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null);
            ApiShims.throwJsonData(message);
            return null;
        }
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure, such as a missing defaults constructor, becomes an
      // AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, Account account) throws IOException {
        // Writes all twenty-one names in option order, with nullable values written as JSON null. A
        // null Account writes nothing and goes to throwNullValue instead.
        if (account != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, account.getId());
            writer.name("username");
            this.stringAdapter.toJson(writer, account.getLocalUsername());
            writer.name("acct");
            this.stringAdapter.toJson(writer, account.getUsername());
            writer.name("display_name");
            this.nullableStringAdapter.toJson(writer, account.getDisplayName());
            writer.name("created_at");
            this.nullableInstantAdapter.toJson(writer, account.getCreatedAt());
            writer.name("note");
            this.stringAdapter.toJson(writer, account.getNote());
            writer.name("url");
            this.stringAdapter.toJson(writer, account.getUrl());
            writer.name("avatar");
            this.stringAdapter.toJson(writer, account.getAvatar());
            writer.name("header");
            this.stringAdapter.toJson(writer, account.getHeader());
            writer.name("locked");
            this.booleanAdapter.toJson(writer, account.getLocked());
            writer.name("last_status_at");
            this.nullableDateAdapter.toJson(writer, account.getLastStatusAt());
            writer.name("followers_count");
            this.intAdapter.toJson(writer, account.getFollowersCount());
            writer.name("following_count");
            this.intAdapter.toJson(writer, account.getFollowingCount());
            writer.name("statuses_count");
            this.intAdapter.toJson(writer, account.getStatusesCount());
            writer.name("bot");
            this.booleanAdapter.toJson(writer, account.getBot());
            writer.name("emojis");
            this.emojisAdapter.toJson(writer, account.getEmojis());
            writer.name("fields");
            this.fieldsAdapter.toJson(writer, account.getFields());
            writer.name("moved");
            // Writing moved recurses into the Account adapter for the nested account.
            this.movedAdapter.toJson(writer, account.getMoved());
            writer.name("limited");
            this.booleanAdapter.toJson(writer, account.getLimited());
            writer.name("roles");
            this.rolesAdapter.toJson(writer, account.getRoles());
            writer.name("source");
            this.nullableSourceAdapter.toJson(writer, account.getSource());
            writer.endObject();
        } else {
            // A null Account throws NullPointerException here, so callers that need null output
            // must wrap the adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Account)";
    }
}
