/*
 * Converts between JSON objects and Card values for Moshi. fromJson walks the object's keys once.
 * It matches each key against the options table and decodes its value with one of the delegate
 * adapters built in the constructor. Explicit nulls in non-null fields, and missing required keys
 * found after the object ends, are collected as messages rather than thrown one at a time. If no
 * message was collected, a Card is built either directly or through the Kotlin defaults
 * constructor, chosen by a bitmask of which defaultable keys appeared. toJson writes all fifteen
 * keys in a fixed order from the Card getters.
 */
package app.dratetec.core.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

/**
 * {@link JsonAdapter} for {@link Card}.
 */
public final class CardJsonAdapter extends com.squareup.moshi.JsonAdapter<app.dratetec.core.model.Card> {
    /**
     * Position in this table is the index selectName returns, so url is 0 and authors is 14. The
     * switch cases in fromJson depend on this exact order, so inserting a key shifts every later
     * case.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("url", "title", "description",
            "kind", "authorName", "authorUrl", "providerName", "providerUrl", "html", "width", "height", "image",
            "embedUrl", "blurhash", "authors");
    /**
     * Shared by every string field that must not be null; it is looked up once, under the first
     * field name that uses it.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<app.dratetec.core.model.PreviewCardKind> previewCardKindAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Integer> intAdapter;
    /**
     * Same String type as stringAdapter, but used only for image and blurhash, whose null values
     * are stored without a failure message.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> nullableStringAdapter;
    /**
     * Decodes the authors list, whose null value is stored as is without a failure message.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.util.List<app.dratetec.core.model.PreviewCardAuthor>> nullableListOfNullableEAdapter;
    
    public CardJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        // No qualifier annotations are applied to any of the delegate lookups below.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, noAnnotations, "url");
        previewCardKindAdapter = moshi.adapter(PreviewCardKind.class, noAnnotations, "kind");
        intAdapter = moshi.adapter(int.class, noAnnotations, "width");
        nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "image");
        nullableListOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, PreviewCardAuthor.class),
                noAnnotations, "authors");
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public app.dratetec.core.model.Card fromJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonReader reader) throws IOException {
    try {
        // Accumulates every problem found in one pass, so all of them are reported together
        // instead of stopping at the first.
        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        // A set bit means the constructor default is used for that parameter
        int mask = -1;
        // A WasNull flag records that the key held an explicit null, so the missing-key check
        // after the loop does not report the same field a second time.
        int urlWasNull = 0;
        int titleWasNull = 0;
        String url = null;
        String title = null;
        int descriptionWasNull = 0;
        String description = null;
        int kindWasNull = 0;
        PreviewCardKind kind = null;
        int providerNameWasNull = 0;
        String providerName = null;
        int providerUrlWasNull = 0;
        String providerUrl = null;
        Object authorName = null;
        Object authorUrl = null;
        Object html = null;
        // Zero is only a placeholder: if width or height is absent, its mask bit stays set and the
        // constructor default replaces it.
        int width = 0;
        int height = 0;
        Object image = null;
        Object embedUrl = null;
        Object blurhash = null;
        Object authors = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown key: selectName does not consume an unmatched name, so both the name and
                // its value are skipped to keep the reader aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        // A null for a required field is recorded and flagged, and the loop moves
                        // on to the next key with url still null.
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("url", "url", reader, errors);
                            urlWasNull = 1;
                            continue;
                        }
                        url = (String) value;
                        break;
                    }
                case 1:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("title", "title", reader, errors);
                            titleWasNull = 1;
                            continue;
                        }
                        title = (String) value;
                        continue;
                    }
                case 2:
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
                case 3:
                    {
                        Object value = previewCardKindAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("kind", "kind", reader, errors);
                            kindWasNull = 1;
                            continue;
                        }
                        kind = (PreviewCardKind) value;
                        break;
                    }
                case 4:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("authorName", "authorName", reader, errors);
                        } else {
                            authorName = value;
                        }
                        // The bit is cleared even when the value was null; that null already added
                        // a message, and any message keeps both Card constructors from being
                        // called.
                        mask &= ~0x10;
                        break;
                    }
                case 5:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("authorUrl", "authorUrl", reader, errors);
                        } else {
                            authorUrl = value;
                        }
                        mask &= ~0x20;
                        break;
                    }
                case 6:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("providerName", "providerName", reader, errors);
                            providerNameWasNull = 1;
                            continue;
                        }
                        providerName = (String) value;
                        break;
                    }
                case 7:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("providerUrl", "providerUrl", reader, errors);
                            providerUrlWasNull = 1;
                            continue;
                        }
                        providerUrl = (String) value;
                        break;
                    }
                case 8:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("html", "html", reader, errors);
                        } else {
                            html = value;
                        }
                        mask &= ~0x100;
                        break;
                    }
                case 9:
                    {
                        // An explicit null for width is reported, and the field keeps its zero
                        // placeholder; otherwise the boxed value is unboxed.
                        Object value = intAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("width", "width", reader, errors);
                        } else {
                            width = ((Number) value).intValue();
                        }
                        mask &= ~0x200;
                        break;
                    }
                case 10:
                    {
                        Object value = intAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("height", "height", reader, errors);
                        } else {
                            height = ((Number) value).intValue();
                        }
                        mask &= ~0x400;
                        break;
                    }
                case 11:
                    // image accepts null: the result is stored directly with no message, and the
                    // bit is cleared whether or not it was null.
                    image = nullableStringAdapter.fromJson(reader);
                    mask &= ~0x800;
                    break;
                case 12:
                    {
                        Object value = stringAdapter.fromJson(reader);
                        if (value == null) {
                            errors = AppUtils.addJsonFailureMessage("embedUrl", "embedUrl", reader, errors);
                        } else {
                            embedUrl = value;
                        }
                        mask &= ~0x1000;
                        break;
                    }
                case 13:
                    blurhash = nullableStringAdapter.fromJson(reader);
                    mask &= ~0x2000;
                    break;
                case 14:
                    // A null list is stored as is, and because its bit is cleared the constructor
                    // receives null rather than its default.
                    authors = nullableListOfNullableEAdapter.fromJson(reader);
                    mask &= ~0x4000;
                    break;
                default:
                    break;
            }
        }
        // Consumes the closing brace; the required-field checks below can only run after every key
        // has been seen.
        reader.endObject();
        // Reports a key that never appeared: the test is nonzero only when url was not flagged as
        // an explicit null and is still null. An absent url gives (0^1)&1 = 1, an explicit null
        // gives (1^1)&1 = 0, so each field yields at most one message.
        if (((urlWasNull ^ 1) & (url == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("url", "url", reader, errors);
        }
        if (((titleWasNull ^ 1) & (title == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("title", "title", reader, errors);
        }
        if (((descriptionWasNull ^ 1) & (description == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("description", "description", reader, errors);
        }
        if (((kindWasNull ^ 1) & (kind == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("kind", "kind", reader, errors);
        }
        if (((providerNameWasNull ^ 1) & (providerName == null ? 1 : 0)) != 0) {
            errors = AppUtils.addJsonErrorMessage("providerName", "providerName", reader, errors);
        }
        // The last required-field check is folded directly into the final set that decides the
        // outcome below.
        Set allErrors = ((providerUrlWasNull ^ 1) & (providerUrl == null ? 1 : 0)) != 0
                ? AppUtils.addJsonErrorMessage("providerUrl", "providerUrl", reader, errors)
                : errors;
        // An empty set means every required field is non-null and every defaultable value that
        // appeared was valid, so the casts below see only decoded values or nulls.
        if (allErrors.size() == 0) {
            // All defaultable properties were present
            if (mask == -32561) {
                return new Card(url, title, description, kind, (String) authorName, (String) authorUrl, providerName,
                        providerUrl, (String) html, width, height, (String) image, (String) embedUrl,
                        (String) blurhash, (List) authors);
            }
            // Otherwise the synthetic defaults constructor is found by reflection and called with
            // the mask and a null marker; each set bit makes it ignore the passed placeholder and
            // use that parameter's Kotlin default. Example: if only authors is missing, bit 0x4000
            // stays set, so the mask is -32561 | 0x4000 = -16177.
            return Util.lookupDefaultsConstructor(Card.class).newInstance(url, title, description, kind, (String) authorName, (String) authorUrl, providerName,
                    providerUrl, (String) html, width, height, (String) image, (String) embedUrl, (String) blurhash,
                    (List) authors, mask, null);
        }
        // Messages are joined one per line, with no limit on their count (-1), and passed to
        // ApiShims.throwJsonData; the null return after it is reached only if that call returns.
        ApiShims.throwJsonData(CollectionsKt.joinToString(allErrors, "\n", "", "", -1, "...", null));
        return null;
    } catch (InvocationTargetException e) {
      // An exception thrown inside the Card constructor arrives wrapped by reflection;
      // rethrowCause rethrows its cause instead.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure, from the constructor lookup or from newInstance, is turned
      // into an AssertionError.
      throw new AssertionError(e);
    }
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    app.dratetec.core.model.Card value) throws IOException {
        // A null Card is rejected rather than written as JSON null; the message points to
        // nullSafe() for callers that need nulls.
        if (value != null) {
            writer.beginObject();
            writer.name("url");
            // Keys are written in the same order as the options table, and required and
            // defaultable string fields share stringAdapter.
            stringAdapter.toJson(writer, value.getUrl());
            writer.name("title");
            stringAdapter.toJson(writer, value.getTitle());
            writer.name("description");
            stringAdapter.toJson(writer, value.getDescription());
            writer.name("kind");
            previewCardKindAdapter.toJson(writer, value.getKind());
            writer.name("authorName");
            stringAdapter.toJson(writer, value.getAuthorName());
            writer.name("authorUrl");
            stringAdapter.toJson(writer, value.getAuthorUrl());
            writer.name("providerName");
            stringAdapter.toJson(writer, value.getProviderName());
            writer.name("providerUrl");
            stringAdapter.toJson(writer, value.getProviderUrl());
            writer.name("html");
            stringAdapter.toJson(writer, value.getHtml());
            writer.name("width");
            // The primitive width and height are boxed for the Integer adapter.
            intAdapter.toJson(writer, Integer.valueOf(value.getWidth()));
            writer.name("height");
            intAdapter.toJson(writer, Integer.valueOf(value.getHeight()));
            writer.name("image");
            // image and blurhash may be null, so they go through nullableStringAdapter, as authors
            // goes through its own list adapter.
            nullableStringAdapter.toJson(writer, value.getImage());
            writer.name("embedUrl");
            stringAdapter.toJson(writer, value.getEmbedUrl());
            writer.name("blurhash");
            nullableStringAdapter.toJson(writer, value.getBlurhash());
            writer.name("authors");
            nullableListOfNullableEAdapter.toJson(writer, value.getAuthors());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(Card)";
    }
}
