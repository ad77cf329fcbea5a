/*
 * Moshi adapter for CredentialedRole, whose five properties are all required: id, name, color and
 * permissions as strings, and highlighted as a primitive boolean. fromJson reads names in any
 * order and skips unknown ones. It records a message for each property that comes back null and,
 * once the object closes, for each property never seen. It builds the role only if no message was
 * recorded; otherwise the messages are joined with newlines and passed to ApiShims.throwJsonData.
 * toJson writes all five names in a fixed order.
 */
package app.dratetec.core.network.model;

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

public final class CredentialedRoleJsonAdapter extends JsonAdapter<CredentialedRole> {
  private final JsonReader.Options options;

  /**
   * One String adapter serves all four string properties, since they share a type and have no
   * qualifiers; "id" is only the name given when it was fetched.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  public CredentialedRoleJsonAdapter(Moshi moshi) {
    // The indexes 0 to 4 returned by selectName match the if-chain in fromJson, so this list and
    // that chain must change together.
    this.options = JsonReader.Options.of("id", "name", "color", "permissions", "highlighted");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "highlighted");
  }

  @Override
  public CredentialedRole fromJson(JsonReader jsonReader) throws IOException {
    Set errors = EmptySet.INSTANCE;
    jsonReader.beginObject();
    String id = null;
    String name = null;
    String color = null;
    String permissions = null;
    Boolean highlighted = null;
    boolean idWasNull = false;
    boolean nameWasNull = false;
    boolean colorWasNull = false;
    boolean permissionsWasNull = false;
    // These flags stop a property that was reported as null from being reported again as missing.
    boolean highlightedWasNull = false;
    while (jsonReader.hasNext()) {
      int index = jsonReader.selectName(this.options);
      if (index == -1) {
        jsonReader.skipName();
        jsonReader.skipValue();
      } else if (index == 0) {
        // A null result records a failure message and leaves id unset, instead of storing a value.
        Object fromJson = this.stringAdapter.fromJson(jsonReader);
        if (fromJson != null) {
          id = (String) fromJson;
        } else {
          errors = AppUtils.addJsonFailureMessage("id", "id", jsonReader, errors);
          idWasNull = true;
        }
      } else if (index == 1) {
        Object fromJson = this.stringAdapter.fromJson(jsonReader);
        if (fromJson != null) {
          name = (String) fromJson;
        } else {
          errors = AppUtils.addJsonFailureMessage("name", "name", jsonReader, errors);
          nameWasNull = true;
        }
      } else if (index == 2) {
        Object fromJson = this.stringAdapter.fromJson(jsonReader);
        if (fromJson != null) {
          color = (String) fromJson;
        } else {
          errors = AppUtils.addJsonFailureMessage("color", "color", jsonReader, errors);
          colorWasNull = true;
        }
      } else if (index == 3) {
        Object fromJson = this.stringAdapter.fromJson(jsonReader);
        if (fromJson != null) {
          permissions = (String) fromJson;
        } else {
          errors = AppUtils.addJsonFailureMessage("permissions", "permissions", jsonReader, errors);
          permissionsWasNull = true;
        }
      } else if (index == 4) {
        Object fromJson = this.booleanAdapter.fromJson(jsonReader);
        if (fromJson != null) {
          highlighted = (Boolean) fromJson;
        } else {
          errors = AppUtils.addJsonFailureMessage("highlighted", "highlighted", jsonReader, errors);
          highlightedWasNull = true;
        }
      }
    }
    jsonReader.endObject();
    // For example, {"id":"1","name":"a"} leaves color, permissions and highlighted unset, which
    // gives three missing-value messages.
    if (!idWasNull && id == null) {
      errors = AppUtils.addJsonErrorMessage("id", "id", jsonReader, errors);
    }
    if (!nameWasNull && name == null) {
      errors = AppUtils.addJsonErrorMessage("name", "name", jsonReader, errors);
    }
    if (!colorWasNull && color == null) {
      errors = AppUtils.addJsonErrorMessage("color", "color", jsonReader, errors);
    }
    if (!permissionsWasNull && permissions == null) {
      errors = AppUtils.addJsonErrorMessage("permissions", "permissions", jsonReader, errors);
    }
    if (!highlightedWasNull && highlighted == null) {
      errors = AppUtils.addJsonErrorMessage("highlighted", "highlighted", jsonReader, errors);
    }
    if (errors.size() == 0) {
      // highlighted.booleanValue() cannot meet null here, because a null or missing highlighted
      // always adds a message.
      return new CredentialedRole(id, name, color, permissions, highlighted.booleanValue());
    }
    // The limit of -1 means every message is kept; none is cut off with "...".
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CredentialedRole credentialedRole) throws IOException {
    if (credentialedRole != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.stringAdapter.toJson(jsonWriter, credentialedRole.getId());
      jsonWriter.name("name");
      this.stringAdapter.toJson(jsonWriter, credentialedRole.getName());
      jsonWriter.name("color");
      this.stringAdapter.toJson(jsonWriter, credentialedRole.getColor());
      jsonWriter.name("permissions");
      this.stringAdapter.toJson(jsonWriter, credentialedRole.getPermissions());
      jsonWriter.name("highlighted");
      // The primitive value is boxed for the Boolean adapter.
      this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(credentialedRole.getHighlighted()));
      jsonWriter.endObject();
      return;
    }
    // A null CredentialedRole is rejected; null output needs the adapter wrapped with nullSafe().
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(43);
    sb.append("GeneratedJsonAdapter(");
    sb.append("CredentialedRole");
    sb.append(')');
    return sb.toString();
  }
}
