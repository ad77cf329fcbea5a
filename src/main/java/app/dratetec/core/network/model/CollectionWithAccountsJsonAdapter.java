/*
 * Decodes and encodes a response pairing a list of accounts with one collection, both required.
 * Nested values go through the delegate adapters Moshi returns for List<Account> and Collection,
 * so the collection's own fields are validated inside that delegate. Problems with either key are
 * gathered into one message set and thrown together after the object is read. With no optional
 * properties, construction calls the constructor directly, with no mask or reflection.
 */
package app.dratetec.core.network.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class CollectionWithAccountsJsonAdapter extends JsonAdapter<CollectionWithAccounts> {
    private final JsonReader.Options options;
    private final JsonAdapter<List<Account>> listOfNullableEAdapter;
    private final JsonAdapter<Collection> collectionAdapter;

    public CollectionWithAccountsJsonAdapter(Moshi moshi) {
        // Index 0 is accounts and index 1 is collection. selectName returns -1 for any other name.
        this.options = JsonReader.Options.of("accounts", "collection");
        this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, Account.class), EmptySet.INSTANCE, "accounts");
        this.collectionAdapter = moshi.adapter(Collection.class, EmptySet.INSTANCE, "collection");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public CollectionWithAccounts fromJson(JsonReader reader) throws IOException {
        Set requiredKeys = EmptySet.INSTANCE;
        reader.beginObject();
        boolean missingAccounts = false;
        List accounts = null;
        boolean missingCollection = false;
        Collection collection = null;
        while (reader.hasNext()) {
            // Dispatched with if-else rather than a switch. With two options, selectName can only
            // return -1, 0 or 1.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    List parsedAccounts = this.listOfNullableEAdapter.fromJson(reader);
                    // An explicit null is recorded and flagged so the absence check below skips
                    // it. An empty array is accepted as a list.
                    if (parsedAccounts == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("accounts", "accounts", reader, requiredKeys);
                        missingAccounts = true;
                    } else {
                        accounts = parsedAccounts;
                    }
                } else if (index == 1) {
                    Collection parsedCollection = this.collectionAdapter.fromJson(reader);
                    if (parsedCollection == null) {
                        requiredKeys = AppUtils.addJsonFailureMessage("collection", "collection", reader, requiredKeys);
                        missingCollection = true;
                    } else {
                        collection = parsedCollection;
                    }
                }
            } else {
                // Unknown keys are skipped, name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Fires only when accounts never appeared at all: the value is still null and was not
        // flagged as an explicit null.
        if ((accounts == null ? true : missingAccounts) & (missingAccounts ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("accounts", "accounts", reader, requiredKeys);
        }
        if ((collection == null ? true : missingCollection) & (missingCollection ^ true)) {
            requiredKeys = AppUtils.addJsonErrorMessage("collection", "collection", reader, requiredKeys);
        }
        if (requiredKeys.size() == 0) {
            // The checks above are relied on to have recorded a message for any null value, so
            // both arguments are set here.
            return new CollectionWithAccounts(accounts, collection);
        }
        // Messages are joined one per line, and the -1 limit includes every message.
        ApiShims.throwJsonData(CollectionsKt.joinToString(requiredKeys, "\n", "", "", -1, "...", null));
        return null;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, CollectionWithAccounts collectionWithAccounts) throws IOException {
        if (collectionWithAccounts != null) {
            // Writes both keys for every non-null value, accounts first and then collection.
            writer.beginObject();
            writer.name("accounts");
            this.listOfNullableEAdapter.toJson(writer, collectionWithAccounts.getAccounts());
            writer.name("collection");
            this.collectionAdapter.toJson(writer, collectionWithAccounts.getCollection());
            writer.endObject();
            return;
        }
        // A null CollectionWithAccounts is never written. It goes to
        // a NullPointerException instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CollectionWithAccounts)";
    }
}
