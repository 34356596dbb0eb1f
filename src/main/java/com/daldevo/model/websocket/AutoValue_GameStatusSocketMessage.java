/*
 * Reads and writes game-status socket messages as JSON through a Gson TypeAdapter, nested in a
 * class that passes ten values to its superclass. Writing emits every field in a fixed order under
 * the keys "c", "ts", "inTheGame", "extraLives", "extraLivesRemaining", "questionCount",
 * "questionNumber", "showId", "prize" and "currentState". Reading accepts those keys in any order
 * and fills any that are absent or null from per-adapter defaults before calling the constructor.
 * The nested currentState is handed to whatever adapter the shared Gson has for SocketMessage.
 * Each adapter taken from Gson is fetched on first use and cached in a volatile field.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.daldevo.websocket.SocketMessage;

import java.io.IOException;

final class AutoValue_GameStatusSocketMessage extends $AutoValue_GameStatusSocketMessage {

  /**
   * Takes the ten values in the order read passes them and hands them on unchanged.
   */
  AutoValue_GameStatusSocketMessage(
      final int counter,
      final String timestamp,
      final boolean inTheGame,
      final int extraLives,
      final int extraLivesRemaining,
      final int questionCount,
      final int questionNumber,
      final long showId,
      final String prize,
      final SocketMessage currentState) {
    super(counter, timestamp, inTheGame, extraLives, extraLivesRemaining, questionCount, questionNumber, showId, prize, currentState);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameStatusSocketMessage> {
    private final Gson gson;
    /**
     * Each type has one cached adapter shared by every field of that type. All five int fields go
     * through intAdapter, and timestamp and prize both go through stringAdapter.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<SocketMessage> socketMessageAdapter;
    /**
     * Starting values for read. They stay at zero, false or null, except the timestamp, which
     * setDefaultTimestamp can change.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private boolean defaultInTheGame = false;
    private int defaultExtraLives = 0;
    private int defaultExtraLivesRemaining = 0;
    private int defaultQuestionCount = 0;
    private int defaultQuestionNumber = 0;
    private long defaultShowId = 0L;
    private String defaultPrize = null;
    private SocketMessage defaultCurrentState = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Chaining setter for the timestamp used when "ts" is absent or null. It must be called before
     * a read to affect that read.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp){
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GameStatusSocketMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      // Reads the volatile field once into a local, fetches from Gson only if it is still null,
      // and stores the result back. Each later int field below repeats this check, and after the
      // first fetch it finds the adapter already cached.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("inTheGame");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // inTheGame is boxed for the Boolean adapter, and the int and long fields below are boxed
      // the same way.
      booleanAdapter.write(jsonWriter, object.inTheGame());
      jsonWriter.name("extraLives");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(jsonWriter, object.extraLives());
      jsonWriter.name("extraLivesRemaining");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        this.intAdapter = intAdapter2 = gson.getAdapter(Integer.class);
      }
      intAdapter2.write(jsonWriter, object.extraLivesRemaining());
      jsonWriter.name("questionCount");
      TypeAdapter<Integer> intAdapter3 = this.intAdapter;
      if (intAdapter3 == null) {
        this.intAdapter = intAdapter3 = gson.getAdapter(Integer.class);
      }
      intAdapter3.write(jsonWriter, object.questionCount());
      jsonWriter.name("questionNumber");
      TypeAdapter<Integer> intAdapter4 = this.intAdapter;
      if (intAdapter4 == null) {
        this.intAdapter = intAdapter4 = gson.getAdapter(Integer.class);
      }
      intAdapter4.write(jsonWriter, object.questionNumber());
      jsonWriter.name("showId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.showId());
      jsonWriter.name("prize");
      // Only timestamp, prize and currentState are object-typed and can be null. For each of them
      // a JSON null is written directly instead of calling an adapter.
      if (object.prize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.prize());
      }
      jsonWriter.name("currentState");
      if (object.currentState() == null) {
        jsonWriter.nullValue();
      } else {
        // currentState is written by the adapter Gson resolves for the declared type
        // SocketMessage. So the shape of the nested output depends on how that Gson instance is
        // configured.
        TypeAdapter<SocketMessage> socketMessageAdapter = this.socketMessageAdapter;
        if (socketMessageAdapter == null) {
          this.socketMessageAdapter = socketMessageAdapter = gson.getAdapter(SocketMessage.class);
        }
        socketMessageAdapter.write(jsonWriter, object.currentState());
      }
      jsonWriter.endObject();
    }

    @Override
    public GameStatusSocketMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its default, so a key missing from the input leaves that value in
      // place. For example, {"c":5,"inTheGame":true} reads as counter 5 and inTheGame true, with
      // showId 0 and prize and currentState null.
      int counter = defaultCounter;
      String timestamp = defaultTimestamp;
      boolean inTheGame = defaultInTheGame;
      int extraLives = defaultExtraLives;
      int extraLivesRemaining = defaultExtraLivesRemaining;
      int questionCount = defaultQuestionCount;
      int questionNumber = defaultQuestionNumber;
      long showId = defaultShowId;
      String prize = defaultPrize;
      SocketMessage currentState = defaultCurrentState;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, and the default is kept. This also
        // means the Boolean, Integer and Long adapters below only see non-null tokens before their
        // results are unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly, including case. A key such as "C" or "TS" falls to the default
        // branch and is skipped.
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            counter = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            timestamp = stringAdapter.read(jsonReader);
            break;
          }
          case "inTheGame": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            inTheGame = booleanAdapter.read(jsonReader);
            break;
          }
          case "extraLives": {
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
              this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
            }
            extraLives = intAdapter1.read(jsonReader);
            break;
          }
          case "extraLivesRemaining": {
            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
              this.intAdapter = intAdapter2 = gson.getAdapter(Integer.class);
            }
            extraLivesRemaining = intAdapter2.read(jsonReader);
            break;
          }
          case "questionCount": {
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
              this.intAdapter = intAdapter3 = gson.getAdapter(Integer.class);
            }
            questionCount = intAdapter3.read(jsonReader);
            break;
          }
          case "questionNumber": {
            TypeAdapter<Integer> intAdapter4 = this.intAdapter;
            if (intAdapter4 == null) {
              this.intAdapter = intAdapter4 = gson.getAdapter(Integer.class);
            }
            questionNumber = intAdapter4.read(jsonReader);
            break;
          }
          case "showId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // showId goes through the Long adapter, so it accepts values beyond the int range that
            // would fail in the Integer fields above.
            showId = longAdapter.read(jsonReader);
            break;
          }
          case "prize": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            prize = stringAdapter1.read(jsonReader);
            break;
          }
          case "currentState": {
            TypeAdapter<SocketMessage> socketMessageAdapter = this.socketMessageAdapter;
            if (socketMessageAdapter == null) {
              this.socketMessageAdapter = socketMessageAdapter = gson.getAdapter(SocketMessage.class);
            }
            // The nested message is parsed by Gson's adapter for SocketMessage. Any exception it
            // throws propagates out of this read, and no outer object is built.
            currentState = socketMessageAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped together with its value, so added fields in the input are
            // tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments are positional and must match the constructor's parameter order. Swapping two of
      // the same type would still compile but would put the values in the wrong fields.
      return new AutoValue_GameStatusSocketMessage(counter, timestamp, inTheGame, extraLives, extraLivesRemaining, questionCount, questionNumber, showId, prize, currentState);
    }
  }
}
