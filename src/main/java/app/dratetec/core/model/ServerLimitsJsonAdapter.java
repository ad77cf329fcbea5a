/*
 * Maps ServerLimits to and from a JSON object of fourteen numeric keys, using one adapter each for
 * int, long and boxed Integer values. fromJson reads keys in any order and skips unknown ones. For
 * every known key it meets, it clears one bit of a mask, so the mask records which fields were
 * present. Problems such as a null for a primitive field are gathered into a message set and
 * reported together after the object ends. With every key present the plain constructor is called;
 * otherwise the defaults constructor gets the mask and fills in the rest. toJson writes all
 * fourteen keys in options order.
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
 * JSON adapter for {@link ServerLimits}.
 * 
 * GeneratedJsonAdapter(ServerLimits)
 */
public final class ServerLimitsJsonAdapter extends JsonAdapter<ServerLimits> {
   /**
    * selectName returns the position of a key in this list, and the case labels and mask bits in
    * fromJson follow the same positions.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<Long> longAdapter;
   /**
    * This adapter is requested for the boxed Integer class, unlike intAdapter, which is requested
    * for the primitive type. Its results are stored without a null check.
    */
   private final JsonAdapter<Integer> nullableIntAdapter;

   public ServerLimitsJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("maxChars", "pollMaxOptions", "pollMaxLength", "pollMinDuration", "pollMaxDuration", "charactersReservedPerUrl", "videoSizeLimit", "imageSizeLimit", "imageMatrixLimit", "maxMediaAttachments", "maxMediaDescriptionChars", "maxFields", "maxFieldNameLength", "maxFieldValueLength");
      EmptySet annotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "maxChars");
      this.longAdapter = moshi.adapter(Long.TYPE, annotations, "pollMaxDuration");
      this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "maxFieldNameLength");
   }

   @Override
   public ServerLimits fromJson(JsonReader reader) throws IOException {
   try {
      // Starts as the shared empty set. Each addJson call returns the set to use next, which is
      // why every result is reassigned to errors.
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Bits are cleared for present fields that have a default value
      int mask = -1;
      // Zero is only a placeholder for absent keys: their mask bit stays set, and the defaults
      // constructor then supplies the value.
      int maxChars = 0;
      int pollMaxOptions = 0;
      int pollMaxLength = 0;
      int pollMinDuration = 0;
      int charactersReservedPerUrl = 0;
      int imageMatrixLimit = 0;
      int maxMediaAttachments = 0;
      int maxMediaDescriptionChars = 0;
      int maxFields = 0;
      long pollMaxDuration = 0L;
      long videoSizeLimit = 0L;
      long imageSizeLimit = 0L;
      // These two accept JSON null without a failure message, unlike every other field.
      Integer maxFieldNameLength = null;
      Integer maxFieldValueLength = null;

      // A repeated key is read again and the last value wins; its mask bit is simply cleared a
      // second time.
      while(reader.hasNext()) {
         Object value;
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A null here adds a failure message but still clears the bit, so the field counts
               // as present. The message set then keeps any object from being built.
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("maxChars", "maxChars", reader, errors);
               } else {
                  maxChars = ((Number)value).intValue();
               }

               // Bit n belongs to option index n: -2 clears bit 0, -3 clears bit 1, -5 clears bit
               // 2, and so on up to -8193 for bit 13.
               mask &= -2;
               break;
            case 1:
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("pollMaxOptions", "pollMaxOptions", reader, errors);
               } else {
                  pollMaxOptions = ((Number)value).intValue();
               }

               mask &= -3;
               break;
            case 2:
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("pollMaxLength", "pollMaxLength", reader, errors);
               } else {
                  pollMaxLength = ((Number)value).intValue();
               }

               mask &= -5;
               break;
            case 3:
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("pollMinDuration", "pollMinDuration", reader, errors);
               } else {
                  pollMinDuration = ((Number)value).intValue();
               }

               mask &= -9;
               break;
            case 4:
               // This field and the two size limits go through the long adapter, so values beyond
               // int range are kept.
               value = this.longAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("pollMaxDuration", "pollMaxDuration", reader, errors);
               } else {
                  pollMaxDuration = ((Number)value).longValue();
               }

               mask &= -17;
               break;
            case 5:
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("charactersReservedPerUrl", "charactersReservedPerUrl", reader, errors);
               } else {
                  charactersReservedPerUrl = ((Number)value).intValue();
               }

               mask &= -33;
               break;
            case 6:
               value = this.longAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("videoSizeLimit", "videoSizeLimit", reader, errors);
               } else {
                  videoSizeLimit = ((Number)value).longValue();
               }

               mask &= -65;
               break;
            case 7:
               value = this.longAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("imageSizeLimit", "imageSizeLimit", reader, errors);
               } else {
                  imageSizeLimit = ((Number)value).longValue();
               }

               mask &= -129;
               break;
            case 8:
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("imageMatrixLimit", "imageMatrixLimit", reader, errors);
               } else {
                  imageMatrixLimit = ((Number)value).intValue();
               }

               mask &= -257;
               break;
            case 9:
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("maxMediaAttachments", "maxMediaAttachments", reader, errors);
               } else {
                  maxMediaAttachments = ((Number)value).intValue();
               }

               mask &= -513;
               break;
            case 10:
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("maxMediaDescriptionChars", "maxMediaDescriptionChars", reader, errors);
               } else {
                  maxMediaDescriptionChars = ((Number)value).intValue();
               }

               mask &= -1025;
               break;
            case 11:
               value = this.intAdapter.fromJson(reader);
               if (value == null) {
                  errors = AppUtils.addJsonFailureMessage("maxFields", "maxFields", reader, errors);
               } else {
                  maxFields = ((Number)value).intValue();
               }

               mask &= -2049;
               break;
            case 12:
               // The value is stored directly, so JSON null leaves the field null and adds no
               // message.
               maxFieldNameLength = this.nullableIntAdapter.fromJson(reader);
               mask &= -4097;
               break;
            case 13:
               maxFieldValueLength = this.nullableIntAdapter.fromJson(reader);
               mask &= -8193;
               break;
            default:
               break;
         }
      }

      reader.endObject();
      if (errors.size() == 0) {
         // -16384 is -1 with bits 0 to 13 cleared, which means all fourteen keys appeared. If
         // imageSizeLimit (bit 7) were missing, the mask would be -16384 + 128 = -16256, and the
         // defaults constructor would be used with that mask.
         return mask == -16384
            ? new ServerLimits(maxChars, pollMaxOptions, pollMaxLength, pollMinDuration, pollMaxDuration, charactersReservedPerUrl, videoSizeLimit, imageSizeLimit, imageMatrixLimit, maxMediaAttachments, maxMediaDescriptionChars, maxFields, maxFieldNameLength, maxFieldValueLength)
            : Util.lookupDefaultsConstructor(ServerLimits.class).newInstance(maxChars, pollMaxOptions, pollMaxLength, pollMinDuration, pollMaxDuration, charactersReservedPerUrl, videoSizeLimit, imageSizeLimit, imageMatrixLimit, maxMediaAttachments, maxMediaDescriptionChars, maxFields, maxFieldNameLength, maxFieldValueLength, mask, null);
      } else {
         // Each collected message goes on its own line. Nothing is built when any message exists.
         ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
         return null;
      }
   } catch (InvocationTargetException e) {
     // A failure thrown inside the ServerLimits constructor reaches the caller as itself, not
     // wrapped.
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     // Any other reflective failure means the defaults constructor could not be found or called,
     // and it is raised as an AssertionError.
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, ServerLimits value) throws IOException {
      // A null ServerLimits goes to a NullPointerException instead of being written.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("maxChars");
      // Key order matches options, but fromJson accepts keys in any order, so this order only
      // affects the output text.
      this.intAdapter.toJson(writer, value.getMaxChars());
      writer.name("pollMaxOptions");
      this.intAdapter.toJson(writer, value.getPollMaxOptions());
      writer.name("pollMaxLength");
      this.intAdapter.toJson(writer, value.getPollMaxLength());
      writer.name("pollMinDuration");
      this.intAdapter.toJson(writer, value.getPollMinDuration());
      writer.name("pollMaxDuration");
      this.longAdapter.toJson(writer, value.getPollMaxDuration());
      writer.name("charactersReservedPerUrl");
      this.intAdapter.toJson(writer, value.getCharactersReservedPerUrl());
      writer.name("videoSizeLimit");
      this.longAdapter.toJson(writer, value.getVideoSizeLimit());
      writer.name("imageSizeLimit");
      this.longAdapter.toJson(writer, value.getImageSizeLimit());
      writer.name("imageMatrixLimit");
      this.intAdapter.toJson(writer, value.getImageMatrixLimit());
      writer.name("maxMediaAttachments");
      this.intAdapter.toJson(writer, value.getMaxMediaAttachments());
      writer.name("maxMediaDescriptionChars");
      this.intAdapter.toJson(writer, value.getMaxMediaDescriptionChars());
      writer.name("maxFields");
      this.intAdapter.toJson(writer, value.getMaxFields());
      writer.name("maxFieldNameLength");
      // The getters for these two may return null, and those values go through the boxed adapter.
      this.nullableIntAdapter.toJson(writer, value.getMaxFieldNameLength());
      writer.name("maxFieldValueLength");
      this.nullableIntAdapter.toJson(writer, value.getMaxFieldValueLength());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ServerLimits)";
   }
}
