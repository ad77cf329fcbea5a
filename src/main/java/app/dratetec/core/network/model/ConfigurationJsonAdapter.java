/*
 * Converts a Configuration to and from JSON through Moshi, handing each of its six nested objects
 * to an adapter that is fetched once from the Moshi instance at construction. fromJson reads the
 * names in any order and skips unknown ones. It keeps a message for each required value that is
 * null or missing, and builds the object only when no message was kept. The urls, accounts and
 * translation properties have defaults; a bitmask records which of them appeared and so chooses
 * between the plain constructor and the reflective defaults constructor. toJson writes all six
 * names in a fixed order.
 */
package app.dratetec.core.network.model;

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

public final class ConfigurationJsonAdapter extends JsonAdapter<Configuration> {
  private final JsonReader.Options options;

  private final JsonAdapter<InstanceV2Urls> instanceV2UrlsAdapter;

  private final JsonAdapter<InstanceV2Accounts> instanceV2AccountsAdapter;

  private final JsonAdapter<InstanceV2Statuses> instanceV2StatusesAdapter;

  private final JsonAdapter<MediaAttachments> mediaAttachmentsAdapter;

  private final JsonAdapter<InstanceV2Polls> instanceV2PollsAdapter;

  private final JsonAdapter<InstanceV2Translation> instanceV2TranslationAdapter;

  public ConfigurationJsonAdapter(Moshi moshi) {
    // Each name's position here, 0 to 5, is the case label that handles it in fromJson, so
    // reordering this list means reordering the cases.
    this.options = JsonReader.Options.of("urls", "accounts", "statuses", "media_attachments",
        "polls", "translation");
    EmptySet emptySet = EmptySet.INSTANCE;
    // The empty set means no qualifier annotations; the last argument is the property name Moshi
    // associates with the adapter.
    this.instanceV2UrlsAdapter = moshi.adapter(InstanceV2Urls.class, emptySet, "urls");
    this.instanceV2AccountsAdapter = moshi.adapter(InstanceV2Accounts.class, emptySet, "accounts");
    this.instanceV2StatusesAdapter = moshi.adapter(InstanceV2Statuses.class, emptySet, "statuses");
    this.mediaAttachmentsAdapter = moshi.adapter(MediaAttachments.class, emptySet, "mediaAttachments");
    this.instanceV2PollsAdapter = moshi.adapter(InstanceV2Polls.class, emptySet, "polls");
    this.instanceV2TranslationAdapter = moshi.adapter(InstanceV2Translation.class, emptySet,
        "translation");
  }

