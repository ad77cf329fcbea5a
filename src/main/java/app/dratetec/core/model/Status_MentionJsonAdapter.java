/*
 * Converts Status.Mention to and from a JSON object with four string properties, all of them
 * required and non-null. fromJson accepts the names in any order and skips unknown ones. It
 * collects every explicit null and every absent property into one set of messages, and throws once
 * at the end rather than at the first problem. toJson writes the four names in a fixed order. One
 * String adapter from the given Moshi serves all four fields.
 */
package app.dratetec.core.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

public final class Status_MentionJsonAdapter extends JsonAdapter<Status.Mention> {
    /**
     * Position in this list is the index that selectName returns and that the if-chain in fromJson
     * matches: id 0, url 1, username 2, localUsername 3. Reordering the names without changing the
     * branches would store values in the wrong fields.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "url", "username", "localUsername");
    private final JsonAdapter<String> stringAdapter;

    public Status_MentionJsonAdapter(Moshi moshi) {
        // One adapter is shared by all four properties. The "id" passed here is only the label the
        // lookup reports; it does not limit which fields use the adapter.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Status.Mention fromJson(JsonReader reader) throws IOException {
        // The *WasNull flags mark properties that were present but null, so they are not reported again as missing.
        boolean idWasNull = false;
        boolean urlWasNull = false;
        String id = null;
        boolean usernameWasNull = false;
        String url = null;
        boolean localUsernameWasNull = false;
        String username = null;
        String localUsername = null;
        // Starts empty and gains one message per bad property. An object is built only when the
        // set is still empty after all checks.
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        while (true) {
            if (!reader.hasNext()) {
                break;
            }
            int index = reader.selectName(this.options);
            // -1 means the name is none of the options. Both the name and its value are skipped,
            // so extra JSON properties are ignored.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Object value = this.stringAdapter.fromJson(reader);
                // A present null is an error as well, because none of these properties may be
                // null.
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("id", "id", reader, missing);
                    idWasNull = true;
                } else {
                    id = (String) value;
                }
            } else if (index == 1) {
                Object value = this.stringAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("url", "url", reader, missing);
                    urlWasNull = true;
                } else {
                    url = (String) value;
                }
            } else if (index == 2) {
                Object value = this.stringAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("username", "username", reader, missing);
                    usernameWasNull = true;
                } else {
                    username = (String) value;
                }
            } else if (index == 3) {
                Object value = this.stringAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("localUsername", "localUsername", reader, missing);
                    localUsernameWasNull = true;
                } else {
                    localUsername = (String) value;
                }
            }
        }
        reader.endObject();
        // These checks catch properties that never appeared. For {"id":"1","url":null}, the loop
        // already added a null message for url, and this block adds missing-property messages for
        // username and localUsername, giving three messages in total.
        if (!idWasNull & (id == null)) {
            missing = AppUtils.addJsonErrorMessage("id", "id", reader, missing);
        }
        if (!urlWasNull & (url == null)) {
            missing = AppUtils.addJsonErrorMessage("url", "url", reader, missing);
        }
        if (!usernameWasNull & (username == null)) {
            missing = AppUtils.addJsonErrorMessage("username", "username", reader, missing);
        }
        if (!localUsernameWasNull & (localUsername == null)) {
            missing = AppUtils.addJsonErrorMessage("localUsername", "localUsername", reader, missing);
        }
        if (missing.size() == 0) {
            return new Status.Mention(id, url, username, localUsername);
        }
        // Joins the messages with newlines and no item limit (-1), so every problem appears in the
        // single exception.
        String message = CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null);
        // The null return after this line is reached only if throwJsonData returns normally
        // instead of throwing.
        ApiShims.throwJsonData(message);
        return null;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Status.Mention mention) throws IOException {
        // Null is not written; it goes to a NullPointerException instead.
        if (mention != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, mention.getId());
            writer.name("url");
            this.stringAdapter.toJson(writer, mention.getUrl());
            writer.name("username");
            this.stringAdapter.toJson(writer, mention.getUsername());
            writer.name("localUsername");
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
