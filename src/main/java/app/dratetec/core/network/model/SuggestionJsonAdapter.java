/*
 * Reads and writes a Suggestion made of a required "source" enum, an optional "sources" list and a
 * required "account". It uses both strategies of the other adapters. A null or absent required
 * member adds a message and blocks construction, while the presence of "sources" is tracked in a
 * bit mask. When "sources" is absent, the defaults constructor found by Moshi's Util supplies its
 * default.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class SuggestionJsonAdapter extends JsonAdapter<Suggestion> {

    private final JsonReader.Options options;
    private final JsonAdapter<Account> accountAdapter;
    private final JsonAdapter<List<SuggestionSources>> nullableListOfNullableEAdapter;
    private final JsonAdapter<SuggestionSource> suggestionSourceAdapter;

    public SuggestionJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of("source", "sources", "account");
        this.options = names;
        this.suggestionSourceAdapter = moshi.adapter(SuggestionSource.class, EmptySet.INSTANCE, "source");
        // Types.newParameterizedType builds List<SuggestionSources>, so Moshi returns an adapter
        // for that element type rather than for a raw list.
        this.nullableListOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, SuggestionSources.class), EmptySet.INSTANCE, "sources");
        this.accountAdapter = moshi.adapter(Account.class, EmptySet.INSTANCE, "account");
    }


    @Override
    public Suggestion fromJson(JsonReader reader) throws IOException {
    try {
        Set<String> set = EmptySet.INSTANCE;
        reader.beginObject();
        SuggestionSource suggestionSource = null;
        boolean sourceWasNull = false;
        boolean accountWasNull = false;
        // Cleared bit 1 means "sources" was present, so its default is not used.
        int mask = -1;
        List list = null;
        Account account = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        account = this.accountAdapter.fromJson(reader);
                        if (account == null) {
                            set = AppUtils.addJsonFailureMessage("account", "account", reader, set);
                            accountWasNull = true;
                        }
                    }
                } else {
                    list = this.nullableListOfNullableEAdapter.fromJson(reader);
                    // -3 is -1 with bit 1 cleared, and it is assigned outright because no other
                    // bit is ever cleared. A present null list still counts as present and reaches
                    // the constructor as null.
                    mask = -3;
                }
            } else {
                suggestionSource = this.suggestionSourceAdapter.fromJson(reader);
                if (suggestionSource == null) {
                    set = AppUtils.addJsonFailureMessage("source", "source", reader, set);
                    sourceWasNull = true;
                }
            }
        }
        reader.endObject();
        // Only source and account are checked here, so a missing "sources" is never an error.
        if (!sourceWasNull && suggestionSource == null) {
            set = AppUtils.addJsonErrorMessage("source", "source", reader, set);
        }
        if (!accountWasNull && account == null) {
            set = AppUtils.addJsonErrorMessage("account", "account", reader, set);
        }
        if (set.size() == 0) {
            // Example: {"source":"staff","account":{}} leaves mask at -1, so the defaults
            // constructor receives mask -1 with bit 1 set and supplies the default for sources.
            // With "sources" present the mask is -3 and the plain constructor is used.
            return mask == -3 ? new Suggestion(suggestionSource, list, account) : Util.lookupDefaultsConstructor(Suggestion.class).newInstance(suggestionSource, list, account, mask, null);
        }
        ApiShims.throwJsonData(CollectionsKt.joinToString(set, "\n", "", "", -1, "...", null));
        return null;
    } catch (InvocationTargetException e) {
      // An exception thrown by the Suggestion constructor itself is rethrown as its original
      // cause, and other reflection failures become an AssertionError.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, Suggestion suggestion) throws IOException {
        if (suggestion != null) {
            writer.beginObject();
            writer.name("source");
            this.suggestionSourceAdapter.toJson(writer, suggestion.getSource());
            writer.name("sources");
            // sources is written even when it is null.
            this.nullableListOfNullableEAdapter.toJson(writer, suggestion.getSources());
            writer.name("account");
            this.accountAdapter.toJson(writer, suggestion.getAccount());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Suggestion)";
    }
}
