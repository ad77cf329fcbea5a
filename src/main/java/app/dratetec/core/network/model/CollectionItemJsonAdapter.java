/*
 * Reads and writes the JSON object for a collection item, mapping the snake_case keys id,
 * account_id, state and created_at to the item's properties. The constructor resolves one delegate
 * adapter per value type from the Moshi instance, and fromJson and toJson pass each value through
 * those delegates. fromJson gathers every problem with a required value into one set of messages
 * and throws them together, so a single bad payload reports all of its missing or null fields at
 * once. A bit mask tracks whether the optional account_id was seen, which decides between the
 * plain constructor and the reflective defaults constructor.
 */
package app.dratetec.core.network.model;

import java.io.IOException;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.time.Instant;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class CollectionItemJsonAdapter extends JsonAdapter<CollectionItem> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Instant> instantAdapter;

    public CollectionItemJsonAdapter(Moshi moshi) {
        // The order here fixes the indexes selectName returns: id 0, account_id 1, state 2,
        // created_at 3. The switch in fromJson depends on these indexes.
        this.options = JsonReader.Options.of("id", "account_id", "state", "created_at");
        // Shared by the id and state keys, which are both required strings.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountId");
        this.instantAdapter = moshi.adapter(Instant.class, EmptySet.INSTANCE, "createdAt");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public CollectionItem fromJson(JsonReader reader) throws IOException {
    try {
        Set requiredKeys = EmptySet.INSTANCE;
        reader.beginObject();
        boolean missingId = false;
        String id = null;
        String accountId = null;
        boolean missingState = false;
        String state = null;
        boolean missingCreatedAt = false;
        // All bits start set. Clearing bit 1 (mask &= -3, that is ~2) records that account_id
        // appeared, so a payload containing it leaves mask at -3.
        int mask = -1;
        Instant createdAt = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognized keys are consumed, name and value, so the reader stays aligned on
                // the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String parsedId = this.stringAdapter.fromJson(reader);
                    // An explicit null for a required key is recorded here and flagged, so the
                    // absence check after the loop does not report it a second time.
                    if (parsedId == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("id", "id", reader, requiredKeys);
                        missingId = true;
                        break;
                    } else {
                        id = parsedId;
                        break;
                    }
                case 1:
                    accountId = this.nullableStringAdapter.fromJson(reader);
                    mask &= -3;
                    break;
                case 2:
                    String parsedState = this.stringAdapter.fromJson(reader);
                    if (parsedState == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("state", "state", reader, requiredKeys);
                        missingState = true;
                        break;
                    } else {
                        state = parsedState;
                        break;
                    }
                case 3:
                    Instant parsedCreatedAt = this.instantAdapter.fromJson(reader);
                    if (parsedCreatedAt == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("createdAt", "created_at", reader, requiredKeys);
                        missingCreatedAt = true;
                        break;
                    } else {
                        createdAt = parsedCreatedAt;
                        break;
                    }
            }
        }
        reader.endObject();
        // True only when id is still null and was never seen as an explicit null, meaning the key
        // was absent. For example, an object with only state and created_at lands here.
        if ((id == null ? true : missingId) & (missingId ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("id", "id", reader, requiredKeys);
        }
        if ((state == null ? true : missingState) & (missingState ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("state", "state", reader, requiredKeys);
        }
        if ((createdAt == null ? true : missingCreatedAt) & (missingCreatedAt ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("createdAt", "created_at", reader, requiredKeys);
        }
        if (requiredKeys.size() == 0) {
            // With no messages, -3 means account_id was present and the normal constructor
            // suffices. Otherwise the defaults constructor receives the mask so the property's
            // default value fills account_id, plus a null trailing argument.
            return mask != -3 ? Util.lookupDefaultsConstructor(CollectionItem.class).newInstance(id, accountId, state, createdAt, mask, null) : new CollectionItem(id, accountId, state, createdAt);
        }
        // A limit of -1 means every message is joined, one per line, without truncation.
        ApiShims.throwJsonData(CollectionsKt.joinToString(requiredKeys, "\n", "", "", -1, "...", null));
        return null;
    } catch (InvocationTargetException e) {
      // Exceptions thrown inside the reflectively invoked constructor are unwrapped and rethrown
      // as their original cause.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, CollectionItem collectionItem) throws IOException {
        if (collectionItem != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, collectionItem.getId());
            writer.name("account_id");
            this.nullableStringAdapter.toJson(writer, collectionItem.getAccountId());
            writer.name("state");
            this.stringAdapter.toJson(writer, collectionItem.getState());
            writer.name("created_at");
            this.instantAdapter.toJson(writer, collectionItem.getCreatedAt());
            writer.endObject();
            return;
        }
        // A null CollectionItem is never written. It goes to a NullPointerException
        // instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CollectionItem)";
    }
}
