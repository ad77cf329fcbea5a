/*
 * Maps a Conversation to and from JSON. id, accounts and unread are required and last_status is
 * optional. fromJson keeps a message for every required property that is null or absent. It
 * constructs the Conversation only when no message was kept; otherwise it joins the messages with
 * newlines and passes them to ApiShims.throwJsonData. There is no default-value mask, so every
 * property value comes from the JSON, with null used for a missing last_status. toJson writes the
 * four names in a fixed order.
 */
package app.dratetec.core.network.model;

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

public final class ConversationJsonAdapter extends JsonAdapter<Conversation> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Built with Types.newParameterizedType, so Moshi looks up an adapter for List of
   * TimelineAccount rather than for a raw List.
   */
  private final JsonAdapter<List<TimelineAccount>> listOfNullableEAdapter;

  private final JsonAdapter<Status> nullableStatusAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  public ConversationJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("id", "accounts", "last_status", "unread");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
    this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, TimelineAccount.class), emptySet,
        "accounts");
    this.nullableStatusAdapter = moshi.adapter(Status.class, emptySet, "lastStatus");
    // Boolean.TYPE asks for the adapter of the primitive boolean.
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "unread");
  }

  @Override
  public Conversation fromJson(JsonReader jsonReader) throws IOException {
    Set errors = EmptySet.INSTANCE;
    jsonReader.beginObject();
    String id = null;
    List accounts = null;
    Status status = null;
    Boolean unread = null;
    boolean idWasNull = false;
    boolean accountsWasNull = false;
    // Each flag tells "present but null" apart from "absent", so a faulty property yields one
    // message, never two.
    boolean unreadWasNull = false;
    while (jsonReader.hasNext()) {
      int index = jsonReader.selectName(this.options);
      if (index == -1) {
        jsonReader.skipName();
        jsonReader.skipValue();
      } else if (index == 0) {
        Object fromJson = this.stringAdapter.fromJson(jsonReader);
        if (fromJson != null) {
          id = (String) fromJson;
        } else {
          errors = AppUtils.addJsonFailureMessage("id", "id", jsonReader, errors);
          idWasNull = true;
        }
      } else if (index == 1) {
        Object fromJson = this.listOfNullableEAdapter.fromJson(jsonReader);
        if (fromJson != null) {
          accounts = (List) fromJson;
        } else {
          errors = AppUtils.addJsonFailureMessage("accounts", "accounts", jsonReader, errors);
          accountsWasNull = true;
        }
      } else if (index == 2) {
        // last_status may be null or absent; neither case records a message, and the Conversation
        // receives null.
        status = this.nullableStatusAdapter.fromJson(jsonReader);
      } else if (index == 3) {
        Object fromJson = this.booleanAdapter.fromJson(jsonReader);
        if (fromJson != null) {
          unread = (Boolean) fromJson;
        } else {
          errors = AppUtils.addJsonFailureMessage("unread", "unread", jsonReader, errors);
          unreadWasNull = true;
        }
      }
    }
    jsonReader.endObject();
    // Runs after endObject, so "missing" means the key never appeared anywhere in the object.
    if (!idWasNull && id == null) {
      errors = AppUtils.addJsonErrorMessage("id", "id", jsonReader, errors);
    }
    if (!accountsWasNull && accounts == null) {
      errors = AppUtils.addJsonErrorMessage("accounts", "accounts", jsonReader, errors);
    }
    if (!unreadWasNull && unread == null) {
      errors = AppUtils.addJsonErrorMessage("unread", "unread", jsonReader, errors);
    }
    if (errors.size() == 0) {
      // unread cannot be null here, because a null or missing unread always adds a message and
      // errors would then not be empty.
      return new Conversation(id, accounts, status, unread.booleanValue());
    }
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Conversation conversation) throws IOException {
    if (conversation != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.stringAdapter.toJson(jsonWriter, conversation.getId());
      jsonWriter.name("accounts");
      this.listOfNullableEAdapter.toJson(jsonWriter, conversation.getAccounts());
      jsonWriter.name("last_status");
      this.nullableStatusAdapter.toJson(jsonWriter, conversation.getLastStatus());
      jsonWriter.name("unread");
      // The primitive getter result is boxed to match the Boolean adapter's type.
      this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(conversation.getUnread()));
      jsonWriter.endObject();
      return;
    }
    // A null Conversation is rejected; wrap the adapter with nullSafe() to write null.
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(43);
    sb.append("GeneratedJsonAdapter(");
    sb.append("Conversation");
    sb.append(')');
    return sb.toString();
  }
}
