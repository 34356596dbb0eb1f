/*
 * Builds a device-token request body. create fills only token from its argument, leaves type null
 * and fixes env to "androidData", and typeAdapter supplies the Gson adapter.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

@JsonModel
public abstract class DeviceTokenBody {
  public static TypeAdapter<DeviceTokenBody> typeAdapter(Gson gson) {
    return new AutoValue_DeviceTokenBody.GsonTypeAdapter(gson);
  }

  public static DeviceTokenBody create(String token) {
    return new AutoValue_DeviceTokenBody(null, token, "androidData");
  }

  public abstract String type();

  public abstract String token();

  public abstract String env();
}
