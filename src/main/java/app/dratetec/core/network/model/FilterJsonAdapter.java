/*
 * Converts between a JSON filter object and a Filter for Moshi. Each of the six constructor
 * parameters has a default, so fromJson never reports a missing key: each key it sees clears its
 * bit in a mask, and absent keys are left to the constructor's defaults. A key present with null
 * is still an error for every field except expires_at, and any error stops construction. toJson
 * writes all six keys back.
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
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.AppUtils;
import unnamed.ApiShims;

public final class FilterJsonAdapter extends JsonAdapter<Filter> {
   private final JsonReader.Options options = JsonReader.Options.of("id", "title", "context", "expires_at", "filter_action", "keywords");
   private final JsonAdapter<String> stringAdapter;
   /**
    * Reads the JSON key context as a Set of FilterContext, so repeated entries collapse into one.
    */
   private final JsonAdapter<Set<FilterContext>> setOfNullableEAdapter;
   private final JsonAdapter<Date> nullableDateAdapter;
   private final JsonAdapter<FilterAction> filterActionAdapter;
   private final JsonAdapter<List<FilterKeyword>> listOfNullableEAdapter;

   public FilterJsonAdapter(Moshi moshi) {
      Set emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
      this.setOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(Set.class, FilterContext.class), emptySet, "contexts");
      this.nullableDateAdapter = moshi.adapter(Date.class, emptySet, "expiresAt");
      this.filterActionAdapter = moshi.adapter(FilterAction.class, emptySet, "filterAction");
      this.listOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterKeyword.class), emptySet, "keywords");
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("Filter");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public Filter fromJson(JsonReader reader) throws IOException {
   // The reflective defaults constructor below can throw, which is why the whole parse sits inside
   // this try.
   try {
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Cleared bits mark defaulted constructor parameters that were present in the JSON.
      int mask = -1;
      String id = null;
      String title = null;
      Set contexts = null;
      Date expiresAt = null;
      FilterAction filterAction = null;
      List keywords = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object idValue = this.stringAdapter.fromJson(reader);
               if (idValue == null) {
                  errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
               } else {
                  id = (String)idValue;
               }

               // Bit 0 is cleared even when the value was null, because the key was supplied. The
               // recorded error then prevents construction anyway.
               mask &= -2;
               break;
            case 1:
               Object titleValue = this.stringAdapter.fromJson(reader);
               if (titleValue == null) {
                  errors = AppUtils.addJsonFailureMessage("title", "title", reader, errors);
               } else {
                  title = (String)titleValue;
               }

               mask &= -3;
               break;
            case 2:
               Object contextsValue = this.setOfNullableEAdapter.fromJson(reader);
               if (contextsValue == null) {
                  errors = AppUtils.addJsonFailureMessage("contexts", "context", reader, errors);
               } else {
                  contexts = (Set)contextsValue;
               }

               mask &= -5;
               break;
            case 3:
               expiresAt = (Date)this.nullableDateAdapter.fromJson(reader);
               // expires_at is the only key here that accepts null without a message, and it still
               // clears bit 3 (-9 is ~8).
               mask &= -9;
               break;
            case 4:
               Object filterActionValue = this.filterActionAdapter.fromJson(reader);
               if (filterActionValue == null) {
                  errors = AppUtils.addJsonFailureMessage("filterAction", "filter_action", reader, errors);
               } else {
                  filterAction = (FilterAction)filterActionValue;
               }

               // Clears bit 4 (-17 is ~16). A null filter_action is an error, not a request for
               // the default.
               mask &= -17;
               break;
            case 5:
               Object keywordsValue = this.listOfNullableEAdapter.fromJson(reader);
               if (keywordsValue == null) {
                  errors = AppUtils.addJsonFailureMessage("keywords", "keywords", reader, errors);
               } else {
                  keywords = (List)keywordsValue;
               }

               // Clears bit 5 (-33 is ~32) for keywords, the last constructor parameter.
               mask &= -33;
         }
      }

      reader.endObject();
      // No absence checks follow endObject, because a missing key keeps its mask bit set and
      // therefore its default.
      if (errors.size() == 0) {
         // -64 is ~63, meaning bits 0 to 5 are all cleared and all six keys appeared. An object
         // with only id, title and context leaves the mask at -8 (~7), so the defaults constructor
         // fills expiresAt, filterAction and keywords.
         if (mask == -64) {
            return new Filter(id, title, contexts, expiresAt, filterAction, keywords);
         }

         // The set bits in mask tell the synthetic constructor which parameters take their
         // defaults, and the trailing null is its marker argument.
         return Util.lookupDefaultsConstructor(Filter.class).newInstance(id, title, contexts, expiresAt, filterAction, keywords, mask, null);
      }

      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   } catch (InvocationTargetException e) {
     // Unwraps an exception thrown by the Filter constructor itself. This catch must precede the
     // broader ReflectiveOperationException catch.
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, Filter value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every key is always written, including context from getContexts and a null expires_at
         // through the nullable date adapter.
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("title");
         this.stringAdapter.toJson(writer, value_.getTitle());
         writer.name("context");
         this.setOfNullableEAdapter.toJson(writer, value_.getContexts());
         writer.name("expires_at");
         this.nullableDateAdapter.toJson(writer, value_.getExpiresAt());
         writer.name("filter_action");
         this.filterActionAdapter.toJson(writer, value_.getFilterAction());
         writer.name("keywords");
         this.listOfNullableEAdapter.toJson(writer, value_.getKeywords());
         writer.endObject();
      }
   }
}
