/*
 * Converts between JSON mention objects and Status.Mention, which has four required string
 * members. The JSON names do not match the property names one to one: "acct" fills username and
 * "username" fills localUsername, in both fromJson and toJson, and the messages carry both names.
 * fromJson gathers one message for each null or absent member and constructs the mention only when
 * there are none. A single String adapter serves all four members.
 */
package app.dratetec.core.network.model;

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

public final class Status_MentionJsonAdapter extends JsonAdapter<Status.Mention> {

    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public Status_MentionJsonAdapter(Moshi moshi) {
        // Indexes are 0 for id, 1 for url, 2 for acct and 3 for username.
        JsonReader.Options names = JsonReader.Options.of("id", "url", "acct", "username");
        this.options = names;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public Status.Mention fromJson(JsonReader reader) throws IOException {
        Set<String> set = EmptySet.INSTANCE;
        reader.beginObject();
        boolean idWasNull = false;
        boolean urlWasNull = false;
        boolean usernameWasNull = false;
        boolean localUsernameWasNull = false;
        String id = null;
        String url = null;
        String username = null;
        String localUsername = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            localUsername = this.stringAdapter.fromJson(reader);
                            if (localUsername == null) {
                                // The first argument is the property and the second is the JSON
                                // key, so a null "username" member is reported against
                                // localUsername.
                                set = AppUtils.addJsonFailureMessage("localUsername", "username", reader, set);
                                localUsernameWasNull = true;
                            }
                        }
                    } else {
                        username = this.stringAdapter.fromJson(reader);
                        if (username == null) {
                            // The "acct" value lands in username, and a null here is reported
                            // under both names.
                            set = AppUtils.addJsonFailureMessage("username", "acct", reader, set);
                            usernameWasNull = true;
                        }
                    }
                } else {
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        set = AppUtils.addJsonFailureMessage("url", "url", reader, set);
                        urlWasNull = true;
                    }
                }
            } else {
                id = this.stringAdapter.fromJson(reader);
                if (id == null) {
                    set = AppUtils.addJsonFailureMessage("id", "id", reader, set);
                    idWasNull = true;
                }
            }
        }
        reader.endObject();
        // Each check fires only for a member that never appeared; members present with null were
        // flagged in the loop and already have a failure message.
        if (!idWasNull && id == null) {
            set = AppUtils.addJsonErrorMessage("id", "id", reader, set);
        }
        if (!urlWasNull && url == null) {
            set = AppUtils.addJsonErrorMessage("url", "url", reader, set);
        }
        if (!usernameWasNull && username == null) {
            set = AppUtils.addJsonErrorMessage("username", "acct", reader, set);
        }
        if (!localUsernameWasNull && localUsername == null) {
            set = AppUtils.addJsonErrorMessage("localUsername", "username", reader, set);
        }
        // Example: with all four present as strings the set stays empty and the Mention gets id,
        // url, the acct value and the username value. If "acct" is missing, one message for
        // username/acct is added and no Mention is built.
        if (set.size() == 0) {
            return new Status.Mention(id, url, username, localUsername);
        }
        ApiShims.throwJsonData(CollectionsKt.joinToString(set, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, Status.Mention mention) throws IOException {
        if (mention != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, mention.getId());
            writer.name("url");
            this.stringAdapter.toJson(writer, mention.getUrl());
            // Properties are written back under the JSON names, so username goes out as "acct" and
            // localUsername as "username", matching what fromJson reads.
            writer.name("acct");
            this.stringAdapter.toJson(writer, mention.getUsername());
            writer.name("username");
            this.stringAdapter.toJson(writer, mention.getLocalUsername());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Status.Mention)";
    }
}
