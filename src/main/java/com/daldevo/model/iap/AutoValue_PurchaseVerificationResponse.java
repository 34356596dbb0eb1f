/*
 * Holds a PurchaseVerificationResponse with two life counts and a purchase token, and converts it
 * to and from JSON with Gson streaming. write always emits extraLivesPurchased, extraLivesTotal
 * and purchaseToken in that order. read takes the keys in any order, skips unknown ones, and
 * ignores null values. Both counts share one cached Integer adapter. The token uses a cached
 * String adapter, and both are fetched from Gson on first use.
 */
package com.daldevo.model.iap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseVerificationResponse extends $AutoValue_PurchaseVerificationResponse {

  AutoValue_PurchaseVerificationResponse(
      final int extraLivesPurchased,
      final int extraLivesTotal,
      final String purchaseToken) {
    super(extraLivesPurchased, extraLivesTotal, purchaseToken);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseVerificationResponse> {
    private final Gson gson;
    /**
     * Shared by both int fields. Whichever field is handled first fetches it and stores it here
     * for the other.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Both counts default to 0, so an absent or null count reads as 0, indistinguishable from a
     * real 0.
     */
    private int defaultExtraLivesPurchased = 0;
    private int defaultExtraLivesTotal = 0;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Null default, so a response lacking purchaseToken reads back with a null token.
     */
    private String defaultPurchaseToken = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final PurchaseVerificationResponse object) throws
        IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Both counts are primitives and are always written as numbers, with no null branch.
      writer.name("extraLivesPurchased");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.extraLivesPurchased());
      writer.name("extraLivesTotal");
      // Reads the same field again. It is already filled by the lines above, so the Gson fetch
      // here runs only if the field was somehow still null.
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = this.gson.getAdapter(Integer.class);
      }
      intAdapter1.write(writer, object.extraLivesTotal());
      writer.name("purchaseToken");
      // A null token still writes the purchaseToken key, through nullValue.
      if (object.purchaseToken() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.purchaseToken());
      }
      writer.endObject();
    }

    @Override
    public PurchaseVerificationResponse read(final JsonReader reader) throws IOException {
      // A top-level JSON null returns null, not a response object.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // For example, {"extraLivesTotal":7,"extraLivesPurchased":2,"purchaseToken":"t"} reads as
      // purchased 2, total 7, token "t". The key order in the input does not matter.
      int extraLivesPurchased = this.defaultExtraLivesPurchased;
      int extraLivesTotal = this.defaultExtraLivesTotal;
      String purchaseToken =
          this.defaultPurchaseToken;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null members are consumed here, so the Integer adapter never returns null and the
        // unboxing into the int counts cannot fail.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "extraLivesPurchased": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            extraLivesPurchased = intAdapter.read(reader);
            continue;
          }
          case "extraLivesTotal": {
            // Uses the same cached adapter as extraLivesPurchased. Only the local name differs.
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
              this.intAdapter = intAdapter1 = this.gson.getAdapter(Integer.class);
            }
            extraLivesTotal = intAdapter1.read(reader);
            continue;
          }
          case "purchaseToken": {
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            purchaseToken = stringAdapter.read(reader);
            continue;
          }
          default: {
            // Any other key has its value skipped, including nested arrays or objects.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Built from the values read. No count or token is required, so missing fields appear as 0
      // or null.
      return new AutoValue_PurchaseVerificationResponse(extraLivesPurchased, extraLivesTotal, purchaseToken);
    }
  }
}
