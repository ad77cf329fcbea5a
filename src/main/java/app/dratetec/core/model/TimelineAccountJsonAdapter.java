/*
 * Converts TimelineAccount to and from a JSON object with twelve properties. fromJson requires
 * nine of them to be present and non-null, collecting every absence and explicit null into one
 * message that is thrown at the end. createdAt and pronouns are stored exactly as read, null
 * included. emojis alone may be omitted; in that case the object is built through the reflective
 * defaults constructor so the model's default applies. toJson writes all twelve names in a fixed
 * order using the same adapters.
 */
package app.dratetec.core.model;

import java.io.IOException;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.time.Instant;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

public final class TimelineAccountJsonAdapter extends JsonAdapter<TimelineAccount> {
    private final JsonAdapter<Instant> createdAtAdapter;
    private final JsonAdapter<List<Emoji>> emojisAdapter;
    private final JsonAdapter<List<Role>> rolesAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Position in this list is the index that selectName returns and that each switch case
     * matches. emojis is index 7, which is why its mask bit has the value 128. Reordering these
     * names requires changing the cases and that bit together.
     */
    private final JsonReader.Options options = JsonReader.Options.of("accountId", "localUsername", "username", "displayName", "url", "avatar", "bot", "emojis", "createdAt", "limited", "roles", "pronouns");
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * A separate String adapter used only for pronouns. Its result is stored without any null
     * check.
     */
    private final JsonAdapter<String> pronounsAdapter;

