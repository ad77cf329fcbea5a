/*
 * Converts Card to and from a JSON object with fifteen keys. Six properties are required: url,
 * title, description, kind (read from the "type" key), providerName and providerUrl. These are
 * tracked with missing flags plus an absence check after the loop. The other nine have Kotlin
 * defaults and are tracked as cleared bits in mask. fromJson reports every required-key problem at
 * once through the error set, then uses the primary constructor when all nine defaulted keys were
 * read and the reflective defaults constructor otherwise.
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

public final class CardJsonAdapter extends JsonAdapter<Card> {
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Card)";
    }

    /**
     * Results from stringAdapter are checked for null and reported, whereas nullableStringAdapter
     * results are stored as returned; both adapt String.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<PreviewCardKind> previewCardKindAdapter;
    /**
     * Built for the primitive int type and used for width and height.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Adapter for List<PreviewCardAuthor>; a null list is stored without any message.
     */
    private final JsonAdapter<List<PreviewCardAuthor>> nullableListOfNullableEAdapter;
    /**
     * Assigned in the constructor; the index of each name is the case label used in fromJson, so
     * "url" is 0 and "authors" is 14.
     */
    private final JsonReader.Options options;
    public CardJsonAdapter(Moshi moshi) {
        EmptySet empty = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, empty, "url");
        previewCardKindAdapter = moshi.adapter(PreviewCardKind.class, empty, "kind");
        intAdapter = moshi.adapter(Integer.TYPE, empty, "width");
        nullableStringAdapter = moshi.adapter(String.class, empty, "image");
        nullableListOfNullableEAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, PreviewCardAuthor.class),
                empty,
                "authors"
        );
        options = JsonReader.Options.of(
                "url",
                "title",
                "description",
                "type",
                "author_name",
                "author_url",
                "provider_name",
                "provider_url",
                "html",
                "width",
                "height",
                "image",
                "embed_url",
                "blurhash",
                "authors"
        );
    }

    @Override
    public Card fromJson(JsonReader reader) throws IOException {
    // The try spans the whole parse so reflective failures from the defaults constructor are
    // translated in one place.
    try {
        reader.beginObject();
        // All bits start set; reading a defaulted key clears the bit at that property's
        // constructor parameter index, for example authorName is parameter 4 and clears 0x10, and
        // authors is parameter 14 and clears 0x4000.
        int mask = -1;
        // Starts as the shared empty set; each helper call returns the set to continue with, so
        // its result is always assigned back to errors.
        Set<String> errors = EmptySet.INSTANCE;
        String url = null;
        String title = null;
        String description = null;
        PreviewCardKind kind = null;
        String partialAuthorName = null;
        String partialAuthorUrl = null;
        String providerName = null;
        String providerUrl = null;
        String partialHtml = null;
        // Zero is only a placeholder; if width or height is absent its bit stays set and the
        // defaults constructor uses the declared default instead of this value.
        int partialWidth = 0;
        int partialHeight = 0;
        String partialImage = null;
        String partialEmbedUrl = null;
        String partialBlurhash = null;
        List<PreviewCardAuthor> partialAuthors = null;
        // A true flag means the key appeared with a null value and was already reported, so the
        // absence checks after the loop skip it.
        boolean missingUrl = false;
        boolean missingTitle = false;
        boolean missingDescription = false;
        boolean missingKind = false;
        boolean missingProviderName = false;
        boolean missingProviderUrl = false;
        while (reader.hasNext()) {
            // Later duplicates of a key overwrite earlier values; an unknown key returns -1
            // without consuming anything, so its name and value are skipped together.
            switch (reader.selectName(options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("url", "url", reader, errors);
                        missingUrl = true;
                    } else {
                        url = (String) value;
                    }
                    break;
                }
                case 1: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("title", "title", reader, errors);
                        missingTitle = true;
                    } else {
                        title = (String) value;
                    }
                    break;
                }
                case 2: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("description", "description", reader, errors);
                        missingDescription = true;
                    } else {
                        description = (String) value;
                    }
                    break;
                }
                case 3: {
                    Object value = previewCardKindAdapter.fromJson(reader);
                    if (value == null) {
                        // The property is named kind but its JSON key is type, and both names go
                        // into the message.
                        errors = unnamed.AppUtils.addJsonFailureMessage("kind", "type", reader, errors);
                        missingKind = true;
                    } else {
                        kind = (PreviewCardKind) value;
                    }
                    break;
                }
                case 4: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("authorName", "author_name", reader, errors);
                    } else {
                        partialAuthorName = (String) value;
                    }
                    // Cleared even after a reported null, which is harmless because any message
                    // blocks construction; author_name is defaulted, so unlike url it has no
                    // missing flag.
                    mask &= ~0x10;
                    break;
                }
                case 5: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("authorUrl", "author_url", reader, errors);
                    } else {
                        partialAuthorUrl = (String) value;
                    }
                    mask &= ~0x20;
                    break;
                }
                case 6: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("providerName", "provider_name", reader, errors);
                        missingProviderName = true;
                    } else {
                        providerName = (String) value;
                    }
                    break;
                }
                case 7: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("providerUrl", "provider_url", reader, errors);
                        missingProviderUrl = true;
                    } else {
                        providerUrl = (String) value;
                    }
                    break;
                }
                case 8: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("html", "html", reader, errors);
                    } else {
                        partialHtml = (String) value;
                    }
                    mask &= ~0x100;
                    break;
                }
                case 9: {
                    // Read with the primitive int adapter; the null branch only records a message
                    // and leaves the placeholder 0.
                    Object value = intAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("width", "width", reader, errors);
                    } else {
                        partialWidth = (Integer) value;
                    }
                    mask &= ~0x200;
                    break;
                }
                case 10: {
                    Object value = intAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("height", "height", reader, errors);
                    } else {
                        partialHeight = (Integer) value;
                    }
                    mask &= ~0x400;
                    break;
                }
                case 11: {
                    // An explicit null for image is accepted and also clears the bit, so null is
                    // passed as the value rather than the default.
                    partialImage = nullableStringAdapter.fromJson(reader);
                    mask &= ~0x800;
                    break;
                }
                case 12: {
                    Object value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        errors = unnamed.AppUtils.addJsonFailureMessage("embedUrl", "embed_url", reader, errors);
                    } else {
                        partialEmbedUrl = (String) value;
                    }
                    mask &= ~0x1000;
                    break;
                }
                case 13: {
                    partialBlurhash = nullableStringAdapter.fromJson(reader);
                    mask &= ~0x2000;
                    break;
                }
                case 14: {
                    // A null authors list is kept, and clearing the bit passes that null instead
                    // of the default.
                    partialAuthors = nullableListOfNullableEAdapter.fromJson(reader);
                    mask &= ~0x4000;
                    break;
                }
            }
        }
        // Validation happens only after the whole object is consumed, so the reader is past the
        // closing brace when any message is built.
        reader.endObject();

        // True only when url never appeared, since a reported null set missingUrl; each check
        // below adds its own message, so an object lacking both url and title reports both.
        if (!missingUrl && url == null) {
            errors = unnamed.AppUtils.addJsonErrorMessage("url", "url", reader, errors);
        }
        if (!missingTitle && title == null) {
            errors = unnamed.AppUtils.addJsonErrorMessage("title", "title", reader, errors);
        }
        if (!missingDescription && description == null) {
            errors = unnamed.AppUtils.addJsonErrorMessage("description", "description", reader, errors);
        }
        if (!missingKind && kind == null) {
            errors = unnamed.AppUtils.addJsonErrorMessage("kind", "type", reader, errors);
        }
        if (!missingProviderName && providerName == null) {
            errors = unnamed.AppUtils.addJsonErrorMessage("providerName", "provider_name", reader, errors);
        }
        if (!missingProviderUrl && providerUrl == null) {
            errors = unnamed.AppUtils.addJsonErrorMessage("providerUrl", "provider_url", reader, errors);
        }

        // Reached only when all six required properties hold non-null values.
        if (errors.size() == 0) {
            // Every defaulted property was read, so the primary constructor can be used
            if (mask == -32561) {
                // -32561 is ~0x7F30, and 0x7F30 is the sum of the nine bits 0x10, 0x20 and 0x100
                // through 0x4000, so this branch runs only when every defaulted key was read.
                return new Card(
                        url,
                        title,
                        description,
                        kind,
                        partialAuthorName,
                        partialAuthorUrl,
                        providerName,
                        providerUrl,
                        partialHtml,
                        partialWidth,
                        partialHeight,
                        partialImage,
                        partialEmbedUrl,
                        partialBlurhash,
                        partialAuthors
                );
            } else {
                // With html absent the mask is -32561 | 0x100 = -32305, so html takes its declared
                // default; the trailing null fills the marker parameter of the synthetic
                // constructor.
                Card localCard = Util.lookupDefaultsConstructor(Card.class).newInstance(
                        url,
                        title,
                        description,
                        kind,
                        partialAuthorName,
                        partialAuthorUrl,
                        providerName,
                        providerUrl,
                        partialHtml,
                        partialWidth,
                        partialHeight,
                        partialImage,
                        partialEmbedUrl,
                        partialBlurhash,
                        partialAuthors,
                        mask,
                        null
                );
                return localCard;
            }
        } else {
            // Messages are joined one per line with no prefix, suffix or item limit; the null
            // return runs only if throwJsonData returns normally.
            unnamed.ApiShims.throwJsonData(CollectionsKt.joinToString(
                    errors,
                    "\n",
                    "",
                    "",
                    -1,
                    "...",
                    null
            ));
            return null;
        }
    } catch (InvocationTargetException e) {
      // The constructor's own exception is unwrapped and rethrown; this catch must precede its
      // supertype, whose other failures, such as a missing constructor, become AssertionError.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, Card entity) throws IOException {
        // A null Card cannot be written; nothing reaches the writer before this check.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("url");
        stringAdapter.toJson(writer, entity.getUrl());
        writer.name("title");
        stringAdapter.toJson(writer, entity.getTitle());
        writer.name("description");
        stringAdapter.toJson(writer, entity.getDescription());
        writer.name("type");
        // kind is written under the type key, mirroring how fromJson reads it.
        previewCardKindAdapter.toJson(writer, entity.getKind());
        writer.name("author_name");
        stringAdapter.toJson(writer, entity.getAuthorName());
        writer.name("author_url");
        stringAdapter.toJson(writer, entity.getAuthorUrl());
        writer.name("provider_name");
        stringAdapter.toJson(writer, entity.getProviderName());
        writer.name("provider_url");
        stringAdapter.toJson(writer, entity.getProviderUrl());
        writer.name("html");
        stringAdapter.toJson(writer, entity.getHtml());
        writer.name("width");
        intAdapter.toJson(writer, entity.getWidth());
        writer.name("height");
        intAdapter.toJson(writer, entity.getHeight());
        writer.name("image");
        nullableStringAdapter.toJson(writer, entity.getImage());
        writer.name("embed_url");
        stringAdapter.toJson(writer, entity.getEmbedUrl());
        writer.name("blurhash");
        nullableStringAdapter.toJson(writer, entity.getBlurhash());
        writer.name("authors");
        // Key order matches options, though fromJson does not depend on order because it
        // dispatches on names.
        nullableListOfNullableEAdapter.toJson(writer, entity.getAuthors());
        writer.endObject();
    }
}
