/*
 * Converts HQGameResult values to and from JSON objects with the keys youWon, numWinners, winners
 * and yourPrize. write always emits all four keys in that order, and read fills each field from a
 * default, overwrites it for every recognised non-null key and builds an AutoValue_HQGameResult.
 * The delegate adapters for Boolean, Integer, List<HQGameWinner> and String are fetched from the
 * shared Gson instance on first use. Both directions cache them in the same volatile fields.
 * Setters for the winners and prize defaults change only reads that happen after they are called.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own; it passes the four values unchanged to its superclass constructor,
 * and read builds its results through it.
 */
final class AutoValue_HQGameResult extends $AutoValue_HQGameResult {
  AutoValue_HQGameResult(
      final boolean youWon,
      final int numWinners,
      final List<HQGameWinner> winners,
      final String yourPrize) {
    super(youWon, numWinners, winners, yourPrize);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HQGameResult> {
    private final Gson gson;
    /**
     * Each cache is read into a local, filled from gson.getAdapter when null, and written back.
     * Two threads racing on the first use may both fetch an adapter from the same Gson, and the
     * later write is the one kept.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<List<HQGameWinner>> list__hQGameWinner_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * These values seed every read. youWon and numWinners have no setters, so an absent or null
     * key always gives false or 0. For example, {"youWon":true} reads as numWinners 0, an empty
     * winners list and a null yourPrize.
     */
    private boolean defaultYouWon = false;
    private int defaultNumWinners = 0;
    private List<HQGameWinner> defaultWinners = Collections.emptyList();
    private String defaultYourPrize = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final HQGameResult object) throws IOException {
      // A null result is written as a JSON null, not as an empty object, and read turns that token
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("youWon");
      // Copying the volatile field into a local means the null check and the write call use the
      // same adapter reference.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.youWon());
      jsonWriter.name("numWinners");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.numWinners());
      jsonWriter.name("winners");
      // The winners key is still written when the list is null, with a JSON null value, so the
      // output always has all four keys.
      if (object.winners() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HQGameWinner>> list__hQGameWinner_adapter = this.list__hQGameWinner_adapter;
        if (list__hQGameWinner_adapter == null) {
          // The parameterized token describes List<HQGameWinner>, so each element goes through the
          // HQGameWinner adapter. The cast is unchecked because getAdapter with a runtime-built
          // token returns a wildcard adapter type.
          this.list__hQGameWinner_adapter = list__hQGameWinner_adapter = (TypeAdapter<List<HQGameWinner>>) gson.getAdapter(TypeToken.getParameterized(List.class, HQGameWinner.class));
        }
        list__hQGameWinner_adapter.write(jsonWriter, object.winners());
      }
      jsonWriter.name("yourPrize");
      if (object.yourPrize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.yourPrize());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HQGameResult read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields start from the adapter's defaults, so any key that is missing from the object
      // leaves its default in place.
      boolean youWon = defaultYouWon;
      int numWinners = defaultNumWinners;
      List<HQGameWinner> winners = defaultWinners;
      String yourPrize = defaultYourPrize;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and skipped for every key. The field therefore keeps its
        // default, so "yourPrize":null yields whatever setDefaultYourPrize last stored rather than
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. If a key appears twice, the later value overwrites
        // the earlier one.
        switch (_name) {
          case "youWon": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            youWon = boolean__adapter.read(jsonReader);
            continue;
          }
          case "numWinners": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // JSON nulls were already skipped above, so the Integer here comes from an actual
            // token before it is unboxed into the int field.
            numWinners = int__adapter.read(jsonReader);
            continue;
          }
          case "winners": {
            TypeAdapter<List<HQGameWinner>> list__hQGameWinner_adapter = this.list__hQGameWinner_adapter;
            if (list__hQGameWinner_adapter == null) {
              this.list__hQGameWinner_adapter = list__hQGameWinner_adapter = (TypeAdapter<List<HQGameWinner>>) gson.getAdapter(TypeToken.getParameterized(List.class, HQGameWinner.class));
            }
            winners = list__hQGameWinner_adapter.read(jsonReader);
            continue;
          }
          case "yourPrize": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            yourPrize = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys have their whole value skipped, including nested objects or arrays, so
            // the reader stays positioned at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // When winners was absent, the result holds the adapter's default list instance itself. With
      // the initial default, that instance is the immutable Collections.emptyList().
      return new AutoValue_HQGameResult(youWon, numWinners, winners, yourPrize);
    }

    /**
     * Returns this so calls can be chained after construction. Passing null makes an absent
     * winners key read as null instead of an empty list.
     */
    public GsonTypeAdapter setDefaultWinners(List<HQGameWinner> defaultWinners) {
      this.defaultWinners = defaultWinners;
      return this;
    }

    public GsonTypeAdapter setDefaultYourPrize(String defaultYourPrize) {
      this.defaultYourPrize = defaultYourPrize;
      return this;
    }

  }
}