    public TimelineAccountJsonAdapter(Moshi moshi) {
        // Shared by the six string properties accountId, localUsername, username, displayName, url
        // and avatar. The "accountId" name is only the label the lookup reports.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountId");
        // Boolean.TYPE requests the primitive boolean adapter, shared by bot and limited. Values
        // come back boxed and are unboxed only after all checks pass.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "bot");
        // Each list and Instant property gets its own adapter, looked up once here and reused for
        // every read and write.
        this.emojisAdapter = moshi.adapter(Types.newParameterizedType(List.class, Emoji.class), EmptySet.INSTANCE, "emojis");
        this.createdAtAdapter = moshi.adapter(Instant.class, EmptySet.INSTANCE, "createdAt");
        this.rolesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Role.class), EmptySet.INSTANCE, "roles");
        this.pronounsAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pronouns");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public TimelineAccount fromJson(JsonReader reader) throws IOException {
    try {
        // The *WasNull flags mark properties that were present but null, so they are not reported again as missing.
        boolean accountIdWasNull = false;
        boolean localUsernameWasNull = false;
        String accountId = null;
        boolean usernameWasNull = false;
        String localUsername = null;
        boolean displayNameWasNull = false;
        String username = null;
        boolean urlWasNull = false;
        String displayName = null;
        String url = null;
        boolean avatarWasNull = false;
        String avatar = null;
        boolean botWasNull = false;
        Boolean bot = null;
        boolean limitedWasNull = false;
        Boolean limited = null;
        boolean rolesWasNull = false;
        List roles = null;
        // Held as Object until the cast at construction, because the defaults path passes null
        // here when emojis never appeared.
        Object emojis = null;
        Instant createdAt = null;
        String pronouns = null;
        // -129 once "emojis" was seen; otherwise the default value is used.
        int mask = -1;
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        while (true) {
            if (!reader.hasNext()) {
                break;
            }
            // Unknown names give -1 and are skipped together with their values. selectName returns
            // only -1 or an option index, so the default case is not reached.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("accountId", "accountId", reader, missing);
                        accountIdWasNull = true;
                    } else {
                        accountId = (String) value;
                    }
                    break;
                }
                case 1: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("localUsername", "localUsername", reader, missing);
                        localUsernameWasNull = true;
                    } else {
                        localUsername = (String) value;
                    }
                    break;
                }
                case 2: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("username", "username", reader, missing);
                        usernameWasNull = true;
                    } else {
                        username = (String) value;
                    }
                    break;
                }
                case 3: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("displayName", "displayName", reader, missing);
                        displayNameWasNull = true;
                    } else {
                        displayName = (String) value;
                    }
                    break;
                }
                case 4: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("url", "url", reader, missing);
                        urlWasNull = true;
                    } else {
                        url = (String) value;
                    }
                    break;
                }
                case 5: {
                    Object value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("avatar", "avatar", reader, missing);
                        avatarWasNull = true;
                    } else {
                        avatar = (String) value;
                    }
                    break;
                }
                case 6: {
                    Object value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("bot", "bot", reader, missing);
                        botWasNull = true;
                    } else {
                        bot = (Boolean) value;
                    }
                    break;
                }
                case 7: {
                    Object value = this.emojisAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("emojis", "emojis", reader, missing);
                    } else {
                        emojis = value;
                    }
                    // The mask is assigned rather than cleared bit by bit, since emojis is the
                    // only property with a default: -1 with bit 7 (value 128) cleared is -129. It
                    // is set even when the value was null, so that null is reported instead of
                    // being replaced by the default.
                    mask = -129;
                    break;
                }
                case 8:
                    // Not checked: a JSON null or an absent createdAt leaves null, and no message
                    // is added.
                    createdAt = this.createdAtAdapter.fromJson(reader);
                    break;
                case 9: {
                    Object value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("limited", "limited", reader, missing);
                        limitedWasNull = true;
                    } else {
                        limited = (Boolean) value;
                    }
                    break;
                }
                case 10: {
                    Object value = this.rolesAdapter.fromJson(reader);
                    if (value == null) {
                        missing = AppUtils.addJsonFailureMessage("roles", "roles", reader, missing);
                        rolesWasNull = true;
                    } else {
                        roles = (List) value;
                    }
                    break;
                }
                case 11:
                    // Like createdAt, pronouns may end up null without producing any message.
                    pronouns = this.pronounsAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Each required property that never appeared, and was not already reported as an explicit
        // null, gets a missing-property message. Input that lacks only bot produces one message,
        // for bot, and no object is built.
        if (!accountIdWasNull & (accountId == null)) {
            missing = AppUtils.addJsonErrorMessage("accountId", "accountId", reader, missing);
        }
        if (!localUsernameWasNull & (localUsername == null)) {
            missing = AppUtils.addJsonErrorMessage("localUsername", "localUsername", reader, missing);
        }
        if (!usernameWasNull & (username == null)) {
            missing = AppUtils.addJsonErrorMessage("username", "username", reader, missing);
        }
        if (!displayNameWasNull & (displayName == null)) {
            missing = AppUtils.addJsonErrorMessage("displayName", "displayName", reader, missing);
        }
        if (!urlWasNull & (url == null)) {
            missing = AppUtils.addJsonErrorMessage("url", "url", reader, missing);
        }
        if (!avatarWasNull & (avatar == null)) {
            missing = AppUtils.addJsonErrorMessage("avatar", "avatar", reader, missing);
        }
        if (!botWasNull & (bot == null)) {
            missing = AppUtils.addJsonErrorMessage("bot", "bot", reader, missing);
        }
        if (!limitedWasNull & (limited == null)) {
            missing = AppUtils.addJsonErrorMessage("limited", "limited", reader, missing);
        }
        if (!rolesWasNull & (roles == null)) {
            missing = AppUtils.addJsonErrorMessage("roles", "roles", reader, missing);
        }
        // An empty set guarantees that bot and limited are non-null here, so the booleanValue
        // calls below cannot fail on null.
        if (missing.size() == 0) {
            // -129 means emojis was read, so the plain constructor receives every value directly.
            if (mask == -129) {
                return new TimelineAccount(accountId, localUsername, username, displayName, url, avatar, bot.booleanValue(), (List) emojis, createdAt, limited.booleanValue(), roles, pronouns);
            }
            // Without emojis, the mask still has bit 7 set, and the defaults constructor replaces
            // the null emojis argument with the model's default. The mask and a final null follow
            // the twelve regular arguments.
            return Util.lookupDefaultsConstructor(TimelineAccount.class).newInstance(accountId, localUsername, username, displayName, url, avatar, bot.booleanValue(), (List) emojis, createdAt, limited.booleanValue(), roles, pronouns, mask, null);
        }
        String message = CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null);
        ApiShims.throwJsonData(message);
        return null;
    } catch (InvocationTargetException e) {
      // Unwraps an exception thrown inside the TimelineAccount constructor, so the caller sees the
      // original failure.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflection failure means the defaults constructor is unusable, and it is
      // reported as an AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, TimelineAccount model) throws IOException {
        // Null is not written; it goes to a NullPointerException. All twelve names are
        // always written in options order, with bot and limited boxed for booleanAdapter.
        if (model != null) {
            writer.beginObject();
            writer.name("accountId");
            this.stringAdapter.toJson(writer, model.getAccountId());
            writer.name("localUsername");
            this.stringAdapter.toJson(writer, model.getLocalUsername());
            writer.name("username");
            this.stringAdapter.toJson(writer, model.getUsername());
            writer.name("displayName");
            this.stringAdapter.toJson(writer, model.getDisplayName());
            writer.name("url");
            this.stringAdapter.toJson(writer, model.getUrl());
            writer.name("avatar");
            this.stringAdapter.toJson(writer, model.getAvatar());
            writer.name("bot");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(model.getBot()));
            writer.name("emojis");
            this.emojisAdapter.toJson(writer, model.getEmojis());
            writer.name("createdAt");
            // createdAt can be null in a model read by fromJson. How that null is written is
            // decided by createdAtAdapter.
            this.createdAtAdapter.toJson(writer, model.getCreatedAt());
            writer.name("limited");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(model.getLimited()));
            writer.name("roles");
            this.rolesAdapter.toJson(writer, model.getRoles());
            writer.name("pronouns");
            // pronouns is written with its own adapter, the same one fromJson reads it with.
            this.pronounsAdapter.toJson(writer, model.getPronouns());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TimelineAccount)";
    }
}
