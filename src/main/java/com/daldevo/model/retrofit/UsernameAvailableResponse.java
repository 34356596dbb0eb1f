package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

@JsonModel
public abstract class UsernameAvailableResponse {
  /** The answer used when the call fails: no error, as the adapter reads a missing one. */
  public static final UsernameAvailableResponse DEFAULT = new AutoValue_UsernameAvailableResponse(0, "");

  public static TypeAdapter<UsernameAvailableResponse> typeAdapter(Gson gson) {
    // A missing or null "error" key reads as an empty string instead of null.
    return new AutoValue_UsernameAvailableResponse.GsonTypeAdapter(gson).setDefaultError("");
  }

  public abstract String error();

  public abstract int errorCode();

  public abstract static class UsernameAvailableResponseBuilder {
  }
}
