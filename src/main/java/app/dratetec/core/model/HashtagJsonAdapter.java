/*
 * Maps Hashtag to and from JSON with the keys name, url, history and following. name and url are
 * required strings, checked the same way as in the other adapters. history is a list of
 * HashtagHistory that fails on null, and following is an optional Boolean. Because history and
 * following may be left out, fromJson records in a bit mask which of them appeared, then chooses
 * between the plain constructor and a defaults constructor found by reflection.
 */
package app.dratetec.core.model;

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

public final class HashtagJsonAdapter extends JsonAdapter<Hashtag> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<HashtagHistory>> listOfNullableEAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    @Override
    public Hashtag fromJson(JsonReader reader) throws IOException {
    try {
        int nameWasNull = 0;
        String name = null;
        int urlWasNull = 0;
        String url = null;
        List history = null;
        Boolean following = null;
        // Bits cleared here mark optional parameters that were present in the JSON.
        int mask0 = -1;
        Set exceptions = EmptySet.INSTANCE;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        exceptions = AppUtils.addJsonFailureMessage("name", "name", reader, exceptions);
                        nameWasNull = 1;
                    }
                    break;
                case 1:
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        exceptions = AppUtils.addJsonFailureMessage("url", "url", reader, exceptions);
                        urlWasNull = 1;
                    }
                    break;
                case 2:
                    history = this.listOfNullableEAdapter.fromJson(reader);
                    if (history == null) {
                        exceptions = AppUtils.addJsonFailureMessage("history", "history", reader, exceptions);
                    }

                    // -5 is ~4, so this clears bit 2 for history. The bit is cleared even when
                    // history was null, because the failure message already blocks construction.
                    mask0 &= -5;
                    break;
                case 3:
                    following = this.nullableBooleanAdapter.fromJson(reader);
                    // -9 is ~8, so this clears bit 3 for following; a JSON null still counts as
                    // present.
                    mask0 &= -9;
            }
        }

        reader.endObject();
        if (nameWasNull == 0 & name == null) {
            exceptions = AppUtils.addJsonErrorMessage("name", "name", reader, exceptions);
        }

        if (urlWasNull == 0 & url == null) {
            exceptions = AppUtils.addJsonErrorMessage("url", "url", reader, exceptions);
        }

        if (exceptions.size() == 0) {
            // -1 with bits 2 and 3 cleared is -13, so -13 means both optional keys appeared and
            // the public four-argument constructor is used. Otherwise, for example with only
            // history present, the mask is -1 & -5 = -5; the defaults constructor then gets that
            // mask plus a null marker, so following takes its declared default.
            return mask0 == -13 ? new Hashtag(name, url, history, following) : Util.lookupDefaultsConstructor(Hashtag.class).newInstance(name, url, history, following, mask0, null);
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(exceptions, "\n", "", "", -1, "...", null));
            return null;
        }
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure, such as a missing defaults constructor, is treated as
      // impossible and raised as an AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, Hashtag value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.getName());
            writer.name("url");
            this.stringAdapter.toJson(writer, value_.getUrl());
            writer.name("history");
            this.listOfNullableEAdapter.toJson(writer, value_.getHistory());
            writer.name("following");
            this.nullableBooleanAdapter.toJson(writer, value_.getFollowing());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Hashtag)";
    }

    public HashtagJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "url", "history", "following");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, HashtagHistory.class), EmptySet.INSTANCE, "history");
        // The adapter uses Boolean.class rather than Boolean.TYPE, so following can hold null.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "following");
    }

}
