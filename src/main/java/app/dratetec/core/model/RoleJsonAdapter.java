/*
 * Reads and writes Role as a JSON object with the keys name, color and highlighted, using adapters
 * obtained once from the Moshi instance in the constructor. fromJson gathers every problem into a
 * set of messages instead of stopping at the first one, then either builds a Role or passes all
 * the messages on together. A bit mask records whether highlighted appeared, and that decides
 * between the plain constructor and the defaults constructor. toJson writes the three keys in a
 * fixed order.
 */
package app.dratetec.core.model;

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
 * JSON adapter for {@link Role}.
 * 
 * GeneratedJsonAdapter(Role)
 */
public final class RoleJsonAdapter extends JsonAdapter<Role> {
   /**
    * Key order here fixes the indices that selectName returns, so cases 0, 1 and 2 in fromJson
    * must stay in step with it.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;

   public RoleJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("name", "color", "highlighted");
      EmptySet annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "name");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "highlighted");
   }

   @Override
   public Role fromJson(JsonReader reader) throws IOException {
   try {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Bits are cleared for present fields that have a default value
      int mask = -1;
      // These flags tell an explicit JSON null apart from an absent key, so each field gets one
      // message, not two.
      boolean nameWasNull = false;
      boolean colorWasNull = false;
      String name = null;
      String color = null;
      boolean highlighted = false;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0: {
               Object value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  nameWasNull = true;
                  errors = AppUtils.addJsonFailureMessage("name", "name", reader, errors);
               } else {
                  name = (String)value;
               }
               break;
            }
            case 1: {
               Object value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  colorWasNull = true;
                  errors = AppUtils.addJsonFailureMessage("color", "color", reader, errors);
               } else {
                  color = (String)value;
               }
               break;
            }
            case 2: {
               Object value = this.booleanAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("highlighted", "highlighted", reader, errors);
               } else {
                  highlighted = (Boolean)value;
               }

               // The bit is cleared even when the value was null: -1 & -5 gives -5.
               mask &= -5;
               break;
            }
         }
      }

      reader.endObject();
      // Only a key that never appeared gets the missing-field message here, because a null already
      // got its failure message in the loop.
      if (!nameWasNull && name == null) {
         errors = AppUtils.addJsonErrorMessage("name", "name", reader, errors);
      }

      if (!colorWasNull && color == null) {
         errors = AppUtils.addJsonErrorMessage("color", "color", reader, errors);
      }

      if (errors.size() == 0) {
         // A mask of -5 means highlighted was read, so the plain constructor is used. With -1, the
         // defaults constructor receives the mask so that it supplies highlighted itself.
         return mask == -5
            ? new Role(name, color, highlighted)
            : Util.lookupDefaultsConstructor(Role.class).newInstance(name, color, highlighted, mask, null);
      } else {
         // All messages are joined with newlines. The return below is reached only if this call
         // returns.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   } catch (InvocationTargetException e) {
     // Unwraps an exception raised inside the reflectively called constructor, so the caller sees
     // the original exception.
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, Role value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("name");
      this.stringAdapter.toJson(writer, value.getName());
      writer.name("color");
      this.stringAdapter.toJson(writer, value.getColor());
      writer.name("highlighted");
      this.booleanAdapter.toJson(writer, value.getHighlighted());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Role)";
   }
}
