/*
 * Converts between JSON objects and Collection values for Moshi. fromJson reads the eleven keys in
 * any order and records a message for each required field that is an explicit null or missing. It
 * lets hashtag be null and tracks only items in the defaults mask. With no messages, the Boolean
 * fields are unboxed and a Collection is built directly when items appeared, or through the Kotlin
 * defaults constructor found by reflection when it did not. toJson writes the same keys in table
 * order.
 */
package app.dratetec.core.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;

import java.time.Instant;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

/**
 * {@link JsonAdapter} for {@link Collection}.
 */
public final class CollectionJsonAdapter extends com.squareup.moshi.JsonAdapter<app.dratetec.core.model.Collection> {
    /**
     * A key's index in this table is what selectName returns; items is 10, which is also its
     * constructor parameter position and so the bit cleared in the mask.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("collectionId", "accountId",
            "name", "description", "local", "sensitive", "discoverable", "hashtag", "createdAt", "updatedAt", "items");
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    /**
     * Looked up for primitive boolean and shared by local, sensitive and discoverable.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Boolean> booleanAdapter;
    /**
     * Used only for hashtag, whose null value is stored without a message.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<app.dratetec.core.model.ShallowHashtag> nullableShallowHashtagAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.time.Instant> instantAdapter;
    /**
     * Decodes items as a List of CollectionItem; a null list is reported as a failure rather than
     * accepted.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.util.List<app.dratetec.core.model.CollectionItem>> listOfNullableEAdapter;
    
    public CollectionJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        EmptySet noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, noAnnotations, "collectionId");
        booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "local");
        nullableShallowHashtagAdapter = moshi.adapter(ShallowHashtag.class, noAnnotations, "hashtag");
        instantAdapter = moshi.adapter(Instant.class, noAnnotations, "createdAt");
        listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, CollectionItem.class),
                noAnnotations, "items");
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public app.dratetec.core.model.Collection fromJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
    try {
        // Gathers every problem in one pass so that all of them are reported together.
        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        // A set bit means the constructor default is used for that parameter
        int mask = -1;
        // Each WasNull flag marks an explicit JSON null, which already produced a failure message,
        // so the absence check after the loop skips that field.
        int collectionIdWasNull = 0;
        int accountIdWasNull = 0;
        String collectionId = null;
        String accountId = null;
        int nameWasNull = 0;
        String name = null;
        int descriptionWasNull = 0;
        String description = null;
        int localWasNull = 0;
        // Boxed so that null can mean the key was not seen; the values are unboxed only after the
        // error check passes.
        Boolean local = null;
        int sensitiveWasNull = 0;
        Boolean sensitive = null;
        int discoverableWasNull = 0;
        Boolean discoverable = null;
        int createdAtWasNull = 0;
        Instant createdAt = null;
        int updatedAtWasNull = 0;
        Instant updatedAt = null;
        ShallowHashtag hashtag = null;
        Object items = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown key: both the name and its value are skipped, since selectName does not
                // consume an unmatched name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        // An explicit null for a required field is recorded and flagged, and
                        // continue moves to the next key with the field still null.
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("collectionId", "collectionId", reader, errors);
                            collectionIdWasNull = 1;
                            continue;
                        }
                        collectionId = (String) value;
                        break;
                    }
                case 1:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("accountId", "accountId", reader, errors);
                            accountIdWasNull = 1;
                            continue;
                        }
                        accountId = (String) value;
                        break;
                    }
                case 2:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("name", "name", reader, errors);
                            nameWasNull = 1;
                            continue;
                        }
                        name = (String) value;
                        break;
                    }
                case 3:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("description", "description", reader, errors);
                            descriptionWasNull = 1;
                            continue;
                        }
                        description = (String) value;
                        break;
                    }
                case 4:
                    {
                        Object value = booleanAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("local", "local", reader, errors);
                            localWasNull = 1;
                            continue;
                        }
                        local = (Boolean) value;
                        break;
                    }
                case 5:
                    {
                        Object value = booleanAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("sensitive", "sensitive", reader, errors);
                            sensitiveWasNull = 1;
                            continue;
                        }
                        sensitive = (Boolean) value;
                        break;
                    }
                case 6:
                    {
                        Object value = booleanAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("discoverable", "discoverable", reader, errors);
                            discoverableWasNull = 1;
                            continue;
                        }
                        discoverable = (Boolean) value;
                        break;
                    }
                case 7:
                    // hashtag is optional: absent and null both leave it null, with no message.
                    hashtag = nullableShallowHashtagAdapter.fromJson(reader);
                    break;
                case 8:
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
                case 9:
                    {
                        Object value = instantAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("updatedAt", "updatedAt", reader, errors);
                            updatedAtWasNull = 1;
                            continue;
                        }
                        updatedAt = (Instant) value;
                        break;
                    }
                case 10:
                    {
                        // A null list adds a failure message but still clears the bit; the message
                        // alone keeps the constructors from being called.
                        Object value = listOfNullableEAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("items", "items", reader, errors);
                        } else {
                            items = value;
                        }
                        // Assigning instead of clearing one bit gives the same value here because
                        // no other bit is ever cleared: -1 with 0x400 off is -1 - 1024 = -1025.
                        mask = -1025;
                        continue;
                    }
                default:
                    break;
            }
        }
        reader.endObject();
        // Nonzero only when the key never appeared: not flagged null (0^1 = 1) and still null (1).
        // An explicit null gives (1^1)&1 = 0, so the field is not reported twice.
        if (((collectionIdWasNull ^ 1) & (collectionId == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("collectionId", "collectionId", reader, errors);
        }
        if (((accountIdWasNull ^ 1) & (accountId == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("accountId", "accountId", reader, errors);
        }
        if (((nameWasNull ^ 1) & (name == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("name", "name", reader, errors);
        }
        if (((descriptionWasNull ^ 1) & (description == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("description", "description", reader, errors);
        }
        if (((localWasNull ^ 1) & (local == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("local", "local", reader, errors);
        }
        if (((sensitiveWasNull ^ 1) & (sensitive == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("sensitive", "sensitive", reader, errors);
        }
        if (((discoverableWasNull ^ 1) & (discoverable == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("discoverable", "discoverable", reader, errors);
        }
        if (((createdAtWasNull ^ 1) & (createdAt == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("createdAt", "createdAt", reader, errors);
        }
        // The final required-field check feeds directly into the set used for the build decision.
        Set allErrors = ((updatedAtWasNull ^ 1) & (updatedAt == null ? 1 : 0)) != 0
                ? AppUtils.addJsonErrorMessage("updatedAt", "updatedAt", reader, errors)
                : errors;
        // An empty set proves every required field is non-null, so the booleanValue() unboxing
        // below never meets a null.
        if (allErrors.size() == 0) {
            // "items" was present, so no constructor default is needed
            if (mask == -1025) {
                return new Collection(collectionId, accountId, name, description, local.booleanValue(),
                        sensitive.booleanValue(), discoverable.booleanValue(), hashtag, createdAt, updatedAt,
                        (List) items);
            }
            // Without items, bit 0x400 stays set and the mask is -1, so the synthetic constructor
            // ignores the null placeholder for items and uses its Kotlin default. The trailing
            // null is the constructor's marker argument.
            return Util.lookupDefaultsConstructor(Collection.class).newInstance(collectionId, accountId, name, description, local.booleanValue(),
                    sensitive.booleanValue(), discoverable.booleanValue(), hashtag, createdAt, updatedAt,
                    (List) items, mask, null);
        }
        // Messages are joined one per line, with no limit on their count, and passed to
        // ApiShims.throwJsonData; the null return is reached only if that call returns.
        ApiShims.throwJsonData(CollectionsKt.joinToString(allErrors, "\n", "", "", -1, "...", null));
        return null;
    } catch (InvocationTargetException e) {
      // An exception thrown inside the Collection constructor arrives wrapped by reflection;
      // rethrowCause rethrows its cause.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Other reflective failures, from the constructor lookup or from newInstance, become an
      // AssertionError.
      throw new AssertionError(e);
    }
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.Collection value) throws IOException {
        // A null Collection is rejected with a pointer to nullSafe() instead of being written as
        // JSON null.
        if (value != null) {
            writer.beginObject();
            writer.name("collectionId");
            stringAdapter.toJson(writer, value.getCollectionId());
            writer.name("accountId");
            stringAdapter.toJson(writer, value.getAccountId());
            writer.name("name");
            stringAdapter.toJson(writer, value.getName());
            writer.name("description");
            stringAdapter.toJson(writer, value.getDescription());
            writer.name("local");
            // The primitive booleans are boxed for the shared boolean adapter.
            booleanAdapter.toJson(writer, Boolean.valueOf(value.getLocal()));
            writer.name("sensitive");
            booleanAdapter.toJson(writer, Boolean.valueOf(value.getSensitive()));
            writer.name("discoverable");
            booleanAdapter.toJson(writer, Boolean.valueOf(value.getDiscoverable()));
            writer.name("hashtag");
            // hashtag may be null, so it goes through its nullable adapter.
            nullableShallowHashtagAdapter.toJson(writer, value.getHashtag());
            writer.name("createdAt");
            instantAdapter.toJson(writer, value.getCreatedAt());
            writer.name("updatedAt");
            instantAdapter.toJson(writer, value.getUpdatedAt());
            writer.name("items");
            listOfNullableEAdapter.toJson(writer, value.getItems());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(Collection)";
    }
}
