/*
 * Converts between an InstanceV2 and a JSON object with twelve known keys, each value handled by a
 * nested adapter built once in the constructor. Ten properties are required. A JSON null for one
 * of them adds a failure message during the loop, and a key that never appeared adds an error
 * message after the object closes. The other two, source_url and rules, have defaults and are
 * tracked by bits in unsetMask instead. The result is built only when no message was collected:
 * with the plain constructor if both of those keys were read, and with the reflective defaults
 * constructor otherwise.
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

/**
 * GeneratedJsonAdapter for InstanceV2, see Moshi docs.
 */
public final class InstanceV2JsonAdapter extends JsonAdapter<InstanceV2> {
    /**
     * Name order fixes what selectName returns: "domain" is 0 and "rules" is 11. This matches the
     * switch cases and, for the two keys with defaults, the bit positions 1 << 3 and 1 << 11.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Usage> usageAdapter;
    private final JsonAdapter<Thumbnail> thumbnailAdapter;
    private final JsonAdapter<Configuration> configurationAdapter;
    private final JsonAdapter<Registrations> registrationsAdapter;
    private final JsonAdapter<Contact> contactAdapter;
    /**
     * It is requested for the same String type as stringAdapter; the difference lies only in how
     * fromJson treats its result, which is stored even when null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<String>> listOfStringAdapter;
    private final JsonAdapter<List<Rule>> listOfRuleAdapter;

    /**
     * List types are built with Types.newParameterizedType, so Moshi picks a list adapter for the
     * given element type.
     */
    public InstanceV2JsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
                "domain", "title", "version", "source_url",
                "description", "usage", "thumbnail", "languages",
                "configuration", "registrations", "contact", "rules");
        // Shared by the four required string properties: domain, title, version and description.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "domain");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sourceUrl");
        this.usageAdapter = moshi.adapter(Usage.class, EmptySet.INSTANCE, "usage");
        this.thumbnailAdapter = moshi.adapter(Thumbnail.class, EmptySet.INSTANCE, "thumbnail");
        this.listOfStringAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, String.class),
                EmptySet.INSTANCE,
                "languages");
        this.configurationAdapter = moshi.adapter(Configuration.class, EmptySet.INSTANCE, "configuration");
        this.registrationsAdapter = moshi.adapter(Registrations.class, EmptySet.INSTANCE, "registrations");
        this.contactAdapter = moshi.adapter(Contact.class, EmptySet.INSTANCE, "contact");
        this.listOfRuleAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, Rule.class),
                EmptySet.INSTANCE,
                "rules");
    }

    @Override
    public InstanceV2 fromJson(JsonReader reader) throws IOException {
    try {
        // All bits start set, and only bit 0x8 (sourceUrl, index 3) and bit 0x800 (rules, index
        // 11) are ever cleared, giving -1 - 8 - 2048 = -2057 when both keys were read.
        int unsetMask = -1;
        Set<String> missing = EmptySet.INSTANCE;
        reader.beginObject();

        // Every reference starts null, so a value still null after the loop shows that the key was
        // never given a usable value.
        String domain = null;
        String title = null;
        String version = null;
        String sourceUrl = null;
        String description = null;
        Usage usage = null;
        Thumbnail thumbnail = null;
        List<String> languages = null;
        Configuration configuration = null;
        Registrations registrations = null;
        Contact contact = null;
        List<Rule> rules = null;

        // There is one flag per required property, set only when its key held JSON null; sourceUrl
        // and rules need none because the mask covers them.
        boolean missingDomain = false;
        boolean missingTitle = false;
        boolean missingVersion = false;
        boolean missingDescription = false;
        boolean missingUsage = false;
        boolean missingThumbnail = false;
        boolean missingLanguages = false;
        boolean missingConfiguration = false;
        boolean missingRegistrations = false;
        boolean missingContact = false;

        // Keys are handled in the order they appear. With a duplicate key the later value replaces
        // the earlier one, but a null flag or message from an earlier occurrence stays.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Both the name and the value of an unlisted key are skipped, so unknown fields
                // are ignored rather than failing the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    Object parsedDomain = stringAdapter.fromJson(reader);
                    if (parsedDomain == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "domain",
                                "domain",
                                reader, missing);
                        // Marks the null so the absence check after the loop does not add a second
                        // message for domain.
                        missingDomain = true;
                    } else {
                        domain = (String) parsedDomain;
                    }
                    break;

                case 1:
                    Object parsedTitle = stringAdapter.fromJson(reader);
                    if (parsedTitle == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "title",
                                "title",
                                reader, missing);
                        missingTitle = true;
                    } else {
                        title = (String) parsedTitle;
                    }
                    break;

                case 2:
                    Object parsedVersion = stringAdapter.fromJson(reader);
                    if (parsedVersion == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "version",
                                "version",
                                reader, missing);
                        missingVersion = true;
                    } else {
                        version = (String) parsedVersion;
                    }
                    break;

                case 3:
                    // There is no null check here: a JSON null gives a null sourceUrl with no
                    // message, and the bit is cleared either way.
                    sourceUrl = this.nullableStringAdapter.fromJson(reader);
                    unsetMask &= ~0x08;
                    break;

                case 4:
                    Object parsedDescription = stringAdapter.fromJson(reader);
                    if (parsedDescription == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "description",
                                "description",
                                reader, missing);
                        missingDescription = true;
                    } else {
                        description = (String) parsedDescription;
                    }
                    break;

                case 5:
                    // A JSON null for usage is reported here, while a missing "usage" key is
                    // reported after the loop by a different helper.
                    Object parsedUsage = usageAdapter.fromJson(reader);
                    if (parsedUsage == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "usage",
                                "usage",
                                reader, missing);
                        missingUsage = true;
                    } else {
                        usage = (Usage) parsedUsage;
                    }
                    break;

                case 6:
                    Object parsedThumbnail = thumbnailAdapter.fromJson(reader);
                    if (parsedThumbnail == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "thumbnail",
                                "thumbnail",
                                reader, missing);
                        missingThumbnail = true;
                    } else {
                        thumbnail = (Thumbnail) parsedThumbnail;
                    }
                    break;

                case 7:
                    Object parsedLanguages = listOfStringAdapter.fromJson(reader);
                    if (parsedLanguages == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "languages",
                                "languages",
                                reader, missing);
                        missingLanguages = true;
                    } else {
                        // Unchecked cast; the element type was fixed when listOfStringAdapter was
                        // created.
                        languages = (List<String>) parsedLanguages;
                    }
                    break;

                case 8:
                    Object parsedConfiguration = configurationAdapter.fromJson(reader);
                    if (parsedConfiguration == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "configuration",
                                "configuration",
                                reader, missing);
                        missingConfiguration = true;
                    } else {
                        configuration = (Configuration) parsedConfiguration;
                    }
                    break;

                case 9:
                    Object parsedRegistrations = registrationsAdapter.fromJson(reader);
                    if (parsedRegistrations == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "registrations",
                                "registrations",
                                reader, missing);
                        missingRegistrations = true;
                    } else {
                        registrations = (Registrations) parsedRegistrations;
                    }
                    break;

                case 10:
                    Object parsedContact = contactAdapter.fromJson(reader);
                    if (parsedContact == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "contact",
                                "contact",
                                reader, missing);
                        missingContact = true;
                    } else {
                        contact = (Contact) parsedContact;
                    }
                    break;

                case 11:
                    Object parsedRules = listOfRuleAdapter.fromJson(reader);
                    // rules has a default, yet a JSON null for it still adds a failure message and
                    // makes the parse fail; its bit is cleared in either case.
                    if (parsedRules == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "rules",
                                "rules",
                                reader, missing);
                    } else {
                        rules = (List<Rule>) parsedRules;
                    }
                    unsetMask &= ~0x800;
                    break;

                default:
                    break;
            }
        }
        reader.endObject();

        // Each check is true only when the key never appeared: the value is still null and no null
        // flag is set. For JSON that has every required key except "contact", only checkContact is
        // true.
        boolean checkDomain = !(domain != null || missingDomain);
        boolean checkTitle = !(title != null || missingTitle);
        boolean checkVersion = !(version != null || missingVersion);
        boolean checkDescription = !(description != null || missingDescription);
        boolean checkUsage = !(usage != null || missingUsage);
        boolean checkThumbnail = !(thumbnail != null || missingThumbnail);
        boolean checkLanguages = !(languages != null || missingLanguages);
        boolean checkConfiguration = !(configuration != null || missingConfiguration);
        boolean checkRegistrations = !(registrations != null || missingRegistrations);
        boolean checkContact = !(contact != null || missingContact);

        // Absence messages are added in this fixed order, after any failure messages from the
        // loop, which follow the order in which the keys appeared in the JSON.
        if (checkDomain) {
            missing = AppUtils.addJsonErrorMessage(
                    "domain",
                    "domain",
                    reader, missing);
        }

        if (checkTitle) {
            missing = AppUtils.addJsonErrorMessage(
                    "title",
                    "title",
                    reader, missing);
        }

        if (checkVersion) {
            missing = AppUtils.addJsonErrorMessage(
                    "version",
                    "version",
                    reader, missing);
        }

        if (checkDescription) {
            missing = AppUtils.addJsonErrorMessage(
                    "description",
                    "description",
                    reader, missing);
        }

        if (checkUsage) {
            missing = AppUtils.addJsonErrorMessage(
                    "usage",
                    "usage",
                    reader, missing);
        }

        if (checkThumbnail) {
            missing = AppUtils.addJsonErrorMessage(
                    "thumbnail",
                    "thumbnail",
                    reader, missing);
        }

        if (checkLanguages) {
            missing = AppUtils.addJsonErrorMessage(
                    "languages",
                    "languages",
                    reader, missing);
        }

        if (checkConfiguration) {
            missing = AppUtils.addJsonErrorMessage(
                    "configuration",
                    "configuration",
                    reader, missing);
        }

        if (checkRegistrations) {
            missing = AppUtils.addJsonErrorMessage(
                    "registrations",
                    "registrations",
                    reader, missing);
        }

        if (checkContact) {
            missing = AppUtils.addJsonErrorMessage(
                    "contact",
                    "contact",
                    reader, missing);
        }

        // Messages from both phases share one set, so a single report lists every problem found
        // rather than only the first.
        if (missing.size() == 0) {
            // Every defaulted property was read, so the plain constructor applies.
            if (unsetMask == -2057) {
                return new InstanceV2(
                        domain,
                        title,
                        version,
                        sourceUrl,
                        description,
                        usage,
                        thumbnail,
                        languages,
                        configuration,
                        registrations,
                        contact,
                        rules);
            } else {
                // Reached when source_url, rules or both were absent. Without "rules" the mask is
                // -1 & ~0x8 = -9, so bit 0x800 stays set and rules is passed as null with that
                // mask; the trailing null fills the constructor's marker parameter.
                return Util.lookupDefaultsConstructor(InstanceV2.class).newInstance(
                        domain,
                        title,
                        version,
                        sourceUrl,
                        description,
                        usage,
                        thumbnail,
                        languages,
                        configuration,
                        registrations,
                        contact,
                        rules,
                        unsetMask,
                        null);
            }
        } else {
            // Messages are joined one per line with no prefix, postfix or truncation; the null
            // return runs only if this call returns normally.
            ApiShims.throwJsonData(
                    CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
            return null;
        }
    } catch (InvocationTargetException e) {
      // This catch comes before the broader ReflectiveOperationException it extends;
      // Util.rethrowCause rethrows what the constructor itself threw.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure, such as not finding the defaults constructor, is reported as
      // an AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, InstanceV2 value_) throws IOException {
        // A null value writes nothing and goes to a NullPointerException.
        if (value_ != null) {
            InstanceV2 obj_ = value_;
            // All twelve key names are always written, in options order, and each nested adapter
            // decides how its own value, including a null sourceUrl, is written.
            writer.beginObject();
            writer.name("domain");
            stringAdapter.toJson(writer, obj_.getDomain());
            writer.name("title");
            stringAdapter.toJson(writer, obj_.getTitle());
            writer.name("version");
            stringAdapter.toJson(writer, obj_.getVersion());
            writer.name("source_url");
            nullableStringAdapter.toJson(writer, obj_.getSourceUrl());
            writer.name("description");
            stringAdapter.toJson(writer, obj_.getDescription());
            writer.name("usage");
            usageAdapter.toJson(writer, obj_.getUsage());
            writer.name("thumbnail");
            thumbnailAdapter.toJson(writer, obj_.getThumbnail());
            writer.name("languages");
            listOfStringAdapter.toJson(writer, obj_.getLanguages());
            writer.name("configuration");
            configurationAdapter.toJson(writer, obj_.getConfiguration());
            writer.name("registrations");
            registrationsAdapter.toJson(writer, obj_.getRegistrations());
            writer.name("contact");
            contactAdapter.toJson(writer, obj_.getContact());
            writer.name("rules");
            listOfRuleAdapter.toJson(writer, obj_.getRules());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InstanceV2)";
    }
}
