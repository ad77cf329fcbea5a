/*
 * Converts between JSON objects and MediaAttachmentConfiguration values for Moshi, mapping six
 * snake_case keys onto the constructor's six arguments. fromJson reads the object in one pass,
 * storing each recognised value in a local and clearing one bit of a mask per key seen. It then
 * uses the plain constructor when all six keys appeared, or Moshi's defaults constructor
 * otherwise. Null values for the four non-null properties are collected as messages and reported
 * together after the object closes. toJson writes the six keys back in a fixed order.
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

public final class MediaAttachmentConfigurationJsonAdapter extends JsonAdapter<MediaAttachmentConfiguration> {
      /**
       * The key order fixes the indices selectName returns: 0 for supported_mime_types up to 5 for
       * video_matrix_limit, matching the switch cases and mask bits 1 through 0x20.
       */
      private final JsonReader.Options options = JsonReader.Options.of("supported_mime_types", "image_size_limit", "image_matrix_limit", "video_size_limit", "video_frame_rate_limit", "video_matrix_limit");

      private final JsonAdapter<List<String>> listOfNullableEAdapter;
      private final JsonAdapter<Long> longAdapter;
      private final JsonAdapter<Integer> intAdapter;
      /**
       * Boxed Integer adapter, so the frame-rate and video matrix limits can hold a JSON null;
       * intAdapter serves the primitive image matrix limit.
       */
      private final JsonAdapter<Integer> nullableIntAdapter;

      /**
       * Resolves each delegate once from the given Moshi with no qualifier annotations; the
       * trailing string is the Kotlin property name Moshi uses in its error messages.
       */
      public MediaAttachmentConfigurationJsonAdapter(Moshi moshi) {
         Type type = Types.newParameterizedType(List.class, String.class);
         Set noAnnotations = EmptySet.INSTANCE;
         this.listOfNullableEAdapter = moshi.adapter(type, noAnnotations, "supportedMimeTypes");
         this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "imageSizeLimit");
         this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "imageMatrixLimit");
         this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "videoFrameRateLimit");
      }

      @Override
      public MediaAttachmentConfiguration fromJson(JsonReader reader) throws IOException {
      try {
         // Starts as the shared empty set; each failure helper returns the set to use next, which
         // is why the result is reassigned every time.
         Set missingProperty = EmptySet.INSTANCE;
         reader.beginObject();
         // A cleared bit marks a property read from the JSON; set bits fall back to the defaults
         int mask = -1;
         List supportedMimeTypes = null;
         // Zero and null are placeholders; for a key that never appears, its mask bit stays set
         // and the defaults constructor ignores the placeholder.
         long imageSizeLimit = 0L;
         long videoSizeLimit = 0L;
         int imageMatrixLimit = 0;
         Integer videoFrameRateLimit = null;
         Integer videoMatrixLimit = null;

         while (reader.hasNext()) {
            switch (reader.selectName(options)) {
               // selectName does not consume an unrecognised name, so the name and its whole
               // value, even a nested object or array, are skipped explicitly.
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
                  // The bit is cleared even when the value was null; that path has already added a
                  // message, so the object is rejected before the mask is ever used.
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
               case 4 -> {
                  // A JSON null is kept as null here and still clears bit 0x10, so an explicit
                  // null overrides the constructor default while an absent key keeps it.
                  videoFrameRateLimit = nullableIntAdapter.fromJson(reader);
                  mask &= ~0x10;
               }
               case 5 -> {
                  videoMatrixLimit = nullableIntAdapter.fromJson(reader);
                  mask &= ~0x20;
               }
            }
         }
         reader.endObject();
         if (missingProperty.size() == 0) {
            // -1 with the six low bits cleared is 0xFFFFFFC0, which is -64; any unread key leaves
            // its bit set, e.g. a missing video_matrix_limit gives -64 | 0x20 = -32, so the
            // defaults path is taken.
            if (mask == -64) {
               return new MediaAttachmentConfiguration(supportedMimeTypes, imageSizeLimit, imageMatrixLimit, videoSizeLimit, videoFrameRateLimit, videoMatrixLimit);
            }
            // Moshi's Util finds the Kotlin synthetic constructor that takes the six values, then
            // the mask, then a marker passed as null; set bits make it compute those parameters'
            // defaults.
            return Util.lookupDefaultsConstructor(MediaAttachmentConfiguration.class).newInstance(supportedMimeTypes, imageSizeLimit, imageMatrixLimit, videoSizeLimit, videoFrameRateLimit, videoMatrixLimit, mask, null);
         }
         // All messages are joined with newlines, with no limit on their count, and passed on in
         // one call; the return below is reached only if that call returns normally.
         ApiShims.throwJsonData(CollectionsKt.joinToString(missingProperty, "\n", "", "", -1, "...", null));
         return null;
      } catch (InvocationTargetException e) {
        // Unwraps an exception thrown inside the reflectively invoked constructor so the caller
        // sees the original failure, not the reflection wrapper.
        throw Util.rethrowCause(e);
      } catch (ReflectiveOperationException e) {
        // Any other reflection failure means the expected constructor could not be found or used,
        // which is treated as an impossible state.
        throw new AssertionError(e);
      }
      }

      @Override
      public void toJson(JsonWriter writer, MediaAttachmentConfiguration value_) throws IOException {
         // This adapter cannot write null itself; callers that need null support wrap it with
         // nullSafe().
         if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
         } else {
            writer.beginObject();
            // Keys are written in the same order as the options list, each through the delegate
            // matching the property's declared type.
            writer.name("supported_mime_types");
            this.listOfNullableEAdapter.toJson(writer, value_.getSupportedMimeTypes());
            writer.name("image_size_limit");
            this.longAdapter.toJson(writer, value_.getImageSizeLimit());
            writer.name("image_matrix_limit");
            this.intAdapter.toJson(writer, value_.getImageMatrixLimit());
            writer.name("video_size_limit");
            this.longAdapter.toJson(writer, value_.getVideoSizeLimit());
            writer.name("video_frame_rate_limit");
            this.nullableIntAdapter.toJson(writer, value_.getVideoFrameRateLimit());
            writer.name("video_matrix_limit");
            this.nullableIntAdapter.toJson(writer, value_.getVideoMatrixLimit());
            writer.endObject();
         }
      }

      @Override
      public java.lang.String toString() {
         // Identifies the adapter when Moshi or callers print it, for example in diagnostic
         // output.
         return "GeneratedJsonAdapter(MediaAttachmentConfiguration)";
      }
}
