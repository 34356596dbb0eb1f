/*
 * Wraps one username string as a request body. create builds the value, and typeAdapter returns
 * its Gson adapter, which uses the "username" JSON key.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

@JsonModel
public abstract class UsernameBody {
  public static TypeAdapter<UsernameBody> typeAdapter(Gson gson) {
    return new AutoValue_UsernameBody.GsonTypeAdapter(gson);
  }

  public static UsernameBody create(String username) {
    return new AutoValue_UsernameBody(username);
  }

  public abstract String username();
}
