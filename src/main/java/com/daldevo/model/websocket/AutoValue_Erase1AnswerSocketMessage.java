/*
 * Converts Erase1AnswerSocketMessage values to and from a JSON object with the keys c, ts,
 * answerId and questionId, using the Gson TypeAdapter nested in the concrete value class. write
 * emits all four keys in a fixed order. read accepts the keys in any order, skips unknown keys and
 * null values, and starts each field from its default. Both methods fetch the Integer, String and
 * Long delegate adapters from the supplied Gson on first use and keep them in shared volatile
 * fields, so later calls reuse them.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_Erase1AnswerSocketMessage extends $AutoValue_Erase1AnswerSocketMessage {

  /**
   * Passes the four values unchanged to the superclass constructor, which holds the fields and
   * their accessors.
   */
  AutoValue_Erase1AnswerSocketMessage(
      final int code,
      final String ts,
      final long answerId,
      final long questionId) {
    super(code, ts, answerId, questionId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Erase1AnswerSocketMessage> {
    private final Gson gson;
    /**
     * Delegate adapters start out null and are filled on first use. The volatile fields let other
     * threads see a stored adapter, and if two threads race, each looks it up and the later store
     * replaces the earlier one.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * These are the starting values for read. A field keeps its default when its key is absent or
     * its value is JSON null, so {"c":3} reads as code 3, ts null, answerId 0 and questionId 0.
     */
    private int defaultCode = 0;
    private String defaultTs = null;
    private long defaultAnswerId = 0L;
    private long defaultQuestionId = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Erase1AnswerSocketMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The code property goes out under the short key c, and read maps that key back to code.
      jsonWriter.name("c");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.code());
      jsonWriter.name("ts");
      // A null ts is written as an explicit JSON null rather than handed to the String adapter, so
      // the ts key is present in every written object.
      if (object.ts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ts());
      }
      jsonWriter.name("answerId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.answerId());
      jsonWriter.name("questionId");
      // questionId reuses the same cached Long adapter field as answerId, so one delegate serves
      // both ids.
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
      }
      longAdapter1.write(jsonWriter, object.questionId());
      jsonWriter.endObject();
      return;
    }

    @Override
    public Erase1AnswerSocketMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null message instead of an attempt to open an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int code = this.defaultCode;
      String ts = this.defaultTs;
      long answerId = this.defaultAnswerId;
      long questionId = this.defaultQuestionId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped before the switch, so the field keeps its default
        // and a primitive field is never assigned an unboxed null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            code = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ts = stringAdapter.read(jsonReader);
            break;
          }
          case "answerId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            answerId = longAdapter.read(jsonReader);
            break;
          }
          case "questionId": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
            }
            questionId = longAdapter1.read(jsonReader);
            break;
          }
          // An unrecognised key has its whole value skipped, nested objects and arrays included,
          // so extra keys do not stop the parse.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Erase1AnswerSocketMessage(code, ts, answerId, questionId);
    }
  }

}
