/*
 * Reads and writes a PreviewCardAuthor as a JSON object with name, url and account. name and url
 * are required strings read through one shared string adapter, while account is optional. Problems
 * with the two required strings are gathered in a set and reported together through
 * ApiShims.throwJsonData once the object is closed. A mask records whether account was read, and
 * it decides between the primary constructor and Moshi's defaults constructor, which is why
 * reflective exceptions are caught around the whole read.
 */
package app.dratetec.core.model;

import java.io.IOException;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class PreviewCardAuthorJsonAdapter extends JsonAdapter<PreviewCardAuthor> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Whatever this adapter returns, null included, is stored as the account.
     */
    private final JsonAdapter<TimelineAccount> nullableTimelineAccountAdapter;

    public PreviewCardAuthorJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "url", "account");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableTimelineAccountAdapter = moshi.adapter(TimelineAccount.class, EmptySet.INSTANCE, "account");
    }

    @Override
    public PreviewCardAuthor fromJson(JsonReader reader) throws IOException {
    try {
        Set failure = EmptySet.INSTANCE;
        reader.beginObject();
        boolean urlNull = false;
        String name = null;
        String url = null;
        TimelineAccount timelineAccount = null;
        // All bits set means no optional property has been read yet; bit 2 stands for account.
        int mask = -1;
        boolean nameNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            timelineAccount = this.nullableTimelineAccountAdapter.fromJson(reader);
                            // -5 is -1 with bit 2 cleared, marking account as read even when its
                            // value was null, so an explicit null is kept rather than replaced by
                            // the default.
                            mask = -5;
                        }
                    } else {
                        // url uses the same string adapter as name; a null here is recorded once
                        // and flagged so the check after the loop skips it.
                        String urlValue = this.stringAdapter.fromJson(reader);
                        if (urlValue == null) {
                            failure = AppUtils.addJsonFailureMessage("url", "url", reader, failure);
                            urlNull = true;
                        } else {
                            url = urlValue;
                        }
                    }
                } else {
                    String nameValue = this.stringAdapter.fromJson(reader);
                    if (nameValue == null) {
                        failure = AppUtils.addJsonFailureMessage("name", "name", reader, failure);
                        nameNull = true;
                    } else {
                        name = nameValue;
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A required property still null without an explicit null was absent from the JSON, and
        // each such property gets its own message.
        if ((!nameNull) & (name == null)) {
            failure = AppUtils.addJsonErrorMessage("name", "name", reader, failure);
        }
        if ((!urlNull) & (url == null)) {
            failure = AppUtils.addJsonErrorMessage("url", "url", reader, failure);
        }
        if (failure.size() == 0) {
            // With every optional property read, call the primary constructor; otherwise the
            // defaults constructor fills in the properties whose mask bits are still set.
            if (mask == -5) {
                return new PreviewCardAuthor(name, url, timelineAccount);
            } else {
                // The trailing arguments are the mask and a null marker; for
                // {"name":"a","url":"b"} the mask is still -1, so this constructor lets account
                // take its default.
                return Util.lookupDefaultsConstructor(PreviewCardAuthor.class).newInstance(name, url, timelineAccount, mask, null);
            }
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(failure, "\n", "", "", -1, "...", null));
            return null;
        }
    } catch (InvocationTargetException e) {
      // The exception thrown inside the constructor is unwrapped and rethrown instead of its
      // reflective wrapper.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure, such as a defaults constructor that cannot be found, ends in
      // an AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, PreviewCardAuthor previewCardAuthor) throws IOException {
        // All three keys are always written, account included when getAccount returns null.
        if (previewCardAuthor != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, previewCardAuthor.getName());
            writer.name("url");
            this.stringAdapter.toJson(writer, previewCardAuthor.getUrl());
            writer.name("account");
            this.nullableTimelineAccountAdapter.toJson(writer, previewCardAuthor.getAccount());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PreviewCardAuthor)";
    }
}
