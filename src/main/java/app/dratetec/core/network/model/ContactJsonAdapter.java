/*
 * Reads and writes a Contact with two optional properties, email and account, each handed to a
 * nullable adapter fetched from Moshi. Both properties have defaults, so fromJson collects no
 * errors. It only records in a bitmask which keys appeared, then uses the direct constructor or
 * the reflective defaults constructor depending on that mask.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class ContactJsonAdapter extends JsonAdapter<Contact> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Account> nullableAccountAdapter;

  public ContactJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("email", "account");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "email");
    this.nullableAccountAdapter = moshi.adapter(Account.class, emptySet, "account");
  }

  @Override
  public Contact fromJson(JsonReader jsonReader) throws IOException {
  try {
    jsonReader.beginObject();
    String email = null;
    Account account = null;
    // A cleared bit marks a property with a default value that was present in the JSON.
    int mask = -1;
    while (jsonReader.hasNext()) {
      int index = jsonReader.selectName(this.options);
      if (index == -1) {
        jsonReader.skipName();
        jsonReader.skipValue();
      } else if (index == 0) {
        // A JSON null is accepted and stored as is; the bit is cleared because the key appeared,
        // whatever its value.
        email = this.nullableStringAdapter.fromJson(jsonReader);
        mask &= -2;
      } else if (index == 1) {
        account = this.nullableAccountAdapter.fromJson(jsonReader);
        mask &= -3;
      }
    }
    jsonReader.endObject();
    // -4 means bits 0 and 1 are both cleared, so both keys appeared. If only email is present the
    // mask is -2, and the defaults constructor gives account its default.
    if (mask == -4) {
      return new Contact(email, account);
    }
    return Util.lookupDefaultsConstructor(Contact.class).newInstance(email, account, mask, null);
  } catch (InvocationTargetException e) {
    // Unwraps an exception thrown by the Contact constructor itself, so callers see the original
    // error.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    throw new AssertionError(e);
  }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Contact contact) throws IOException {
    if (contact != null) {
      jsonWriter.beginObject();
      jsonWriter.name("email");
      this.nullableStringAdapter.toJson(jsonWriter, contact.getEmail());
      jsonWriter.name("account");
      this.nullableAccountAdapter.toJson(jsonWriter, contact.getAccount());
      jsonWriter.endObject();
      return;
    }
    // A null Contact is rejected; use nullSafe() to allow null output.
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(43);
    sb.append("GeneratedJsonAdapter(");
    sb.append("Contact");
    sb.append(')');
    return sb.toString();
  }
}