  @Override
  public Configuration fromJson(JsonReader jsonReader) throws IOException {
  try {
    // Starts as the shared empty set and is replaced by the result of each AppUtils call; a result
    // is built only if it is still empty after the loop.
    Set errors = EmptySet.INSTANCE;
    jsonReader.beginObject();
    InstanceV2Urls instanceV2Urls = null;
    InstanceV2Accounts instanceV2Accounts = null;
    InstanceV2Statuses instanceV2Statuses = null;
    MediaAttachments mediaAttachments = null;
    InstanceV2Polls instanceV2Polls = null;
    InstanceV2Translation instanceV2Translation = null;
    // These flags mark a required property that was present but null, so the check after the loop
    // does not report it a second time as missing.
    boolean statusesWasNull = false;
    boolean mediaAttachmentsWasNull = false;
    boolean pollsWasNull = false;
    // A cleared bit marks a property with a default value that was present in the JSON.
    int mask = -1;
    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(this.options)) {
        // An unknown name needs both its name and its value skipped, so that the reader lands on
        // the next name.
        case -1:
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
        case 0:
          InstanceV2Urls urls = this.instanceV2UrlsAdapter.fromJson(jsonReader);
          if (urls != null) {
            instanceV2Urls = urls;
          } else {
            errors = AppUtils.addJsonFailureMessage("urls", "urls", jsonReader, errors);
          }
          // Clears bit 0 (urls) even when the value was null, because the mask records that the
          // key was present, not what its value was.
          mask &= -2;
          break;
        case 1:
          InstanceV2Accounts accounts = this.instanceV2AccountsAdapter.fromJson(jsonReader);
          if (accounts != null) {
            instanceV2Accounts = accounts;
          } else {
            errors = AppUtils.addJsonFailureMessage("accounts", "accounts", jsonReader, errors);
          }
          mask &= -3;
          break;
        case 2:
          InstanceV2Statuses statuses = this.instanceV2StatusesAdapter.fromJson(jsonReader);
          if (statuses != null) {
            instanceV2Statuses = statuses;
          } else {
            errors = AppUtils.addJsonFailureMessage("statuses", "statuses", jsonReader, errors);
            statusesWasNull = true;
          }
          break;
        case 3:
          MediaAttachments media = this.mediaAttachmentsAdapter.fromJson(jsonReader);
          if (media != null) {
            mediaAttachments = media;
          } else {
            errors = AppUtils.addJsonFailureMessage("mediaAttachments", "media_attachments", jsonReader, errors);
            mediaAttachmentsWasNull = true;
          }
          break;
        case 4:
          InstanceV2Polls polls = this.instanceV2PollsAdapter.fromJson(jsonReader);
          if (polls != null) {
            instanceV2Polls = polls;
          } else {
            errors = AppUtils.addJsonFailureMessage("polls", "polls", jsonReader, errors);
            pollsWasNull = true;
          }
          break;
        case 5:
          InstanceV2Translation translation = this.instanceV2TranslationAdapter.fromJson(jsonReader);
          if (translation != null) {
            instanceV2Translation = translation;
          } else {
            errors = AppUtils.addJsonFailureMessage("translation", "translation", jsonReader, errors);
          }
          // Clearing with -33 drops bit 5 (translation). Bits 2 to 4 are never cleared: statuses,
          // mediaAttachments and polls are not tracked in the mask and are instead checked as
          // required after the loop.
          mask &= -33;
          break;
        default:
          break;
      }
    }
    jsonReader.endObject();
    // These checks run after endObject, so absence is judged over the whole object; a property
    // already reported as null is skipped through its flag.
    if (!statusesWasNull && instanceV2Statuses == null) {
      errors = AppUtils.addJsonErrorMessage("statuses", "statuses", jsonReader, errors);
    }
    if (!mediaAttachmentsWasNull && mediaAttachments == null) {
      errors = AppUtils.addJsonErrorMessage("mediaAttachments", "media_attachments", jsonReader, errors);
    }
    if (!pollsWasNull && instanceV2Polls == null) {
      errors = AppUtils.addJsonErrorMessage("polls", "polls", jsonReader, errors);
    }
    if (errors.size() == 0) {
      // -36: urls, accounts and translation were all present.
      if (mask == -36) {
        return new Configuration(instanceV2Urls, instanceV2Accounts, instanceV2Statuses, mediaAttachments, instanceV2Polls, instanceV2Translation);
      }
      // At least one defaulted key was missing. The mask tells the defaults constructor which
      // arguments to replace; for example, JSON without translation gives -1 & -2 & -3 = -4, which
      // leaves bit 5 set so translation takes its default. The trailing null fills the
      // constructor's extra marker parameter.
      return Util.lookupDefaultsConstructor(Configuration.class).newInstance(instanceV2Urls, instanceV2Accounts, instanceV2Statuses, mediaAttachments, instanceV2Polls,
          instanceV2Translation, mask, null);
    }
    // Joins the messages one per line with no prefix or postfix; the limit of -1 means no
    // truncation.
    ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    return null;
  } catch (InvocationTargetException e) {
    // An exception thrown inside the Configuration constructor arrives wrapped, and rethrowCause
    // brings the original exception back out.
    throw Util.rethrowCause(e);
  } catch (ReflectiveOperationException e) {
    // Any other reflective failure, such as the defaults constructor not being found, is treated
    // as something that cannot happen.
    throw new AssertionError(e);
  }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Configuration configuration) throws IOException {
    if (configuration != null) {
      jsonWriter.beginObject();
      jsonWriter.name("urls");
      this.instanceV2UrlsAdapter.toJson(jsonWriter, configuration.getUrls());
      jsonWriter.name("accounts");
      this.instanceV2AccountsAdapter.toJson(jsonWriter, configuration.getAccounts());
      jsonWriter.name("statuses");
      this.instanceV2StatusesAdapter.toJson(jsonWriter, configuration.getStatuses());
      jsonWriter.name("media_attachments");
      this.mediaAttachmentsAdapter.toJson(jsonWriter, configuration.getMediaAttachments());
      jsonWriter.name("polls");
      this.instanceV2PollsAdapter.toJson(jsonWriter, configuration.getPolls());
      jsonWriter.name("translation");
      this.instanceV2TranslationAdapter.toJson(jsonWriter, configuration.getTranslation());
      jsonWriter.endObject();
      return;
    }
    // A null Configuration is rejected; callers that need null written must wrap this adapter with
    // nullSafe().
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    // 43 is only the builder's initial capacity.
    StringBuilder sb = new StringBuilder(43);
    sb.append("GeneratedJsonAdapter(");
    sb.append("Configuration");
    sb.append(')');
    return sb.toString();
  }
}
