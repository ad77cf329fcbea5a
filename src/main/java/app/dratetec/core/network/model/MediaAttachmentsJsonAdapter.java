/*
 * Reads and writes MediaAttachments as a JSON object with seven snake_case keys, all holding
 * non-null values. fromJson records each recognised key in a bitmask as it goes and collects a
 * message for every key whose value comes back null. Once the object ends, any message aborts the
 * parse; otherwise the mask decides between the direct constructor, used when every key was
 * present, and Moshi's defaults constructor, which fills in the absent ones. toJson emits all
 * seven keys in the same order as the options list.
 */
package app.dratetec.core.network.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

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
 * GeneratedJsonAdapter for [MediaAttachments].
 */
public final class MediaAttachmentsJsonAdapter extends JsonAdapter<MediaAttachments> {
   /**
    * Built in the constructor from seven names; a name's position is the index handled by the
    * matching switch case and the bit 1 << index in the mask.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<List<String>> listOfNullableEAdapter;
   private final JsonAdapter<Long> longAdapter;
   /**
    * One primitive int adapter serves all four int limits, so the frame-rate and video matrix
    * limits are non-null here.
    */
   private final JsonAdapter<Integer> intAdapter;

   /**
    * Looks up the delegates once per adapter instance; the final argument names the Kotlin
    * property for Moshi's error messages.
    */
   public MediaAttachmentsJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of(new String[]{"supported_mime_types", "image_size_limit", "image_matrix_limit", "video_size_limit", "video_frame_rate_limit", "video_matrix_limit", "description_limit"});
      Type listOfString = Types.newParameterizedType(java.util.List.class, String.class);
      Set annotations = EmptySet.INSTANCE;
      this.listOfNullableEAdapter = moshi.adapter(listOfString, annotations, "supportedMimeTypes");
      this.longAdapter = moshi.adapter(Long.TYPE, annotations, "imageSizeLimit");
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "imageMatrixLimit");
   }

   @Override
   public MediaAttachments fromJson(JsonReader reader) throws IOException {
   try {
      // Reassigned from each helper call, since the helpers return the set to carry forward rather
      // than changing it in place.
      Set missingProperty = EmptySet.INSTANCE;
      reader.beginObject();
      // A cleared bit marks a property read from the JSON; set bits fall back to the defaults
      int mask = -1;
      // Placeholder values; a key absent from the JSON keeps its mask bit set, and the defaults
      // constructor then substitutes the declared default.
      List supportedMimeTypes = null;
      long imageSizeLimit = 0L;
      long videoSizeLimit = 0L;
      int imageMatrixLimit = 0;
      int videoFrameRateLimit = 0;
      int videoMatrixLimit = 0;
      int descriptionLimit = 0;

      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            // An unknown key is not consumed by selectName, so both its name and its value are
            // skipped to stay aligned with the next key.
            case -1 -> {
               reader.skipName();
               reader.skipValue();
            }
            case 0 -> {
               Object obj = listOfNullableEAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("supportedMimeTypes", "supported_mime_types", reader, missingProperty);
               } else {
                  supportedMimeTypes = (List) obj;
               }
               mask &= ~1;
            }
            case 1 -> {
               Object obj = longAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("imageSizeLimit", "image_size_limit", reader, missingProperty);
               } else {
                  imageSizeLimit = ((Number) obj).longValue();
               }
               mask &= ~2;
            }
            case 2 -> {
               Object obj = intAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("imageMatrixLimit", "image_matrix_limit", reader, missingProperty);
               } else {
                  imageMatrixLimit = ((Number) obj).intValue();
               }
               mask &= ~4;
            }
            case 3 -> {
               Object obj = longAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("videoSizeLimit", "video_size_limit", reader, missingProperty);
               } else {
                  videoSizeLimit = ((Number) obj).longValue();
               }
               mask &= ~8;
            }
            // Unlike the configuration adapter, a null frame rate here is a failure, since the
            // property uses the primitive int adapter.
            case 4 -> {
               Object obj = intAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("videoFrameRateLimit", "video_frame_rate_limit", reader, missingProperty);
               } else {
                  videoFrameRateLimit = ((Number) obj).intValue();
               }
               mask &= ~0x10;
            }
            case 5 -> {
               Object obj = intAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("videoMatrixLimit", "video_matrix_limit", reader, missingProperty);
               } else {
                  videoMatrixLimit = ((Number) obj).intValue();
               }
               // Bit 0x20 is cleared whether or not the value was null; a null has already
               // produced a message, which rejects the object first.
               mask &= ~0x20;
            }
            // description_limit is the seventh key, giving bit 0x40 and raising the full-match
            // mask to -128.
            case 6 -> {
               Object obj = intAdapter.fromJson(reader);
               if (obj == null) {
                  missingProperty = AppUtils.addJsonFailureMessage("descriptionLimit", "description_limit", reader, missingProperty);
               } else {
                  descriptionLimit = ((Number) obj).intValue();
               }
               mask &= ~0x40;
            }
         }
      }
      reader.endObject();
      if (missingProperty.size() == 0) {
         // Clearing the seven low bits of -1 gives 0xFFFFFF80, i.e. -128; if only
         // description_limit is absent, the mask is -128 | 0x40 = -64, so the reflective path
         // runs.
         if (mask == -128) {
            return new MediaAttachments(supportedMimeTypes, imageSizeLimit, imageMatrixLimit, videoSizeLimit, videoFrameRateLimit, videoMatrixLimit, descriptionLimit);
         }
         // Passes nine arguments: the seven values, the mask telling which to default, and a null
         // marker for the synthetic constructor's last parameter.
         return Util.lookupDefaultsConstructor(MediaAttachments.class).newInstance(supportedMimeTypes, imageSizeLimit, imageMatrixLimit, videoSizeLimit, videoFrameRateLimit, videoMatrixLimit, descriptionLimit, mask, null);
      }
      // Every message is joined with newlines, without a limit, and handed over at once; the
      // return below runs only if that call comes back.
      ApiShims.throwJsonData(CollectionsKt.joinToString(missingProperty, "\n", "", "", -1, "...", null));
      return null;
   } catch (InvocationTargetException e) {
     // Reports the constructor's own exception rather than the InvocationTargetException wrapping
     // it.
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     // Failing to find or call the defaults constructor is treated as a state that cannot occur.
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, MediaAttachments value_) throws IOException {
      // Only non-null values are accepted; wrapping with nullSafe() adds null handling.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("supported_mime_types");
         this.listOfNullableEAdapter.toJson(writer, value_.getSupportedMimeTypes());
         writer.name("image_size_limit");
         this.longAdapter.toJson(writer, value_.getImageSizeLimit());
         writer.name("image_matrix_limit");
         this.intAdapter.toJson(writer, value_.getImageMatrixLimit());
         writer.name("video_size_limit");
         this.longAdapter.toJson(writer, value_.getVideoSizeLimit());
         writer.name("video_frame_rate_limit");
         this.intAdapter.toJson(writer, value_.getVideoFrameRateLimit());
         writer.name("video_matrix_limit");
         this.intAdapter.toJson(writer, value_.getVideoMatrixLimit());
         // The written key order mirrors the options list, with description_limit last.
         writer.name("description_limit");
         this.intAdapter.toJson(writer, value_.getDescriptionLimit());
         writer.endObject();
      }
   }

   @Override
   public java.lang.String toString() {
      // Label used when the adapter is printed, e.g. in Moshi diagnostics.
      return "GeneratedJsonAdapter(MediaAttachments)";
   }
}
