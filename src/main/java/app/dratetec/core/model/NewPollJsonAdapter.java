package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

/**
 * GeneratedJsonAdapter for {@code app.dratetec.core.model.NewPoll}, as DraftEntity's poll column
 * stores it.
 */
public final class NewPollJsonAdapter extends JsonAdapter<NewPoll> {
  private final JsonReader.Options options = JsonReader.Options.of("options", "expiresIn", "multiple");

  private final JsonAdapter<List<String>> listOfStringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  public NewPollJsonAdapter(Moshi moshi) {
    this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "options");
    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "expiresIn");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "multiple");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(NewPoll)";
  }

  @Override
  public NewPoll fromJson(JsonReader reader) throws IOException {
    List<String> pollOptions = null;
    Integer expiresIn = null;
    Boolean multiple = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          pollOptions = listOfStringAdapter.fromJson(reader);
          if (pollOptions == null) throw Util.unexpectedNull("options", "options", reader);
          break;
        case 1:
          expiresIn = intAdapter.fromJson(reader);
          if (expiresIn == null) throw Util.unexpectedNull("expiresIn", "expiresIn", reader);
          break;
        case 2:
          multiple = booleanAdapter.fromJson(reader);
          if (multiple == null) throw Util.unexpectedNull("multiple", "multiple", reader);
          break;
      }
    }
    reader.endObject();
    if (pollOptions == null) throw Util.missingProperty("options", "options", reader);
    if (expiresIn == null) throw Util.missingProperty("expiresIn", "expiresIn", reader);
    if (multiple == null) throw Util.missingProperty("multiple", "multiple", reader);
    return new NewPoll(pollOptions, expiresIn, multiple);
  }

  @Override
  public void toJson(JsonWriter writer, NewPoll value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("options");
    listOfStringAdapter.toJson(writer, value.getOptions());
    writer.name("expiresIn");
    intAdapter.toJson(writer, value.getExpiresIn());
    writer.name("multiple");
    booleanAdapter.toJson(writer, value.getMultiple());
    writer.endObject();
  }
}
