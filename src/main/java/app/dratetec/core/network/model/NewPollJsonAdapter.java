/*
 * Converts NewPoll to and from a JSON object with three required keys: options, expires_in and
 * multiple. fromJson keeps each value in a nullable local plus a flag for an explicit JSON null.
 * After the object ends, a null-but-unflagged local means the key was absent and adds an error.
 * Any recorded message rejects the object; otherwise the three values go straight to the
 * constructor. toJson writes the keys back in the same order.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

/**
 * GeneratedJsonAdapter for [NewPoll].
 */
public final class NewPollJsonAdapter extends JsonAdapter<NewPoll> {
   /**
    * Indices 0, 1 and 2 from selectName correspond to options, expires_in and multiple, in the
    * order passed in the constructor.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<List<String>> listOfNullableEAdapter;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;

   public NewPollJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of(new String[]{"options", "expires_in", "multiple"});
      Type listOfString = Types.newParameterizedType(java.util.List.class, String.class);
      Set annotations = EmptySet.INSTANCE;
      // The property name passed here is options, which also labels this adapter's errors.
      this.listOfNullableEAdapter = moshi.adapter(listOfString, annotations, "options");
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "expiresIn");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "multiple");
   }

   @Override
   public NewPoll fromJson(JsonReader reader) throws IOException {
      Set missingProperty = EmptySet.INSTANCE;
      reader.beginObject();
      List pollOptions = null;
      boolean optionsSetToNull = false;
      // Boxed so that null can mean not yet seen; the primitive int and boolean adapters are used
      // when reading.
      Integer expiresIn = null;
      boolean expiresInSetToNull = false;
      Boolean multiple = null;
      boolean multipleSetToNull = false;

      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            case -1 -> {
               reader.skipName();
               reader.skipValue();
            }
            // A null list is a failure and sets its flag; a non-null list is kept as read,
            // including an empty one.
            case 0 -> {
               Object obj = listOfNullableEAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("options", "options", reader, missingProperty);
                  optionsSetToNull = true;
               } else {
                  pollOptions = (List) obj;
               }
            }
            case 1 -> {
               Object obj = intAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("expiresIn", "expires_in", reader, missingProperty);
                  expiresInSetToNull = true;
               } else {
                  expiresIn = (Integer) obj;
               }
            }
            case 2 -> {
               Object obj = booleanAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("multiple", "multiple", reader, missingProperty);
                  multipleSetToNull = true;
               } else {
                  multiple = (Boolean) obj;
               }
            }
         }
      }
      reader.endObject();
      // Each check runs only for keys never seen: a read value is non-null, and a JSON null set
      // its flag and already added a failure.
      if (!optionsSetToNull && pollOptions == null) {
         missingProperty = AppUtils.addJsonErrorMessage("options", "options", reader, missingProperty);
      }
      if (!expiresInSetToNull && expiresIn == null) {
         missingProperty = AppUtils.addJsonErrorMessage("expiresIn", "expires_in", reader, missingProperty);
      }
      if (!multipleSetToNull && multiple == null) {
         missingProperty = AppUtils.addJsonErrorMessage("multiple", "multiple", reader, missingProperty);
      }
      // No messages means all three locals are non-null, so the unboxing into the constructor's
      // arguments succeeds.
      if (missingProperty.size() == 0) {
         return new NewPoll(pollOptions, expiresIn, multiple);
      }
      // Messages are joined with newlines and passed on in one call; the return below is reached
      // only if that call returns.
      ApiShims.throwJsonData(CollectionsKt.joinToString(missingProperty, "\n", "", "", -1, "...", null));
      return null;
   }

   @Override
   public java.lang.String toString() {
      return "GeneratedJsonAdapter(NewPoll)";
   }

   @Override
   public void toJson(JsonWriter writer, NewPoll value_) throws IOException {
      // This adapter refuses null; nullSafe() wrapping supplies null handling.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("options");
         this.listOfNullableEAdapter.toJson(writer, value_.getOptions());
         writer.name("expires_in");
         // expires_in and multiple are written through the primitive adapters, matching how they
         // are read.
         this.intAdapter.toJson(writer, value_.getExpiresIn());
         writer.name("multiple");
         this.booleanAdapter.toJson(writer, value_.getMultiple());
         writer.endObject();
      }
   }
}
