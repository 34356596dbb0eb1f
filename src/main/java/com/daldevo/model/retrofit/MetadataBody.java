/*
 * Builds a request body that nests four client metadata strings (country, gaid, language,
 * timezone) inside a single metadata object. The outer create builds the inner Metadata with the
 * same argument order and wraps it, and each class supplies its own Gson adapter.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

@JsonModel
public abstract class MetadataBody {
  public static TypeAdapter<MetadataBody> typeAdapter(Gson gson) {
    return new AutoValue_MetadataBody.GsonTypeAdapter(gson);
  }

  public static MetadataBody create(String country, String gaid, String language, String timezone) {
    Metadata metadata = Metadata.create(country, gaid, language, timezone);
    return new AutoValue_MetadataBody(metadata);
  }

  public abstract Metadata metadata();

  @JsonModel
  public abstract static class Metadata {
    public static TypeAdapter<Metadata> typeAdapter(Gson gson) {
      return new AutoValue_MetadataBody_Metadata.GsonTypeAdapter(gson);
    }

    /**
     * Arguments must follow the accessors' order; all four are strings, so a swapped call still
     * compiles.
     */
    public static Metadata create(String country, String gaid, String language, String timezone) {
      return new AutoValue_MetadataBody_Metadata(country, gaid, language, timezone);
    }

    public abstract String country();

    public abstract String gaid();

    public abstract String language();

    public abstract String timezone();
  }
}
