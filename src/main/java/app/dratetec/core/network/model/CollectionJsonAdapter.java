/*
 * Converts a collection object between JSON and its model, handling fifteen keys that cover
 * identity, text, flags, an optional tag, timestamps, an item count and the list of items. Each
 * value type gets one delegate adapter from Moshi at construction, and nested items go through the
 * adapter Moshi supplies for a list of CollectionItem. fromJson collects every null or absent
 * required value into a message set and throws them together after the whole object has been read.
 * An int mask records which of the five properties with defaults appeared, and that choice picks
 * between the direct constructor and the Kotlin defaults constructor found by reflection.
 */
package app.dratetec.core.network.model;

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

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class CollectionJsonAdapter extends JsonAdapter<Collection> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<ShallowTag> nullableShallowTagAdapter;
    private final JsonAdapter<Instant> instantAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<List<CollectionItem>> listOfNullableEAdapter;

    public CollectionJsonAdapter(Moshi moshi) {
        // Indexes follow this order, 0 for id through 14 for items. The JSON key tag feeds the
        // hashtag property, and the switch in fromJson must stay in step with any reordering.
        this.options = JsonReader.Options.of("id", "account_id", "uri", "url", "name", "description", "language", "local", "sensitive", "discoverable", "tag", "created_at", "updated_at", "item_count", "items");
        // Used for all six required string keys: id, account_id, uri, url, name and description.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Only language takes this nullable string adapter, so an explicit null there is accepted
        // as a value.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "language");
        // Resolved for the primitive boolean type and shared by local, sensitive and discoverable.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "local");
        this.nullableShallowTagAdapter = moshi.adapter(ShallowTag.class, EmptySet.INSTANCE, "hashtag");
        // Shared by created_at and updated_at, which are both required.
        this.instantAdapter = moshi.adapter(Instant.class, EmptySet.INSTANCE, "createdAt");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "itemCount");
        // Decodes the items array element by element through the adapter Moshi returns for
        // CollectionItem.
        this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, CollectionItem.class), EmptySet.INSTANCE, "items");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Collection fromJson(JsonReader reader) throws IOException {
    try {
        // An empty set at the end is the condition for building a Collection. Any entry routes to
        // the thrown error instead.
        Set requiredKeys = EmptySet.INSTANCE;
        reader.beginObject();
        // The three flags start false, and that value is passed on when their keys are absent. The
        // mask then tells the defaults constructor to use the declared defaults in its place.
        boolean local = false;
        boolean missingId = false;
        String id = null;
        boolean missingAccountId = false;
        String accountId = null;
        boolean missingUri = false;
        String uri = null;
        boolean missingUrl = false;
        String url = null;
        boolean missingName = false;
        String name = null;
        boolean missingDescription = false;
        String description = null;
        boolean missingCreatedAt = false;
        Instant createdAt = null;
        boolean missingUpdatedAt = false;
        Instant updatedAt = null;
        ShallowTag hashtag = null;
        String language = null;
        boolean sensitive = false;
        boolean discoverable = false;
        boolean missingItemCount = false;
        // Boxed so that null can mean the count never arrived. It is unboxed only after validation
        // has passed.
        Integer itemCount = null;
        boolean missingItems = false;
        List items = null;
        // Each cleared bit marks an optional property that was present in the JSON
        int mask = -1;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys outside the fifteen names are skipped whole, name and value, leaving the
                // reader at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String parsedId = this.stringAdapter.fromJson(reader);
                    // An explicit null is logged through addJsonFailureMessage and flagged, so the
                    // absence checks below skip this key.
                    if (parsedId == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("id", "id", reader, requiredKeys);
                        missingId = true;
                        break;
                    } else {
                        id = parsedId;
                        break;
                    }
                case 1:
                    String parsedAccountId = this.stringAdapter.fromJson(reader);
                    if (parsedAccountId == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("accountId", "account_id", reader, requiredKeys);
                        missingAccountId = true;
                        break;
                    } else {
                        accountId = parsedAccountId;
                        break;
                    }
                case 2:
                    String parsedUri = this.stringAdapter.fromJson(reader);
                    if (parsedUri == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("uri", "uri", reader, requiredKeys);
                        missingUri = true;
                        break;
                    } else {
                        uri = parsedUri;
                        break;
                    }
                case 3:
                    String parsedUrl = this.stringAdapter.fromJson(reader);
                    if (parsedUrl == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("url", "url", reader, requiredKeys);
                        missingUrl = true;
                        break;
                    } else {
                        url = parsedUrl;
                        break;
                    }
                case 4:
                    String parsedName = this.stringAdapter.fromJson(reader);
                    if (parsedName == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("name", "name", reader, requiredKeys);
                        missingName = true;
                        break;
                    } else {
                        name = parsedName;
                        break;
                    }
                case 5:
                    String parsedDescription = this.stringAdapter.fromJson(reader);
                    if (parsedDescription == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("description", "description", reader, requiredKeys);
                        missingDescription = true;
                        break;
                    } else {
                        description = parsedDescription;
                        break;
                    }
                case 6:
                    // Any value, including null, is kept. Clearing bit 6 (-65 is ~64) marks
                    // language as supplied.
                    language = this.nullableStringAdapter.fromJson(reader);
                    mask &= -65;
                    break;
                case 7:
                    Boolean parsedLocal = this.booleanAdapter.fromJson(reader);
                    // A null for local still clears bit 7 (-129 is ~128) because the key was
                    // present. The message recorded beside it is what reports the problem.
                    if (parsedLocal == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("local", "local", reader, requiredKeys);
                        mask &= -129;
                        break;
                    } else {
                        local = parsedLocal;
                        mask &= -129;
                        break;
                    }
                case 8:
                    // Same pattern as local, clearing bit 8 (-257 is ~256).
                    Boolean parsedSensitive = this.booleanAdapter.fromJson(reader);
                    if (parsedSensitive == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("sensitive", "sensitive", reader, requiredKeys);
                        mask &= -257;
                        break;
                    } else {
                        sensitive = parsedSensitive;
                        mask &= -257;
                        break;
                    }
                case 9:
                    // Clears bit 9 (-513 is ~512) whether or not the value was null.
                    Boolean parsedDiscoverable = this.booleanAdapter.fromJson(reader);
                    if (parsedDiscoverable == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("discoverable", "discoverable", reader, requiredKeys);
                        mask &= -513;
                        break;
                    } else {
                        discoverable = parsedDiscoverable;
                        mask &= -513;
                        break;
                    }
                case 10:
                    // The tag may be null. Bit 10 (-1025 is ~1024) marks it as present.
                    hashtag = this.nullableShallowTagAdapter.fromJson(reader);
                    mask &= -1025;
                    break;
                case 11:
                    Instant parsedCreatedAt = this.instantAdapter.fromJson(reader);
                    if (parsedCreatedAt == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("createdAt", "created_at", reader, requiredKeys);
                        missingCreatedAt = true;
                        break;
                    } else {
                        createdAt = parsedCreatedAt;
                        break;
                    }
                case 12:
                    Instant parsedUpdatedAt = this.instantAdapter.fromJson(reader);
                    if (parsedUpdatedAt == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("updatedAt", "updated_at", reader, requiredKeys);
                        missingUpdatedAt = true;
                        break;
                    } else {
                        updatedAt = parsedUpdatedAt;
                        break;
                    }
                case 13:
                    // The count passes through the Integer adapter, and a null here is recorded as
                    // a failure just like the required strings.
                    Integer parsedItemCount = this.intAdapter.fromJson(reader);
                    if (parsedItemCount == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("itemCount", "item_count", reader, requiredKeys);
                        missingItemCount = true;
                        break;
                    } else {
                        itemCount = parsedItemCount;
                        break;
                    }
                case 14:
                    // A null items value is an error, while an empty array is an ordinary value.
                    List parsedItems = this.listOfNullableEAdapter.fromJson(reader);
                    if (parsedItems == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("items", "items", reader, requiredKeys);
                        missingItems = true;
                        break;
                    } else {
                        items = parsedItems;
                        break;
                    }
            }
        }
        // Consumes the closing brace so the reader sits after this object for a caller reading a
        // larger document.
        reader.endObject();
        // Each of these checks fires only for a key that never appeared: the value is still null
        // and no explicit null was flagged for it.
        if ((id == null ? true : missingId) & (missingId ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("id", "id", reader, requiredKeys);
        }
        if ((accountId == null ? true : missingAccountId) & (missingAccountId ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("accountId", "account_id", reader, requiredKeys);
        }
        if ((uri == null ? true : missingUri) & (missingUri ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("uri", "uri", reader, requiredKeys);
        }
        if ((url == null ? true : missingUrl) & (missingUrl ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("url", "url", reader, requiredKeys);
        }
        if ((name == null ? true : missingName) & (missingName ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("name", "name", reader, requiredKeys);
        }
        if ((description == null ? true : missingDescription) & (missingDescription ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("description", "description", reader, requiredKeys);
        }
        if ((createdAt == null ? true : missingCreatedAt) & (missingCreatedAt ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("createdAt", "created_at", reader, requiredKeys);
        }
        if ((updatedAt == null ? true : missingUpdatedAt) & (missingUpdatedAt ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("updatedAt", "updated_at", reader, requiredKeys);
        }
        if ((itemCount == null ? true : missingItemCount) & (missingItemCount ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("itemCount", "item_count", reader, requiredKeys);
        }
        if ((items == null ? true : missingItems) & (missingItems ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("items", "items", reader, requiredKeys);
        }
        if (requiredKeys.size() == 0) {
            // Reached only when no messages were recorded. The checks above are relied on to make
            // that mean itemCount holds a value before it is unboxed.
            int intValue = itemCount.intValue();
            // If all five defaulted properties appeared, the mask is -1 minus 64+128+256+512+1024,
            // that is -1985, and the direct constructor takes every parsed value. For example, a
            // payload without tag leaves bit 10 set, giving -961, so the defaults constructor
            // substitutes the declared default for hashtag.
            if (mask != -1985) {
                // The mask and a trailing null are appended after the fifteen property values, as
                // the synthetic constructor expects.
                return Util.lookupDefaultsConstructor(Collection.class).newInstance(id, accountId, uri, url, name, description, language, local, sensitive, discoverable, hashtag, createdAt, updatedAt, intValue, items, mask, null);
            }
            return new Collection(id, accountId, uri, url, name, description, language, local, sensitive, discoverable, hashtag, createdAt, updatedAt, intValue, items);
        }
        // All messages are joined with newlines, and the -1 limit leaves none out.
        ApiShims.throwJsonData(CollectionsKt.joinToString(requiredKeys, "\n", "", "", -1, "...", null));
        return null;
    } catch (InvocationTargetException e) {
      // An exception thrown by the Collection constructor arrives wrapped, and rethrowCause
      // surfaces the original.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure while creating the instance is raised as an AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Collection collection) throws IOException {
        if (collection != null) {
            // Writes each key in the same order as the options, so output carries all fifteen
            // keys, including language and tag whatever their value.
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, collection.getId());
            writer.name("account_id");
            this.stringAdapter.toJson(writer, collection.getAccountId());
            writer.name("uri");
            this.stringAdapter.toJson(writer, collection.getUri());
            writer.name("url");
            this.stringAdapter.toJson(writer, collection.getUrl());
            writer.name("name");
            this.stringAdapter.toJson(writer, collection.getName());
            writer.name("description");
            this.stringAdapter.toJson(writer, collection.getDescription());
            writer.name("language");
            this.nullableStringAdapter.toJson(writer, collection.getLanguage());
            writer.name("local");
            // The primitive getters are boxed to pass through the boolean adapter.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(collection.getLocal()));
            writer.name("sensitive");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(collection.getSensitive()));
            writer.name("discoverable");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(collection.getDiscoverable()));
            writer.name("tag");
            this.nullableShallowTagAdapter.toJson(writer, collection.getHashtag());
            writer.name("created_at");
            this.instantAdapter.toJson(writer, collection.getCreatedAt());
            writer.name("updated_at");
            this.instantAdapter.toJson(writer, collection.getUpdatedAt());
            writer.name("item_count");
            this.intAdapter.toJson(writer, Integer.valueOf(collection.getItemCount()));
            writer.name("items");
            this.listOfNullableEAdapter.toJson(writer, collection.getItems());
            writer.endObject();
            return;
        }
        // A null Collection is never written. It goes to a NullPointerException instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Collection)";
    }
}
