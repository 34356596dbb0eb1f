/*
 * Converts guess messages between JSON objects and immutable values with type, letter, roundId and
 * showId. read takes members in any order into locals, starting from the default fields, and
 * passes them to the constructor. write emits the four names in that fixed order. The adapters for
 * each member type are fetched from the supplied Gson instance on first use and cached in volatile
 * fields, so later calls skip the lookup.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GuessMessage extends $AutoValue_GuessMessage {
  AutoValue_GuessMessage(WebSocketMessage.MessageType type, String letter, int roundId, int showId) {
    super(type, letter, roundId, showId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GuessMessage> {

    private final Gson gson;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * These are the starting values for members that are missing or null in the input, and nothing
     * in this class reassigns them. A message without roundId or showId therefore comes back with
     * 0, and one without type or letter comes back with null.
     */
    private WebSocketMessage.MessageType defaultType = null;
    private String defaultLetter = null;
    private int defaultRoundId = 0;
    private int defaultShowId = 0;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public GuessMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null message rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType type = defaultType;
      String letter = defaultLetter;
      int roundId = defaultRoundId;
      int showId = defaultShowId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null members keeps the default, and it also protects roundId and showId. Gson's
        // Integer adapter returns null for a JSON null, and unboxing that into an int would throw
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A name seen twice overwrites the earlier value, so {"showId":1,"showId":2} yields showId
        // 2.
        switch (_name) {
          case "type": {
            TypeAdapter<WebSocketMessage.MessageType> typeTypeAdapter = this.typeAdapter;
            if (typeTypeAdapter == null) {
              // The volatile field is read once into a local. Two threads racing here may each
              // call getAdapter, and the later assignment stays.
              this.typeAdapter = typeTypeAdapter = gson.getAdapter(WebSocketMessage.MessageType.class);
            }
            type = typeTypeAdapter.read(jsonReader);
            break;
          }
          case "letter": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            letter = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "roundId": {
            TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
            if (intTypeAdapter == null) {
              this.intAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter rejects numbers outside the int range, so a roundId of
            // 3000000000 ends the read with a JsonSyntaxException.
            roundId = intTypeAdapter.read(jsonReader);
            break;
          }
          case "showId": {
            TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
            if (intTypeAdapter == null) {
              this.intAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
            }
            showId = intTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown member is consumed whole, including any nested object or array, so extra
            // fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GuessMessage(type, letter, roundId, showId);
    }

    @Override
    public void write(JsonWriter jsonWriter, GuessMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null type or letter goes through nullValue. With the writer's serializeNulls setting
      // off, the name is dropped along with the null.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WebSocketMessage.MessageType> typeTypeAdapter = this.typeAdapter;
        if (typeTypeAdapter == null) {
          this.typeAdapter = typeTypeAdapter = gson.getAdapter(WebSocketMessage.MessageType.class);
        }
        typeTypeAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("letter");
      if (object.letter() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.letter());
      }
      // roundId and showId are primitives and are written on every call, so an unset value is sent
      // as 0.
      jsonWriter.name("roundId");
      TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
      if (intTypeAdapter == null) {
        this.intAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
      }
      intTypeAdapter.write(jsonWriter, object.roundId());
      jsonWriter.name("showId");
      intTypeAdapter = this.intAdapter;
      if (intTypeAdapter == null) {
        this.intAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
      }
      intTypeAdapter.write(jsonWriter, object.showId());
      jsonWriter.endObject();
    }
  }

}
