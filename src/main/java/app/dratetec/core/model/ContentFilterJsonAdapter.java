/*
 * Converts ContentFilter objects to and from JSON objects with six named properties, using Moshi
 * adapters obtained once in the constructor. Reading matches property names against a fixed
 * options table and collects a message for each required property that is null or absent. If any
 * message was collected, it throws one combined error. A bit mask records which defaultable
 * properties appeared and chooses between the plain constructor and a reflective defaults
 * constructor; writing emits all six properties in table order.
 */
package app.dratetec.core.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

import unnamed.ApiShims;

import unnamed.AppUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;


public final class ContentFilterJsonAdapter extends JsonAdapter<ContentFilter> {
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Set<FilterContext>> setOfNullableEAdapter;
   private final JsonAdapter<Date> nullableDateAdapter;
   private final JsonAdapter<FilterAction> filterActionAdapter;
   private final JsonAdapter<List<FilterKeyword>> listOfNullableEAdapter;
   private final JsonReader.Options options;

   public ContentFilterJsonAdapter(Moshi moshi) {
      super();
      Set annotations = EmptySet.INSTANCE;
      // Positions in this table are the case numbers in fromJson, so the order of names must stay
      // in step with the switch.
      this.options = JsonReader.Options.of("id", "title", "contexts", "expiresAt", "filterAction", "keywords");
      this.stringAdapter = moshi.adapter(String.class, annotations, "id");
      this.setOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(Set.class, FilterContext.class), annotations, "contexts");
      this.nullableDateAdapter = moshi.adapter(Date.class, annotations, "expiresAt");
      this.filterActionAdapter = moshi.adapter(FilterAction.class, annotations, "filterAction");
      this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterKeyword.class), annotations, "keywords");
   }

   @Override
   public ContentFilter fromJson(JsonReader reader) throws IOException {
   // Reflection is used only on the defaults-constructor path. An exception thrown by that
   // constructor arrives wrapped in InvocationTargetException and is unwrapped; any other
   // reflective failure is raised as an AssertionError.
   try {
      // Holds the accumulated messages; each AppUtils call returns the set to keep, so the result
      // must be reassigned.
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // A cleared bit marks a property with a default value that was present in the JSON.
      int mask = -1;
      // Set when a required property arrived as an explicit JSON null, so the missing-property
      // check after the loop does not report the same name twice.
      boolean idWasNull = false;
      boolean titleWasNull = false;
      boolean filterActionWasNull = false;
      Set<FilterContext> contexts = null;
      Date expiresAt = null;
      List<FilterKeyword> keywords = null;
      String id = null;
      String title = null;
      FilterAction filterAction = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown names come back as -1 without being consumed, so both the name and its value
         // are skipped.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
               idWasNull = true;
            } else {
               id = value;
            }
            break;
         }
         case 1: {
            String value = this.stringAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("title", "title", reader, errors);
               titleWasNull = true;
            } else {
               title = value;
            }
            break;
         }
         case 2: {
            Set<FilterContext> value = this.setOfNullableEAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("contexts", "contexts", reader, errors);
            } else {
               contexts = value;
            }
            // Clears bit 2 (-5 is ~4) even when the value was null; a null still blocks
            // construction through the recorded message.
            mask &= -5;
            break;
         }
         case 3:
            // Optional and may be null; this only clears bit 3 (-9 is ~8).
            expiresAt = this.nullableDateAdapter.fromJson(reader);
            mask &= -9;
            break;
         case 4: {
            FilterAction value = this.filterActionAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("filterAction", "filterAction", reader, errors);
               filterActionWasNull = true;
            } else {
               filterAction = value;
            }
            break;
         }
         case 5: {
            List<FilterKeyword> value = this.listOfNullableEAdapter.fromJson(reader);
            if(value == null) {
               errors = AppUtils.addJsonFailureMessage("keywords", "keywords", reader, errors);
            } else {
               keywords = value;
            }
            // Clears bit 5 (-33 is ~32).
            mask &= -33;
            break;
         }
         default:
            break;
         }
      }

      reader.endObject();
      // Id can still be null here only when its name never appeared, so this records a
      // missing-property message rather than a null-value one.
      if(!idWasNull && id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if(!titleWasNull && title == null) {
         errors = AppUtils.addJsonErrorMessage("title", "title", reader, errors);
      }

      if(!filterActionWasNull && filterAction == null) {
         errors = AppUtils.addJsonErrorMessage("filterAction", "filterAction", reader, errors);
      }

      // Example: with contexts, expiresAt and keywords all present, mask is -1 & ~4 & ~8 & ~32 =
      // -45 and the primary constructor runs. If keywords is absent, mask stays -13 and goes to
      // the defaults constructor with a trailing null marker; a set bit selects that parameter's
      // default.
      if(errors.size() == 0) {
         return mask == -45?new ContentFilter(id, title, contexts, expiresAt, filterAction, keywords):Util.lookupDefaultsConstructor(ContentFilter.class).newInstance(id, title, contexts, expiresAt, filterAction, keywords, mask, null);
      }

      // All messages are joined, one per line, into a single JSON data error.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   } catch (InvocationTargetException e) {
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, ContentFilter filter) throws IOException {
      // This adapter does not accept null itself; callers that must write null need to wrap it
      // with nullSafe().
      if(filter == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, filter.getId());
      writer.name("title");
      this.stringAdapter.toJson(writer, filter.getTitle());
      writer.name("contexts");
      this.setOfNullableEAdapter.toJson(writer, filter.getContexts());
      writer.name("expiresAt");
      this.nullableDateAdapter.toJson(writer, filter.getExpiresAt());
      writer.name("filterAction");
      this.filterActionAdapter.toJson(writer, filter.getFilterAction());
      writer.name("keywords");
      this.listOfNullableEAdapter.toJson(writer, filter.getKeywords());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ContentFilter)";
   }
}
