/*
 * Error value whose fields start at errorCode -1 and an empty error string. builder() presets both
 * values, and DEFAULT is what building with nothing else set produces.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@Deprecated @AutoValue public abstract class ApiError {
  public static final ApiError DEFAULT = builder().build();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder errorCode(int errorCode);

    public abstract Builder error(String error);

    public abstract ApiError build();
  }

  /**
   * Hands DEFAULT's -1 and empty string to the adapter's default setters, so the adapter starts
   * from the same values that builder() presets.
   */
  public static TypeAdapter<ApiError> typeAdapter(Gson gson) {
    AutoValue_ApiError.GsonTypeAdapter typeAdapter = new AutoValue_ApiError.GsonTypeAdapter(gson);
    typeAdapter.setDefaultErrorCode(DEFAULT.errorCode());
    typeAdapter.setDefaultError(DEFAULT.error());
    return typeAdapter;
  }

  public static Builder builder() {
    $AutoValue_ApiError.Builder builder = new $AutoValue_ApiError.Builder();
    builder.errorCode(-1);
    builder.error("");
    return builder;
  }

  public abstract int errorCode();

  public abstract String error();
}
