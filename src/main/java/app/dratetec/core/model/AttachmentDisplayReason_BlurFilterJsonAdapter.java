/*
 * Reads and writes BlurFilter as a JSON object with one required key, "filters", which holds a
 * list of MatchingFilter. Each element is delegated to whatever adapter Moshi supplies for
 * List<MatchingFilter>. fromJson collects problems in a set instead of stopping at the first one:
 * an explicit null is recorded while reading, and a missing key is recorded after the object
 * closes. Any recorded problem prevents the object from being built.
 */
package app.dratetec.core.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

/**
 * JsonAdapter for {@code app.dratetec.core.model.AttachmentDisplayReason.BlurFilter}.
 */
public final class AttachmentDisplayReason_BlurFilterJsonAdapter extends JsonAdapter<AttachmentDisplayReason.BlurFilter> {
  private final JsonReader.Options options;

  private final JsonAdapter<List<MatchingFilter>> listOfNullableEAdapter;

  private final String toString;

  public AttachmentDisplayReason_BlurFilterJsonAdapter(Moshi moshi) {
    // selectName returns 0 for "filters" and -1 for any other name, which decides the switch cases
    // below.
    this.options = JsonReader.Options.of("filters");

    // The third argument is the field name Moshi uses when it reports an adapter lookup failure
    // for this property.
    this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, MatchingFilter.class), EmptySet.INSTANCE, "filters");

    this.toString = "GeneratedJsonAdapter(AttachmentDisplayReason.BlurFilter)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public AttachmentDisplayReason.BlurFilter fromJson(JsonReader reader) throws IOException {
    List<MatchingFilter> filters = null;

    Set errors = EmptySet.INSTANCE;

    reader.beginObject();
    // Set when an explicit null was read, which is already reported as a failure.
    boolean filtersWasNull = false;
    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown keys are skipped as name and value together, so extra server fields don't break
        // parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          filters = this.listOfNullableEAdapter.fromJson(reader);
          if (filters == null) {
            errors = AppUtils.addJsonFailureMessage("filters", "filters", reader, errors);
            filtersWasNull = true;
          }

          break;

        default:
          break;
      }
    }
    reader.endObject();
    // This check runs only after endObject, because the key can appear anywhere in the object.
    // Example: {} never sets filters, so the missing-field message is added here.
    if (!filtersWasNull && filters == null) {
      errors = AppUtils.addJsonErrorMessage("filters", "filters", reader, errors);
    }

    // Messages are joined with newlines, and the -1 limit means none are truncated. The message is
    // passed to ApiShims.throwJsonData, and null is returned only if that call comes back.
    if (errors.size() > 0) {
      String message = CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null);
      ApiShims.throwJsonData(message);
      return null;
    }


    return new AttachmentDisplayReason.BlurFilter(filters);
  }

  @Override
  public void toJson(JsonWriter writer, AttachmentDisplayReason.BlurFilter value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("filters");
      // The list is always written under "filters". No null check happens here, so the list
      // adapter decides how its value is written.
      this.listOfNullableEAdapter.toJson(writer, value.getFilters());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    return this.toString;
  }
}
