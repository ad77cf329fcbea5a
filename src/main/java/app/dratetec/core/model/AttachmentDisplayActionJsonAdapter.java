/*
 * Reads and writes the AttachmentDisplayAction family by delegating to a polymorphic adapter keyed
 * on a "type" field. The label in that field routes each JSON object to Hide or Show.
 */
package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class AttachmentDisplayActionJsonAdapter extends JsonAdapter<AttachmentDisplayAction> {

  private final JsonAdapter<AttachmentDisplayAction> runtimeAdapter;

  public AttachmentDisplayActionJsonAdapter(Moshi moshi) {
    super();
    // Label "hide" maps to Hide and "show" to Show; no default subtype is configured, so any other
    // label has no mapping.
    PolymorphicJsonAdapterFactory<AttachmentDisplayAction> factory = PolymorphicJsonAdapterFactory.of(AttachmentDisplayAction.class, "type")
        .withSubtype(AttachmentDisplayAction.Hide.class, "hide");
    factory = factory.withSubtype(AttachmentDisplayAction.Show.class, "show");
    // The factory builds the adapter once here, taking each subtype's own adapter from the same
    // Moshi instance.
    this.runtimeAdapter = (JsonAdapter<AttachmentDisplayAction>) factory.create(AttachmentDisplayAction.class, EmptySet.INSTANCE, moshi);
  }

  @Override
  public AttachmentDisplayAction fromJson(JsonReader reader) throws IOException {
    return this.runtimeAdapter.fromJson(reader);
  }

  @Override
  public void toJson(JsonWriter writer, AttachmentDisplayAction value) throws IOException {
    this.runtimeAdapter.toJson(writer, value);
  }

  @Override
  public String toString() {
    return "GeneratedSealedJsonAdapter(AttachmentDisplayAction)";
  }
}
