/*
 * Maps FilterKeyword to and from a JSON object whose keys are id, keyword and whole_word, where
 * whole_word becomes the wholeWord property. fromJson requires all three: a key sent as null and a
 * key never sent each add a message. Only an object with no messages yields a FilterKeyword;
 * otherwise the messages reach ApiShims.throwJsonData. toJson writes the three keys in that order.
 */
package app.dratetec.core.model;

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

public final class FilterKeywordJsonAdapter extends JsonAdapter<FilterKeyword> {
    /**
     * Positions in this Options fix the switch cases: 0 is id, 1 is keyword and 2 is whole_word.
     * Renaming a JSON key means changing it here, in the message calls and in toJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;

    @Override
    public FilterKeyword fromJson(JsonReader reader) throws IOException {
        int idWasNull = 0;
        String id = null;
        int keywordWasNull = 0;
        String keyword = null;
        int wholeWordWasNull = 0;
        Boolean wholeWord = null;
        Set exceptions = EmptySet.INSTANCE;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped whole, name and value, so extra fields do not break
                // parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        exceptions = AppUtils.addJsonFailureMessage("id", "id", reader, exceptions);
                        idWasNull = 1;
                    }
                    break;
                case 1:
                    keyword = this.stringAdapter.fromJson(reader);
                    if (keyword == null) {
                        exceptions = AppUtils.addJsonFailureMessage("keyword", "keyword", reader, exceptions);
                        keywordWasNull = 1;
                    }
                    break;
                case 2:
                    wholeWord = this.booleanAdapter.fromJson(reader);
                    if (wholeWord == null) {
                        // Both names are passed: the property wholeWord and the JSON key
                        // whole_word.
                        exceptions = AppUtils.addJsonFailureMessage("wholeWord", "whole_word", reader, exceptions);
                        wholeWordWasNull = 1;
                    }
            }
        }

        reader.endObject();
        // These checks run after endObject, so only keys that never appeared reach them. Keys sent
        // as null were already reported above and had their WasNull flag set to 1.
        if (idWasNull == 0 & id == null) {
            exceptions = AppUtils.addJsonErrorMessage("id", "id", reader, exceptions);
        }

        if (keywordWasNull == 0 & keyword == null) {
            exceptions = AppUtils.addJsonErrorMessage("keyword", "keyword", reader, exceptions);
        }

        if (wholeWordWasNull == 0 & wholeWord == null) {
            exceptions = AppUtils.addJsonErrorMessage("wholeWord", "whole_word", reader, exceptions);
        }

        if (exceptions.size() == 0) {
            // Example: {"id":"7","keyword":"cat","whole_word":true} leaves exceptions empty and
            // builds FilterKeyword("7","cat",true). Dropping whole_word instead adds one error
            // message from the check above and takes the else branch.
            return new FilterKeyword(id, keyword, wholeWord);
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(exceptions, "\n", "", "", -1, "...", null));
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, FilterKeyword value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("keyword");
            this.stringAdapter.toJson(writer, value_.getKeyword());
            // The key written is whole_word, matching the key fromJson reads.
            writer.name("whole_word");
            this.booleanAdapter.toJson(writer, value_.getWholeWord());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FilterKeyword)";
    }

    public FilterKeywordJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "keyword", "whole_word");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Boolean.TYPE asks Moshi for the primitive boolean adapter, though the result is stored
        // as a JsonAdapter<Boolean>.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "wholeWord");
    }

}
