/*
 * Holds one EnvelopeProduct, with a quantity and a productId, and converts it to and from JSON
 * with Gson streaming. The adapter writes both keys and reads them back in any order, skipping
 * unknown keys. The Integer and String adapters are fetched from Gson on first use and cached in
 * separate volatile fields. Members that are missing or null keep their defaults, 0 for quantity
 * and null for productId, and the object is still built.
 */
package com.daldevo.model.iap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductsEnvelope_Products_Product extends $AutoValue_ProductsEnvelope_Products_Product {

  AutoValue_ProductsEnvelope_Products_Product(
      final int quantity,
      final String productId) {
    super(quantity, productId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct> {
    private final Gson gson;
    /**
     * Boxed Integer adapter. Its result is unboxed into the primitive quantity when read, which is
     * safe only because JSON nulls are filtered out before this adapter is reached.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Starting value for quantity, so an absent key gives 0. A reader cannot tell a missing
     * quantity from an explicit 0.
     */
    private int defaultQuantity = 0;
    private volatile TypeAdapter<String> stringAdapter;
    private String defaultProductId = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final ProductsEnvelope.EnvelopeProducts.EnvelopeProduct object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // quantity is a primitive, so it has no null branch and is always written as a number,
      // autoboxed for the Integer adapter.
      writer.name("quantity");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.quantity());
      writer.name("productId");
      // A null productId still writes the key, through nullValue rather than the String adapter.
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
      writer.endObject();
    }

    @Override
    public ProductsEnvelope.EnvelopeProducts.EnvelopeProduct read(final JsonReader reader) throws IOException {
      // For example, {"productId":"p","quantity":null,"extra":true} reads as quantity 0 and
      // productId "p": the null is consumed, and extra is skipped.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      int quantity = this.defaultQuantity;
      String productId =
          this.defaultProductId;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "quantity": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            // A later duplicate quantity key overwrites this value.
            quantity = intAdapter.read(reader);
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
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Built even when productId is still null. No field is required on this path.
      return new AutoValue_ProductsEnvelope_Products_Product(quantity, productId);
    }
  }
}
