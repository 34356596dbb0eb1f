/*
 * Converts a trivia submission made of a category, a question and a list of answers to and from
 * JSON through a Gson TypeAdapter, and supplies the concrete value class that the adapter builds.
 * write emits the three fields in a fixed order and writes an explicit null for any field that is
 * absent. read accepts the names in any order, keeps the last value seen for each name, skips
 * unknown names and treats a JSON null as absent. The String adapter and the List-of-Answer
 * adapter are fetched from the Gson instance the first time they are needed and kept in volatile
 * fields that write and read share.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("ALL")
final class AutoValue_SubmitTriviaBody extends $AutoValue_SubmitTriviaBody {
  /**
   * Adds nothing of its own; it only hands the three values to the superclass constructor.
   */
  AutoValue_SubmitTriviaBody(
      final String category,
      final String question,
      final List<SubmitTriviaBody.Answer> answers) {
    super(category, question, answers);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubmitTriviaBody> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<Answer>> answersAdapter;

    /**
     * These are the starting values for read. A name that is missing from the JSON, or present
     * with a JSON null, leaves its field at these values, so missing answers come back as an empty
     * list while missing text stays null.
     */
    private String defaultCategory = null;
    private String defaultQuestion = null;
    private List<Answer> defaultAnswers = Collections.emptyList();

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(final JsonWriter jsonWriter, final SubmitTriviaBody object) throws IOException {
      // A null body is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("category");
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        // Every branch uses the same lazy lookup: read the field once into a local, fetch from
        // Gson only if it is still unset, then store it for later calls.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.category());
      }
      jsonWriter.name("question");
      if (object.question() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.question());
      }
      jsonWriter.name("answers");
      if (object.answers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Answer>> answersAdapter = this.answersAdapter;
        if (answersAdapter == null) {
          // A plain Class cannot carry List<Answer>, so the element type is built into a
          // TypeToken, and the raw casts let it pass to getAdapter.
          final TypeToken typeToken = TypeToken.getParameterized((Class) List.class, Answer.class);
          this.answersAdapter = answersAdapter = this.gson.getAdapter(typeToken);
        }
        answersAdapter.write(jsonWriter, object.answers());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SubmitTriviaBody read(final JsonReader jsonReader) throws IOException {
      // A JSON null body reads as null, and consuming the token leaves the reader positioned after
      // it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // The defaults are copied into locals, so each call starts from them and parsing never
      // changes the shared fields.
      String defaultCategory = GsonTypeAdapter.this.defaultCategory;
      String defaultQuestion = GsonTypeAdapter.this.defaultQuestion;
      List<Answer> defaultAnswers = GsonTypeAdapter.this.defaultAnswers;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // Nulls are consumed and ignored, so {"question":null} keeps the default null and
        // {"answers":null} still yields an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "category": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            defaultCategory = stringAdapter.read(jsonReader);
            continue;
          }
          case "question": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            defaultQuestion = stringAdapter.read(jsonReader);
            continue;
          }
          case "answers": {
            TypeAdapter<List<Answer>> answersAdapter = this.answersAdapter;
            if (answersAdapter == null) {
              final TypeToken typeToken = TypeToken.getParameterized((Class) List.class, Answer.class);
              this.answersAdapter = answersAdapter = this.gson.getAdapter(typeToken);
            }
            defaultAnswers = answersAdapter.read(jsonReader);
            continue;
          }
          // The value of an unrecognized name is skipped whole, nested objects and arrays
          // included, so extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"category":"Art","extra":[1,2]} gives category Art, question null and an empty
      // answers list.
      return new AutoValue_SubmitTriviaBody(defaultCategory, defaultQuestion, defaultAnswers);
    }
  }
}
