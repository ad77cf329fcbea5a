package app.dratetec.core.model;

import android.net.Uri;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

/**
 * GeneratedJsonAdapter for {@code DraftAttachment}, as DraftEntity's attachments column stores it.
 * The uri is written in its string form.
 */
public final class DraftAttachmentJsonAdapter extends JsonAdapter<DraftAttachment> {
  private final JsonReader.Options options = JsonReader.Options.of("uri", "type", "focus");

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Attachment.Type> typeAdapter;

  private final JsonAdapter<Attachment.Focus> nullableFocusAdapter;

  public DraftAttachmentJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uri");
    this.typeAdapter = moshi.adapter(Attachment.Type.class, EmptySet.INSTANCE, "type");
    this.nullableFocusAdapter = moshi.adapter(Attachment.Focus.class, EmptySet.INSTANCE, "focus");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(DraftAttachment)";
  }

  @Override
  public DraftAttachment fromJson(JsonReader reader) throws IOException {
    String uri = null;
    Attachment.Type type = null;
    Attachment.Focus focus = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          uri = stringAdapter.fromJson(reader);
          if (uri == null) throw Util.unexpectedNull("uri", "uri", reader);
          break;
        case 1:
          type = typeAdapter.fromJson(reader);
          if (type == null) throw Util.unexpectedNull("type", "type", reader);
          break;
        case 2:
          focus = nullableFocusAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    if (uri == null) throw Util.missingProperty("uri", "uri", reader);
    if (type == null) throw Util.missingProperty("type", "type", reader);
    return new DraftAttachment(Uri.parse(uri), type, focus);
  }

  @Override
  public void toJson(JsonWriter writer, DraftAttachment value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("uri");
    stringAdapter.toJson(writer, value.getUri().toString());
    writer.name("type");
    typeAdapter.toJson(writer, value.getType());
    writer.name("focus");
    nullableFocusAdapter.toJson(writer, value.getFocus());
    writer.endObject();
  }
}
