/*
 * Converts between a JSON object and a DeletedStatus for Moshi. Reading matches each key against a
 * fixed option table, and writing puts every property back under the same twelve keys. fromJson
 * collects one message for each required value (id, spoiler_text, visibility, sensitive,
 * created_at) that is null or absent, and it builds nothing unless that set stays empty. The quote
 * and quote_approval parameters have constructor defaults, so a bit mask records which of them
 * appeared and picks either the plain constructor or Moshi's reflective defaults constructor.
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

public final class DeletedStatusJsonAdapter extends JsonAdapter<DeletedStatus> {
   /**
    * Each name's index here is its case number in fromJson's switch, so reordering names means
    * renumbering those cases. The mask bits follow the constructor's parameter order instead,
    * which happens to match for quote and quote_approval.
    */
   private final JsonReader.Options options = JsonReader.Options.of("id", "text", "in_reply_to_id", "spoiler_text", "visibility", "sensitive", "media_attachments", "poll", "created_at", "language", "quote", "quote_approval");
   /**
    * Serves id and spoiler_text, whose null results fromJson treats as errors.
    * nullableStringAdapter below is requested the same way, but its null results are simply kept.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Status.Visibility> visibilityAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   private final JsonAdapter<List<Attachment>> nullableListOfNullableEAdapter;
   private final JsonAdapter<Poll> nullablePollAdapter;
   private final JsonAdapter<Date> dateAdapter;
   private final JsonAdapter<Status.Quote> nullableQuoteAdapter;
   private final JsonAdapter<Status.QuoteApproval> nullableQuoteApprovalAdapter;

   /**
    * Resolves each nested adapter once from the given Moshi with no qualifier annotations, so
    * every fromJson and toJson call reuses them. The last argument labels the property in Moshi's
    * error reporting.
    */
   public DeletedStatusJsonAdapter(Moshi moshi) {
      Set emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
      this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "text");
      this.visibilityAdapter = moshi.adapter(Status.Visibility.class, emptySet, "visibility");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "sensitive");
      // The parameterized List type keeps the Attachment element type for Moshi. The values are
      // read from the JSON key media_attachments, not attachments.
      this.nullableListOfNullableEAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class), emptySet, "attachments");
      this.nullablePollAdapter = moshi.adapter(Poll.class, emptySet, "poll");
      this.dateAdapter = moshi.adapter(Date.class, emptySet, "createdAt");
      this.nullableQuoteAdapter = moshi.adapter(Status.Quote.class, emptySet, "quote");
      this.nullableQuoteApprovalAdapter = moshi.adapter(Status.QuoteApproval.class, emptySet, "quoteApproval");
   }

   @Override
   public String toString() {
      // Produces the fixed label GeneratedJsonAdapter(DeletedStatus) and depends on no state.
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("DeletedStatus");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public DeletedStatus fromJson(JsonReader reader) throws IOException {
   try {
      // Starts as Kotlin's shared empty set. Each AppUtils helper returns the set to carry
      // forward, which is why every call reassigns it.
      Set errors = EmptySet.INSTANCE;
      reader.beginObject();
      // Cleared bits mark defaulted constructor parameters that were present in the JSON.
      int mask = -1;
      // The "seen" flags record required fields already reported as null.
      boolean idSeen = false;
      boolean spoilerTextSeen = false;
      String id = null;
      String spoilerText = null;
      boolean visibilitySeen = false;
      boolean sensitiveSeen = false;
      Status.Visibility visibility = null;
      Boolean sensitive = null;
      boolean createdAtSeen = false;
      String text = null;
      Date createdAt = null;
      String inReplyToId = null;
      List attachments = null;
      Poll poll = null;
      String language = null;
      Object quote = null;
      Object quoteApproval = null;

      while(reader.hasNext()) {
         // selectName returns the matching index into options, or -1 for an unknown key. On -1 the
         // name is left unread, so skipName and skipValue drop both the name and its value.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object idValue = this.stringAdapter.fromJson(reader);
               // A null for a required field is reported right away and flagged, so the absence
               // check after endObject does not add a second message for the same key.
               if (idValue == null) {
                  errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
                  idSeen = true;
               } else {
                  id = (String)idValue;
               }
               break;
            case 1:
               // Optional fields take whatever the nested adapter yields, null included, and
               // record no message.
               text = (String)this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               inReplyToId = (String)this.nullableStringAdapter.fromJson(reader);
               break;
            case 3:
               Object spoilerTextValue = this.stringAdapter.fromJson(reader);
               if (spoilerTextValue == null) {
                  errors = AppUtils.addJsonFailureMessage("spoilerText", "spoiler_text", reader, errors);
                  spoilerTextSeen = true;
               } else {
                  spoilerText = (String)spoilerTextValue;
               }
               break;
            case 4:
               Object visibilityValue = this.visibilityAdapter.fromJson(reader);
               if (visibilityValue == null) {
                  errors = AppUtils.addJsonFailureMessage("visibility", "visibility", reader, errors);
                  visibilitySeen = true;
               } else {
                  visibility = (Status.Visibility)visibilityValue;
               }
               break;
            case 5:
               Object sensitiveValue = this.booleanAdapter.fromJson(reader);
               if (sensitiveValue == null) {
                  errors = AppUtils.addJsonFailureMessage("sensitive", "sensitive", reader, errors);
                  sensitiveSeen = true;
               } else {
                  sensitive = (Boolean)sensitiveValue;
               }
               break;
            case 6:
               attachments = (List)this.nullableListOfNullableEAdapter.fromJson(reader);
               break;
            case 7:
               poll = (Poll)this.nullablePollAdapter.fromJson(reader);
               break;
            case 8:
               Object createdAtValue = this.dateAdapter.fromJson(reader);
               if (createdAtValue == null) {
                  errors = AppUtils.addJsonFailureMessage("createdAt", "created_at", reader, errors);
                  createdAtSeen = true;
               } else {
                  createdAt = (Date)createdAtValue;
               }
               break;
            case 9:
               language = (String)this.nullableStringAdapter.fromJson(reader);
               break;
            case 10:
               quote = this.nullableQuoteAdapter.fromJson(reader);
               // Clears bit 10 (-1025 is ~1024) to mark the quote parameter as supplied even when
               // its value is null, so its default is not applied.
               mask &= -1025;
               break;
            case 11:
               quoteApproval = this.nullableQuoteApprovalAdapter.fromJson(reader);
               // Clears bit 11 (-2049 is ~2048) for quoteApproval, by the same rule as quote.
               mask &= -2049;
         }
      }

      reader.endObject();
      // A required key that never appeared is reported here. A key that appeared as null was
      // already reported and is skipped through its flag.
      if (!idSeen && id == null) {
         errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
      }

      if (!spoilerTextSeen && spoilerText == null) {
         errors = AppUtils.addJsonErrorMessage("spoilerText", "spoiler_text", reader, errors);
      }

      if (!visibilitySeen && visibility == null) {
         errors = AppUtils.addJsonErrorMessage("visibility", "visibility", reader, errors);
      }

      if (!sensitiveSeen && sensitive == null) {
         errors = AppUtils.addJsonErrorMessage("sensitive", "sensitive", reader, errors);
      }

      Set allErrors;
      // Same test as the checks above, written as a branch that keeps the current set when
      // created_at was seen or set.
      if (createdAtSeen || createdAt != null) {
         allErrors = errors;
      } else {
         allErrors = AppUtils.addJsonErrorMessage("createdAt", "created_at", reader, errors);
      }

      errors = allErrors;
      // Any message stops construction, and every problem found in the object is reported together
      // rather than only the first.
      if (allErrors.size() == 0) {
         // -3073 is ~3072, meaning bits 10 and 11 are both cleared: both quote keys were present,
         // so the constructor is called directly. If only quote is present, mask stays at -1025
         // and the reflective path below is taken.
         if (mask == -3073) {
            return new DeletedStatus(id, text, inReplyToId, spoilerText, visibility, sensitive, attachments, poll, createdAt, language, (Status.Quote)quote, (Status.QuoteApproval)quoteApproval);
         }

         // The defaults constructor takes the mask plus a trailing null marker, and a set bit
         // makes it use the Kotlin default for that parameter. Only bits 10 and 11 are ever
         // cleared in this adapter.
         return Util.lookupDefaultsConstructor(DeletedStatus.class).newInstance(id, text, inReplyToId, spoilerText, visibility, sensitive, attachments, poll, createdAt, language, (Status.Quote)quote, (Status.QuoteApproval)quoteApproval, mask, null);
      }

      // Messages are joined with newlines, with no prefix, no postfix and no limit, then passed to
      // ApiShims.throwJsonData.
      ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
      return null;
   } catch (InvocationTargetException e) {
     throw Util.rethrowCause(e);
   } catch (ReflectiveOperationException e) {
     // Any other reflective failure comes from looking up or invoking the defaults constructor, so
     // it is treated as a broken assumption rather than bad JSON.
     throw new AssertionError(e);
   }
   }

   @Override
   public void toJson(JsonWriter writer, DeletedStatus value_) throws IOException {
      // A null value is handed to a NullPointerException and nothing is written.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every key is written, in option-table order, with each getter's value handed to the
         // matching adapter, for example getAttachments under media_attachments. Null handling is
         // left to the nested adapters.
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("text");
         this.nullableStringAdapter.toJson(writer, value_.getText());
         writer.name("in_reply_to_id");
         this.nullableStringAdapter.toJson(writer, value_.getInReplyToId());
         writer.name("spoiler_text");
         this.stringAdapter.toJson(writer, value_.getSpoilerText());
         writer.name("visibility");
         this.visibilityAdapter.toJson(writer, value_.getVisibility());
         writer.name("sensitive");
         this.booleanAdapter.toJson(writer, value_.getSensitive());
         writer.name("media_attachments");
         this.nullableListOfNullableEAdapter.toJson(writer, value_.getAttachments());
         writer.name("poll");
         this.nullablePollAdapter.toJson(writer, value_.getPoll());
         writer.name("created_at");
         this.dateAdapter.toJson(writer, value_.getCreatedAt());
         writer.name("language");
         this.nullableStringAdapter.toJson(writer, value_.getLanguage());
         writer.name("quote");
         this.nullableQuoteAdapter.toJson(writer, value_.getQuote());
         writer.name("quote_approval");
         this.nullableQuoteApprovalAdapter.toJson(writer, value_.getQuoteApproval());
         writer.endObject();
      }
   }
}
