/*
 * Converts between an InstanceConfiguration and a JSON object with the keys "statuses",
 * "media_attachments" and "polls", passing each nested value to an adapter taken from the Moshi
 * instance once in the constructor. fromJson reads the object in one pass, records which keys it
 * read in a bit mask, and collects problems in a set of messages. Only after the object is closed
 * does it either build the result or pass the joined messages to ApiShims.throwJsonData. toJson
 * writes the three keys back in a fixed order.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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

/**
 * GeneratedJsonAdapter for InstanceConfiguration, see Moshi docs.
 */
public final class InstanceConfigurationJsonAdapter extends JsonAdapter<InstanceConfiguration> {
    /**
     * The position of each name in this list is the value selectName returns for it and the case
     * that handles it, so reordering the names also means reordering the switch cases and the
     * bits.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<StatusConfiguration> statusConfigurationAdapter;
    private final JsonAdapter<MediaAttachmentConfiguration> mediaAttachmentConfigurationAdapter;
    private final JsonAdapter<PollConfiguration> pollConfigurationAdapter;

    public InstanceConfigurationJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("statuses", "media_attachments", "polls");
        this.statusConfigurationAdapter = moshi.adapter(StatusConfiguration.class, EmptySet.INSTANCE, "statuses");
        this.mediaAttachmentConfigurationAdapter = moshi.adapter(MediaAttachmentConfiguration.class, EmptySet.INSTANCE, "mediaAttachments");
        this.pollConfigurationAdapter = moshi.adapter(PollConfiguration.class, EmptySet.INSTANCE, "polls");
    }

    @Override
    public InstanceConfiguration fromJson(JsonReader reader) throws IOException {
    try {
        // All bits start set, and reading a key clears bit 1 << (its index); once all three keys
        // are read the mask is -1 & ~0x7 = -8.
        int unsetMask = -1;
        Set<String> missing = EmptySet.INSTANCE;
        reader.beginObject();

        StatusConfiguration statuses = null;
        MediaAttachmentConfiguration mediaAttachments = null;
        PollConfiguration polls = null;

        while (reader.hasNext()) {
            // An unknown name returns -1, and both the name and its value are skipped, so extra
            // fields do not make parsing fail.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    Object parsedStatuses = statusConfigurationAdapter.fromJson(reader);
                    // An explicit JSON null adds a failure message, but the bit below is still
                    // cleared, so the key counts as read while the parse still ends in the error
                    // branch.
                    if (parsedStatuses == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "statuses",
                                "statuses",
                                reader, missing);
                    } else {
                        statuses = (StatusConfiguration) parsedStatuses;
                    }
                    unsetMask &= ~0x01;
                    break;

                case 1:
                    Object parsedMediaAttachments = mediaAttachmentConfigurationAdapter.fromJson(reader);
                    if (parsedMediaAttachments == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "mediaAttachments",
                                "media_attachments",
                                reader, missing);
                    } else {
                        mediaAttachments = (MediaAttachmentConfiguration) parsedMediaAttachments;
                    }
                    unsetMask &= ~0x02;
                    break;

                case 2:
                    Object parsedPolls = pollConfigurationAdapter.fromJson(reader);
                    if (parsedPolls == null) {
                        missing = AppUtils.addJsonFailureMessage(
                                "polls",
                                "polls",
                                reader, missing);
                    } else {
                        polls = (PollConfiguration) parsedPolls;
                    }
                    unsetMask &= ~0x04;
                    break;

                default:
                    break;
            }
        }
        reader.endObject();

        if (missing.size() == 0) {
            // Every defaulted property was read, so the plain constructor applies.
            if (unsetMask == -8) {
                return new InstanceConfiguration(statuses, mediaAttachments, polls);
            } else {
                // Reached when a key was absent. For example, if only "statuses" and "polls" are
                // given, the mask is -1 & ~0x1 & ~0x4 = -6, and bit 0x2 stays set for
                // mediaAttachments; the trailing null fills the constructor's marker parameter.
                return Util.lookupDefaultsConstructor(InstanceConfiguration.class).newInstance(statuses, mediaAttachments, polls, unsetMask, null);
            }
        } else {
            // Messages are joined one per line with no prefix, postfix or limit; the null return
            // below runs only if this call returns normally.
            ApiShims.throwJsonData(
                    CollectionsKt.joinToString(missing, "\n", "", "", -1, "...", null));
            return null;
        }
    } catch (InvocationTargetException e) {
      // This catch must come before the broader ReflectiveOperationException catch, because it is
      // a subclass of it; Util.rethrowCause rethrows what the defaults constructor itself threw.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, InstanceConfiguration value_) throws IOException {
        // A null value never writes output and goes to a NullPointerException instead.
        if (value_ != null) {
            InstanceConfiguration obj = value_;
            writer.beginObject();
            // Keys are written in options order, and each value goes to its nested adapter, which
            // decides how a null property is written.
            writer.name("statuses");
            statusConfigurationAdapter.toJson(writer, obj.getStatuses());
            writer.name("media_attachments");
            this.mediaAttachmentConfigurationAdapter.toJson(writer, obj.getMediaAttachments());
            writer.name("polls");
            this.pollConfigurationAdapter.toJson(writer, obj.getPolls());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InstanceConfiguration)";
    }
}
