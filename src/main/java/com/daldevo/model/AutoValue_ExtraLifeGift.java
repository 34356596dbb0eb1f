/*
 * Gson serialization for ExtraLifeGift. write emits an object with extraLives, extraLivesRemaining
 * and itemAmount. read walks an object's members, fills the three ints and builds the value. Both
 * directions share one Integer adapter, which is fetched from the Gson instance on first use and
 * then kept.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExtraLifeGift extends $AutoValue_ExtraLifeGift {
  AutoValue_ExtraLifeGift(
      final int extraLives,
      final int extraLivesRemaining,
      final int itemAmount) {
    super(extraLives, extraLivesRemaining, itemAmount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExtraLifeGift> {
    private final Gson gson;
    /**
     * Volatile, so an adapter fetched on one thread is visible to the others. It stays null until
     * the first read or write.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Starting values for read. A field that is absent or JSON null keeps its default, so {}
     * yields all zeros.
     */
    private int defaultExtraLives = 0;
    private int defaultExtraLivesRemaining = 0;
    private int defaultItemAmount = 0;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ExtraLifeGift object) throws IOException {
      // A null gift is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("extraLives");
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.extraLives());
      jsonWriter.name("extraLivesRemaining");
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.extraLivesRemaining());
      jsonWriter.name("itemAmount");
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.itemAmount());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExtraLifeGift read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level is consumed and mapped to a null gift.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int extraLives = defaultExtraLives;
      int extraLivesRemaining = defaultExtraLivesRemaining;
      int itemAmount = defaultItemAmount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and ignored, so that field keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the last value read wins.
        switch (_name) {
          case "extraLives": {
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
            }
            extraLives = intAdapter.read(jsonReader);
            break;
          }
          case "extraLivesRemaining": {
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
            }
            extraLivesRemaining = intAdapter.read(jsonReader);
            break;
          }
          case "itemAmount": {
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
            }
            itemAmount = intAdapter.read(jsonReader);
            break;
          }
          // Unknown members are skipped, so extra fields do not stop parsing. For
          // {"extraLives":2,"itemAmount":null,"x":1} the result is 2, 0, 0.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExtraLifeGift(
          extraLives,
          extraLivesRemaining,
          itemAmount);
    }
  }
}
