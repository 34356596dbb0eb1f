/*
 * Wraps one username string as a request body. create builds the value, and typeAdapter returns
 * the adapter that reads and writes it under the "username" JSON key.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

@JsonModel
public abstract class UsernameAvailableBody {
  public static TypeAdapter<UsernameAvailableBody> typeAdapter(Gson gson) {
    return new AutoValue_UsernameAvailableBody.GsonTypeAdapter(gson);
  }

  public static UsernameAvailableBody create(String username) {
    return new AutoValue_UsernameAvailableBody(username);
  }

  public abstract String username();
}
