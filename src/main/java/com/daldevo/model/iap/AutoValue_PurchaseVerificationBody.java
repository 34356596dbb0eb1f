/*
 * Holds a PurchaseVerificationBody made of a price, currency, product id, purchase token and
 * source, and converts it to and from JSON with Gson streaming. write always emits all five keys
 * in a fixed order. read accepts them in any order, skips unknown keys, and ignores null values.
 * Two adapters are cached lazily in volatile fields: one Float adapter for price, and one String
 * adapter shared by the four text fields. Nothing is validated, so every string may come back null
 * and price may come back as 0.
 */
package com.daldevo.model.iap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseVerificationBody extends $AutoValue_PurchaseVerificationBody {

  AutoValue_PurchaseVerificationBody(
      final float price,
      final String currency,
      final String productId,
      final String purchaseToken,
      final String source) {
    super(price, currency, productId, purchaseToken, source);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseVerificationBody> {
    private final Gson gson;
    /**
     * Float adapter for the primitive price. Values are autoboxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    /**
     * Used when price is absent or null, so a reader cannot tell a missing price from a real 0.0.
     */
    private float defaultPrice = 0.0F;
    /**
     * One String adapter serves all four text fields. Whichever field is handled first fetches it,
     * and the rest reuse it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * All four string defaults are null, so any missing text field reads back as null.
     */
    private String defaultCurrency = null;
    private String defaultProductId = null;
    private String defaultPurchaseToken = null;
    private String defaultSource = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final PurchaseVerificationBody object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // price is primitive, so it has no null branch and always goes through the Float adapter.
      writer.name("price");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
      }
      floatAdapter.write(writer, object.price());
      writer.name("currency");
      // Each text field follows the same pattern: write the key, then either nullValue or the
      // shared adapter. The output therefore keeps a fixed key order of price, currency,
      // productId, purchaseToken, source.
      if (object.currency() == null) {
        writer.nullValue();
      } else {
        // Re-reads the shared field rather than reusing an earlier local, because an earlier
        // branch may have been skipped on null and never fetched the adapter.
        TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.currency());
      }
      writer.name("productId");
      if (object.productId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.productId());
      }
      writer.name("purchaseToken");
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
      writer.name("source");
      if (object.source() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.source());
      }
      writer.endObject();
    }

    @Override
    public PurchaseVerificationBody read(final JsonReader reader) throws IOException {
      // A JSON null for the whole body returns null. Otherwise the value must be an object.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // For example, {"currency":"USD","price":1.5,"source":null} reads as price 1.5, currency
      // "USD", and productId, purchaseToken and source all null.
      float price = this.defaultPrice;
      String currency =
          this.defaultCurrency;
      String productId =
          this.defaultProductId;
      String purchaseToken =
          this.defaultPurchaseToken;
      String source =
          this.defaultSource;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // The null is consumed before the switch, so no adapter is ever asked to read a null, and
        // the primitive price is never unboxed from null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            // The float read is unboxed into price. A duplicate price key overwrites this value.
            price = floatAdapter.read(reader);
            continue;
          }
          case "currency": {
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            currency = stringAdapter.read(reader);
            continue;
          }
          case "productId": {
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            productId = stringAdapter.read(reader);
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
          case "source": {
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            source = stringAdapter.read(reader);
            continue;
          }
          // Unrecognised keys have their values skipped, so extra members sent by the other side
          // do not break parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The body is built with whatever was read, including null strings.
      return new AutoValue_PurchaseVerificationBody(price, currency, productId, purchaseToken, source);
    }
  }
}
