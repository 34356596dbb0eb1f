/*
 * Converts spin messages between JSON objects and values with type, letter, showId and
 * superWheelItem. read accepts members in any order, keeps defaults for missing or null ones and
 * skips unknown ones before calling the constructor. write emits the four names in a fixed order.
 * Adapters for MessageType, String and Integer are fetched from the Gson instance when first
 * needed and cached in volatile fields. letter and superWheelItem share the one String adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_SpinMessage extends $AutoValue_SpinMessage {
  AutoValue_SpinMessage(WebSocketMessage.MessageType type, String letter, int showId, String superWheelItem) {
    super(type, letter, showId, superWheelItem);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SpinMessage> {

    private final Gson gson;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private WebSocketMessage.MessageType defaultType = null;
    private String defaultLetter = null;
    /**
     * showId defaults to 0 and the other three members default to null whenever the input omits
     * them or gives null.
     */
    private int defaultShowId = 0;
    private String defaultSuperWheelItem = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SpinMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null instead of an object yields a null message.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType type = defaultType;
      String letter = defaultLetter;
      int showId = defaultShowId;
      String superWheelItem = defaultSuperWheelItem;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and skipped before the switch. Otherwise Gson's Integer
        // adapter would return null for showId, and unboxing it into the int local would throw
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<WebSocketMessage.MessageType> typeTypeAdapter = this.typeAdapter;
            if (typeTypeAdapter == null) {
              this.typeAdapter = typeTypeAdapter = gson.getAdapter(WebSocketMessage.MessageType.class);
            }
            // The accepted spellings of type are decided by the adapter the Gson instance holds
            // for MessageType, not by this class.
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
          case "showId": {
            TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
            if (intTypeAdapter == null) {
              this.intAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
            }
            // A showId outside the int range, such as 2147483648, makes Gson's Integer adapter
            // throw JsonSyntaxException and aborts the read.
            showId = intTypeAdapter.read(jsonReader);
            break;
          }
          case "superWheelItem": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            // For {"letter":"E","showId":3}, letter becomes "E", showId becomes 3, and
            // superWheelItem and type stay null.
            superWheelItem = stringTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown member is consumed with its whole value, so parsing moves on to the next
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SpinMessage(type, letter, showId, superWheelItem);
    }

    @Override
    public void write(JsonWriter jsonWriter, SpinMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null type goes through nullValue; with serializeNulls off on the writer, the "type" name
      // is dropped too.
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
      // showId is primitive, so it is always written, and an unset value goes out as 0.
      jsonWriter.name("showId");
      TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
      if (intTypeAdapter == null) {
        this.intAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
      }
      intTypeAdapter.write(jsonWriter, object.showId());
      jsonWriter.name("superWheelItem");
      if (object.superWheelItem() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.superWheelItem());
      }
      // The output order is fixed as type, letter, showId, superWheelItem, regardless of the order
      // read accepted.
      jsonWriter.endObject();
    }
  }

}
