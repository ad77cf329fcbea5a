/*
 * Converts between JSON objects and CollectionItem values for Moshi, over the four keys
 * collectionItemId, accountId, state and createdAt. fromJson reads the keys in any order and
 * collects a message for each required field that is null or missing. It calls the CollectionItem
 * constructor directly only when no message was collected, and accountId alone may be null. toJson
 * writes the four keys in table order and rejects a null item.
 */
package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.time.Instant;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

/**
 * {@link JsonAdapter} for {@link CollectionItem}.
 */
public final class CollectionItemJsonAdapter extends com.squareup.moshi.JsonAdapter<app.dratetec.core.model.CollectionItem> {
    /**
     * selectName returns a key's index in this table, so case 0 is collectionItemId through case 3
     * for createdAt; the order must match the switch in fromJson.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("collectionItemId",
            "accountId", "state", "createdAt");
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    /**
     * Used only for accountId, whose null value is stored without a message.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> nullableStringAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<app.dratetec.core.model.CollectionItem.State> stateAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.time.Instant> instantAdapter;
    
    public CollectionItemJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        EmptySet noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, noAnnotations, "collectionItemId");
        nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "accountId");
        stateAdapter = moshi.adapter(CollectionItem.State.class, noAnnotations, "state");
        instantAdapter = moshi.adapter(Instant.class, noAnnotations, "createdAt");
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public app.dratetec.core.model.CollectionItem fromJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
        // Messages for all bad fields are gathered in one pass and reported together.
        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        // Set when the key held an explicit null, so the absence check after the loop skips that
        // field and each field yields at most one message.
        int collectionItemIdWasNull = 0;
        String collectionItemId = null;
        int stateWasNull = 0;
        CollectionItem.State state = null;
        int createdAtWasNull = 0;
        Instant createdAt = null;
        String accountId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown key: selectName does not consume an unmatched name, so both the name and
                // its value are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("collectionItemId", "collectionItemId", reader, errors);
                            collectionItemIdWasNull = 1;
                            continue;
                        }
                        collectionItemId = (String) value;
                        break;
                    }
                case 1:
                    // accountId is optional: an absent key and an explicit null both leave it
                    // null, with no message.
                    accountId = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    {
                        Object value = stateAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("state", "state", reader, errors);
                            stateWasNull = 1;
                            continue;
                        }
                        state = (CollectionItem.State) value;
                        break;
                    }
                case 3:
                    {
                        Object value = instantAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("createdAt", "createdAt", reader, errors);
                            createdAtWasNull = 1;
                            continue;
                        }
                        createdAt = (Instant) value;
                        break;
                    }
                default:
                    break;
            }
        }
        reader.endObject();
        // Nonzero only for a key that never appeared: not flagged null (0^1 = 1) and still null
        // (1). An explicit null gives 1^1 = 0 and is not reported twice.
        if (((collectionItemIdWasNull ^ 1) & (collectionItemId == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("collectionItemId", "collectionItemId", reader, errors);
        }
        if (((stateWasNull ^ 1) & (state == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("state", "state", reader, errors);
        }
        Set allErrors = ((createdAtWasNull ^ 1) & (createdAt == null ? 1 : 0)) != 0
                ? AppUtils.addJsonErrorMessage("createdAt", "createdAt", reader, errors)
                : errors;
        // An empty set proves collectionItemId, state and createdAt are non-null, as the
        // constructor call needs; this adapter always uses the plain constructor, with no defaults
        // mask.
        if (allErrors.size() == 0) {
            return new CollectionItem(collectionItemId, accountId, state, createdAt);
        }
        // Messages are joined one per line and passed to ApiShims.throwJsonData; the null return
        // is reached only if that call returns.
        ApiShims.throwJsonData(CollectionsKt.joinToString(allErrors, "\n", "", "", -1, "...", null));
        return null;
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.CollectionItem value) throws IOException {
        // A null item is rejected with a pointer to nullSafe() instead of being written as JSON
        // null.
        if (value != null) {
            writer.beginObject();
            writer.name("collectionItemId");
            stringAdapter.toJson(writer, value.getCollectionItemId());
            writer.name("accountId");
            nullableStringAdapter.toJson(writer, value.getAccountId());
            writer.name("state");
            stateAdapter.toJson(writer, value.getState());
            writer.name("createdAt");
            instantAdapter.toJson(writer, value.getCreatedAt());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(CollectionItem)";
    }
}
