/*
 * Reads and writes a relationship severance event. The required fields are "id", "purged",
 * "target_name" and "created_at". The optional fields are "type", "followers_count" and
 * "following_count", and each has a bit in a mask. fromJson builds the event with the primary
 * constructor only when all three optional fields appeared. Otherwise it uses the Kotlin defaults
 * constructor, which applies the class defaults for the fields that never appeared.
 */
package app.dratetec.core.network.model;

import java.io.IOException;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.time.Instant;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class RelationshipSeveranceEventJsonAdapter extends JsonAdapter<RelationshipSeveranceEvent> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<RelationshipSeveranceEvent.Type> typeAdapter;

    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<Instant> instantAdapter;

    public RelationshipSeveranceEventJsonAdapter(Moshi moshi) {
        // The indices are 0 to 6 in this order, from id through created_at, and they match the
        // switch cases below.
        this.options = JsonReader.Options.of("id", "type", "purged", "target_name", "followers_count", "following_count", "created_at");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.typeAdapter = moshi.adapter(RelationshipSeveranceEvent.Type.class, EmptySet.INSTANCE, "type");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "purged");
        // A single primitive int adapter, requested under "followersCount", reads and writes both
        // followers_count and following_count.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "followersCount");
        this.instantAdapter = moshi.adapter(Instant.class, EmptySet.INSTANCE, "createdAt");
    }

    @Override
    public RelationshipSeveranceEvent fromJson(JsonReader reader) throws IOException {
    try {
        Set failure = EmptySet.INSTANCE;
        reader.beginObject();
        // The null flags exist only for the four required fields, so that a present-but-null value
        // is reported once and not again as missing.
        boolean idNull = false;
        boolean purgedNull = false;
        boolean targetNameNull = false;
        boolean createdAtNull = false;
        String id = null;
        String targetName = null;
        Boolean purged = null;
        RelationshipSeveranceEvent.Type type = null;
        // The value 0 is a placeholder; if a count never appears, its mask bit stays set and the
        // constructor's default replaces it.
        int followersCount = 0;
        int followingCount = 0;
        // Bit 1 (value 2) is type, bit 4 (0x10) is followers_count and bit 5 (0x20) is
        // following_count; a set bit means "use the default".
        int mask = -1;
        Instant createdAt = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Names outside the seven options are skipped along with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String idValue = this.stringAdapter.fromJson(reader);
                    if (idValue == null) {
                        failure = AppUtils.addJsonFailureMessage("id", "id", reader, failure);
                        idNull = true;
                        break;
                    } else {
                        id = idValue;
                        break;
                    }
                case 1:
                    RelationshipSeveranceEvent.Type typeValue = this.typeAdapter.fromJson(reader);
                    if (typeValue == null) {
                        failure = AppUtils.addJsonFailureMessage("type", "type", reader, failure);
                    } else {
                        type = typeValue;
                    }
                    // The type bit is cleared whether or not the value was null; a null type is
                    // already in the failure set, and it has no separate missing check.
                    mask &= ~2;
                    break;
                case 2:
                    Boolean purgedValue = this.booleanAdapter.fromJson(reader);
                    if (purgedValue == null) {
                        failure = AppUtils.addJsonFailureMessage("purged", "purged", reader, failure);
                        purgedNull = true;
                        break;
                    } else {
                        purged = purgedValue;
                        break;
                    }
                case 3:
                    String targetNameValue = this.stringAdapter.fromJson(reader);
                    if (targetNameValue == null) {
                        failure = AppUtils.addJsonFailureMessage("targetName", "target_name", reader, failure);
                        targetNameNull = true;
                        break;
                    } else {
                        targetName = targetNameValue;
                        break;
                    }
                case 4:
                    Integer followersValue = this.intAdapter.fromJson(reader);
                    if (followersValue == null) {
                        failure = AppUtils.addJsonFailureMessage("followersCount", "followers_count", reader, failure);
                    } else {
                        followersCount = followersValue.intValue();
                    }
                    // A null count records a failure but still clears its bit, so the count never
                    // falls back to its default once the key is present.
                    mask &= ~0x10;
                    break;
                case 5:
                    Integer followingValue = this.intAdapter.fromJson(reader);
                    if (followingValue == null) {
                        failure = AppUtils.addJsonFailureMessage("followingCount", "following_count", reader, failure);
                    } else {
                        followingCount = followingValue.intValue();
                    }
                    mask &= ~0x20;
                    break;
                case 6:
                    Instant createdAtValue = this.instantAdapter.fromJson(reader);
                    if (createdAtValue == null) {
                        failure = AppUtils.addJsonFailureMessage("createdAt", "created_at", reader, failure);
                        createdAtNull = true;
                        break;
                    } else {
                        createdAt = createdAtValue;
                        break;
                    }
                default:
                    break;
            }
        }
        reader.endObject();
        // Only the four required fields get missing checks. An absent type or count is not an
        // error and is left to the mask.
        if ((!idNull) & (id == null)) {
            failure = AppUtils.addJsonErrorMessage("id", "id", reader, failure);
        }
        if ((!purgedNull) & (purged == null)) {
            failure = AppUtils.addJsonErrorMessage("purged", "purged", reader, failure);
        }
        if ((!targetNameNull) & (targetName == null)) {
            failure = AppUtils.addJsonErrorMessage("targetName", "target_name", reader, failure);
        }
        if ((!createdAtNull) & (createdAt == null)) {
            failure = AppUtils.addJsonErrorMessage("createdAt", "created_at", reader, failure);
        }
        // When failure is empty, purged was both present and non-null, because a null purged is
        // recorded in the failure set and an absent one is reported by the check above; so the
        // purged.booleanValue() calls below cannot meet null.
        if (failure.size() == 0) {
            // With every optional property read, call the primary constructor; otherwise the
            // defaults constructor fills in the properties whose mask bits are still set.
            if (mask == -51) {
                return new RelationshipSeveranceEvent(id, type, purged.booleanValue(), targetName, followersCount, followingCount, createdAt);
            } else {
                // The mask and a trailing null follow the seven values. An absent type is passed
                // as null and absent counts as 0, and the constructor replaces each of these with
                // its default.
                return Util.lookupDefaultsConstructor(RelationshipSeveranceEvent.class).newInstance(id, type, purged.booleanValue(), targetName, followersCount, followingCount, createdAt, mask, null);
            }
        } else {
            ApiShims.throwJsonData(CollectionsKt.joinToString(failure, "\n", "", "", -1, "...", null));
            return null;
        }
    } catch (InvocationTargetException e) {
      // An exception thrown inside the constructor is unwrapped and rethrown as itself.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Any other reflection failure, such as a missing defaults constructor, becomes an
      // AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override
    public void toJson(JsonWriter writer, RelationshipSeveranceEvent relationshipSeveranceEvent) throws IOException {
        if (relationshipSeveranceEvent != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, relationshipSeveranceEvent.getId());
            writer.name("type");
            this.typeAdapter.toJson(writer, relationshipSeveranceEvent.getType());
            writer.name("purged");
            // The primitive purged and count values are boxed here for the shared Boolean and
            // Integer adapters.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(relationshipSeveranceEvent.getPurged()));
            writer.name("target_name");
            this.stringAdapter.toJson(writer, relationshipSeveranceEvent.getTargetName());
            writer.name("followers_count");
            this.intAdapter.toJson(writer, Integer.valueOf(relationshipSeveranceEvent.getFollowersCount()));
            writer.name("following_count");
            this.intAdapter.toJson(writer, Integer.valueOf(relationshipSeveranceEvent.getFollowingCount()));
            writer.name("created_at");
            this.instantAdapter.toJson(writer, relationshipSeveranceEvent.getCreatedAt());
            writer.endObject();
            return;
        }
        // Writing a null event needs the adapter wrapped with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RelationshipSeveranceEvent)";
    }
}
