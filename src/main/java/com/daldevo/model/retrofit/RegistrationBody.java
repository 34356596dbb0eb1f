/*
 * Holds the four strings sent at registration: country, language, username and verificationId.
 * create passes them in that order to the value class, and the adapter from typeAdapter writes
 * them as JSON keys of the same names.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

@JsonModel
public abstract class RegistrationBody {
  public static TypeAdapter<RegistrationBody> typeAdapter(Gson gson) {
    return new AutoValue_RegistrationBody.GsonTypeAdapter(gson);
  }

  public static RegistrationBody create(String country, String language, String username, String verificationId) {
    return new AutoValue_RegistrationBody(country, language, username, verificationId);
  }

  public abstract String country();

  public abstract String language();

  public abstract String username();

  public abstract String verificationId();
}
