/*
 * Holds the extraLives list of an EnvelopeProducts and converts it to and from JSON with Gson
 * streaming. Its adapter writes and reads an object whose only recognised key is extraLives. It
 * delegates the array to a List adapter that Gson builds from a parameterised type, so each
 * element goes through Gson's adapter for EnvelopeProduct. That list adapter is fetched once, on
 * first use, and kept in a volatile field shared by write and read.
 */
package com.daldevo.model.iap;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductsEnvelope_Products extends $AutoValue_ProductsEnvelope_Products {

  AutoValue_ProductsEnvelope_Products(
      final List<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct> extraLives) {
    super(extraLives);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductsEnvelope.EnvelopeProducts> {
    private final Gson gson;
    /**
     * Typed by a parameterised TypeToken, because a plain List.class literal carries no element
     * type and Gson would not know to build EnvelopeProduct elements.
     */
    private volatile TypeAdapter<List<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct>> listProductAdapter;
    /**
     * Null, so an object without a usable extraLives member reads back with extraLives() returning
     * null rather than an empty list.
     */
    private List<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct> defaultExtraLives = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final ProductsEnvelope.EnvelopeProducts object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("extraLives");
      // A null list still writes the extraLives key, through nullValue instead of the list
      // adapter.
      if (object.extraLives() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct>> listProductAdapter =
            this.listProductAdapter;
        if (listProductAdapter == null) {
          // getParameterized returns a wildcard TypeToken, hence the unchecked cast to the
          // concrete list adapter type.
          this.listProductAdapter = listProductAdapter = (TypeAdapter<List<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductsEnvelope.EnvelopeProducts.EnvelopeProduct.class));
        }
        listProductAdapter.write(writer, object.extraLives());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductsEnvelope.EnvelopeProducts read(final JsonReader reader) throws IOException {
      // A JSON null for the whole value returns null. For example,
      // {"extraLives":[{"quantity":2,"productId":"a"}],"x":1} yields a one-element list, and x is
      // skipped.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      List<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct> extraLives =
          this.defaultExtraLives;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null member is consumed and ignored, leaving extraLives at its null default.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "extraLives": {
            TypeAdapter<List<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct>> listProductAdapter =
                this.listProductAdapter;
            if (listProductAdapter == null) {
              this.listProductAdapter = listProductAdapter = (TypeAdapter<List<ProductsEnvelope.EnvelopeProducts.EnvelopeProduct>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ProductsEnvelope.EnvelopeProducts.EnvelopeProduct.class));
            }
            // The list adapter consumes the entire array. If the key repeats, the later array
            // replaces the earlier one.
            extraLives = listProductAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_ProductsEnvelope_Products(extraLives);
    }
  }
}
