/*
 * Converts a claim result to and from JSON. It carries one boolean, three ints, two longs and one
 * string, each under a key equal to its accessor name. read starts every local at its default,
 * fills it from the matching non-null property, skips unknown keys, and then calls the constructor
 * in a fixed argument order. write emits the seven keys in that same order. Separate Boolean,
 * Integer, Long and String adapters are fetched lazily from the Gson instance and cached in
 * volatile fields that read and write share.
 */
package com.daldevo.model.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

final class AutoValue_WelvaRixClaimResponse extends $AutoValue_WelvaRixClaimResponse {
  /**
   * Parameter order is boolean, three ints, two longs, string. read's constructor call must follow
   * it exactly, since swapping two ints or two longs would still compile.
   */
  AutoValue_WelvaRixClaimResponse(
      boolean claimed,
      int extraLives,
      int extraLivesRemaining,
      int itemAmount,
      long welvaRixClaimId,
      long welvaRixId,
      String itemType) {
    super(claimed, extraLives, extraLivesRemaining, itemAmount, welvaRixClaimId, welvaRixId, itemType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WelvaRixClaimResponse> {
    private final com.google.gson.Gson gson;
    /**
     * One cached adapter per value type. The three int fields share int__adapter and the two long
     * fields share long__adapter.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * These defaults are never reassigned, so a missing or null key reads as false, 0, 0L or null.
     */
    private boolean defaultClaimed = false;
    private int defaultExtraLives = 0;
    private int defaultExtraLivesRemaining = 0;
    private int defaultItemAmount = 0;
    private long defaultWelvaRixClaimId = 0L;
    private long defaultWelvaRixId = 0L;
    private String defaultItemType = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public WelvaRixClaimResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean claimed = defaultClaimed;
      int extraLives = defaultExtraLives;
      int extraLivesRemaining = defaultExtraLivesRemaining;
      // The locals amount and type correspond to itemAmount and itemType. They are passed in those
      // positions to the constructor below.
      int amount = defaultItemAmount;
      long welvaRixClaimId = defaultWelvaRixClaimId;
      long welvaRixId = defaultWelvaRixId;
      String type = defaultItemType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so none of the primitive locals is unboxed
        // from a null Integer, Long or Boolean.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "claimed": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            claimed = boolean__adapter.read(jsonReader);
            break;
          }
          // Gson's Integer adapter reads the value with nextInt. A number with a fraction or
          // beyond int range then makes the read throw instead of truncating.
          case "extraLives": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            extraLives = int__adapter.read(jsonReader);
            break;
          }
          case "extraLivesRemaining": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            extraLivesRemaining = int__adapter.read(jsonReader);
            break;
          }
          case "itemAmount": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            amount = int__adapter.read(jsonReader);
            break;
          }
          // The two ids are read with the Long adapter, so values beyond int range fit. A
          // fractional value still fails the read.
          case "welvaRixClaimId": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              long__adapter = gson.getAdapter(Long.class);
              this.long__adapter = long__adapter;
            }
            welvaRixClaimId = long__adapter.read(jsonReader);
            break;
          }
          case "welvaRixId": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              long__adapter = gson.getAdapter(Long.class);
              this.long__adapter = long__adapter;
            }
            welvaRixId = long__adapter.read(jsonReader);
            break;
          }
          case "itemType": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole. For example,
          // {"claimed":true,"itemAmount":3,"bonus":{"x":1}} yields claimed true, itemAmount 3,
          // every other number 0 and itemType null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order here must match the constructor's, with amount in the itemAmount slot and
      // type last as itemType.
      return new AutoValue_WelvaRixClaimResponse(claimed, extraLives, extraLivesRemaining, amount, welvaRixClaimId, welvaRixId, type);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, WelvaRixClaimResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("claimed");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.claimed());
      jsonWriter.name("extraLives");
      // A single local holds the Integer adapter for all three int fields. Each later use reloads
      // it from the cached field before writing.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.extraLives());
      jsonWriter.name("extraLivesRemaining");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.extraLivesRemaining());
      jsonWriter.name("itemAmount");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.itemAmount());
      jsonWriter.name("welvaRixClaimId");
      // The long adapter is fetched the same way and reused for welvaRixId. Primitive values are
      // always written and never go through a null branch.
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        long__adapter = gson.getAdapter(Long.class);
        this.long__adapter = long__adapter;
      }
      long__adapter.write(jsonWriter, object.welvaRixClaimId());
      jsonWriter.name("welvaRixId");
      long__adapter = this.long__adapter;
      if (long__adapter == null) {
        long__adapter = gson.getAdapter(Long.class);
        this.long__adapter = long__adapter;
      }
      long__adapter.write(jsonWriter, object.welvaRixId());
      jsonWriter.name("itemType");
      // Only itemType can be null. It is written as JSON null, which the writer may drop unless
      // serializeNulls is enabled.
      if (object.itemType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.itemType());
      }
      jsonWriter.endObject();
    }

  }

}
