/*
 * Holds a ProductsEnvelope value and converts it to and from JSON using Gson's streaming reader
 * and writer. The nested adapter writes an object with one key, products, and reads one back. It
 * hands the nested value to whatever adapter Gson supplies for EnvelopeProducts, fetched on first
 * use and kept in a field. Reading starts from a null default, so input with no usable products
 * member yields an envelope whose products() is null.
 */
package com.daldevo.model.iap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductsEnvelope extends $AutoValue_ProductsEnvelope {

  AutoValue_ProductsEnvelope(
      final ProductsEnvelope.EnvelopeProducts products) {
    super(products);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductsEnvelope> {
    private final Gson gson;
    /**
     * Filled on first use by write or read. Each call copies it to a local first, so the null
     * check and the use see the same reference. Two threads may each fetch an adapter from Gson
     * before either stores it; each then uses the one it fetched.
     */
    private volatile TypeAdapter<ProductsEnvelope.EnvelopeProducts> productsAdapter;
    private ProductsEnvelope.EnvelopeProducts defaultProducts = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final ProductsEnvelope object) throws IOException {
      // A null envelope becomes a bare JSON null. A null products field still emits the key,
      // routed through nullValue rather than the nested adapter.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("products");
      if (object.products() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<ProductsEnvelope.EnvelopeProducts> productsAdapter =
            this.productsAdapter;
        if (productsAdapter == null) {
          this.productsAdapter = productsAdapter = (TypeAdapter<ProductsEnvelope.EnvelopeProducts>) gson.getAdapter(ProductsEnvelope.EnvelopeProducts.class);
        }
        productsAdapter.write(writer, object.products());
      }
      writer.endObject();
    }

    @Override
    public ProductsEnvelope read(final JsonReader reader) throws IOException {
      // A top-level JSON null returns null, not an envelope. Any other token must open an object,
      // or beginObject throws.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ProductsEnvelope.EnvelopeProducts products =
          this.defaultProducts;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null member value is consumed and leaves products at its default, so {"products":null}
        // reads the same as {}.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // A repeated products key overwrites the earlier value, so the last one wins. Any other
        // key has its whole value skipped, nested objects included.
        switch (_name) {
          case "products": {
            TypeAdapter<ProductsEnvelope.EnvelopeProducts> productsAdapter =
                this.productsAdapter;
            if (productsAdapter == null) {
              this.productsAdapter = productsAdapter = this.gson.getAdapter(ProductsEnvelope.EnvelopeProducts.class);
            }
            products = productsAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_ProductsEnvelope(products);
    }
  }
}
