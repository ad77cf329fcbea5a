/*
 * Reads and writes Status.QuoteApproval as a JSON object with automatic and manual lists and a
 * current_user value. fromJson reads each known key through its Moshi adapter, records a message
 * for any explicit null, and clears that property's bit in a mask whether or not the value was
 * null. After the object closes, any messages are joined and passed to ApiShims.throwJsonData.
 * Otherwise the mask picks the primary constructor when all three keys were seen, or Moshi's
 * defaults constructor when some were not, and reflective failures from that constructor are
 * unwrapped or turned into an AssertionError.
 */
package app.dratetec.core.network.model;

import java.io.IOException;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

public final class Status_QuoteApprovalJsonAdapter extends JsonAdapter<Status.QuoteApproval> {
    /**
     * The list adapters come from Types.newParameterizedType, so Moshi reads each JSON array as a
     * List of the element class.
     */
    private final JsonAdapter<List<Status.QuoteApproval.QuoteApprovalAutomatic>> automaticAdapter;
    private final JsonAdapter<Status.QuoteApproval.QuoteApprovalCurrentUser> currentUserAdapter;
    private final JsonAdapter<List<Status.QuoteApproval.QuoteApprovalManual>> manualAdapter;
    /**
     * Index 0 is automatic, 1 manual and 2 current_user; this JSON key uses an underscore while
     * the property is currentUser.
     */
    private final JsonReader.Options options = JsonReader.Options.of("automatic", "manual", "current_user");

    public Status_QuoteApprovalJsonAdapter(Moshi moshi) {
        this.automaticAdapter = moshi.adapter(Types.newParameterizedType(List.class, Status.QuoteApproval.QuoteApprovalAutomatic.class), EmptySet.INSTANCE, "automatic");
        this.manualAdapter = moshi.adapter(Types.newParameterizedType(List.class, Status.QuoteApproval.QuoteApprovalManual.class), EmptySet.INSTANCE, "manual");
        this.currentUserAdapter = moshi.adapter(Status.QuoteApproval.QuoteApprovalCurrentUser.class, EmptySet.INSTANCE, "currentUser");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Status.QuoteApproval fromJson(JsonReader reader) throws IOException {
    try {
        // Only explicit nulls add messages here; an absent key adds none and instead leaves its
        // bit set for a default.
        Set missing = EmptySet.INSTANCE;
        reader.beginObject();
        Object automatic = null;
        Object manual = null;
        Object currentUser = null;
        // Bits still set mark properties that were not seen and take their default values.
        int mask = -1;
        while (true) {
            if (!reader.hasNext()) {
                break;
            }
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Object value = this.automaticAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("automatic", "automatic", reader, missing);
                } else {
                    automatic = value;
                }
                // Cleared even after a null value, because the messages set, not the mask, decides
                // whether reading fails.
                mask &= -2;
            } else if (index == 1) {
                Object value = this.manualAdapter.fromJson(reader);
                if (value == null) {
                    missing = AppUtils.addJsonFailureMessage("manual", "manual", reader, missing);
                } else {
                    manual = value;
                }
                mask &= -3;
            } else if (index == 2) {
                Object value = this.currentUserAdapter.fromJson(reader);
                if (value == null) {
                    // The property name and the JSON key differ here, and both are passed.
                    missing = AppUtils.addJsonFailureMessage("currentUser", "current_user", reader, missing);
                } else {
                    currentUser = value;
                }
                mask &= -5;
            }
        }
        reader.endObject();
        Set missingProperties = missing;
        if (missingProperties.size() == 0) {
            // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were read.
            if (mask == -8) {
                return new Status.QuoteApproval((List) automatic, (List) manual, (Status.QuoteApproval.QuoteApprovalCurrentUser) currentUser);
            }
            // For {"automatic":[]} the mask is -1 & -2 = -2, so bits 1 and 2 stay set and manual
            // and currentUser take their default values; the trailing null fills the constructor's
            // marker parameter.
            return Util.lookupDefaultsConstructor(Status.QuoteApproval.class).newInstance((List) automatic, (List) manual, (Status.QuoteApproval.QuoteApprovalCurrentUser) currentUser, mask, null);
        }
        String message = CollectionsKt.joinToString(missingProperties, "\n", "", "", -1, "...", null);
        ApiShims.throwJsonData(message);
        return null;
    } catch (InvocationTargetException e) {
      // The exception thrown inside the constructor is rethrown in place of its reflective
      // wrapper.
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      // Other reflective failures, such as a missing defaults constructor, end in an
      // AssertionError.
      throw new AssertionError(e);
    }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Status.QuoteApproval quoteApproval) throws IOException {
        // Null is not written; it goes to a NullPointerException. All three names are
        // always written, in options order.
        if (quoteApproval != null) {
            writer.beginObject();
            writer.name("automatic");
            this.automaticAdapter.toJson(writer, quoteApproval.getAutomatic());
            writer.name("manual");
            this.manualAdapter.toJson(writer, quoteApproval.getManual());
            writer.name("current_user");
            // The key is written with its JSON spelling, so the output uses the same name that
            // fromJson looks for.
            this.currentUserAdapter.toJson(writer, quoteApproval.getCurrentUser());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Status.QuoteApproval)";
    }
}
