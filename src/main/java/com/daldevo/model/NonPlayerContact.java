/*
 * Immutable contact with a name and a uuid, either of which may be null. Gson reads and writes it
 * through the adapter that typeAdapter returns.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NonPlayerContact {
  public abstract String name();

  public abstract String uuid();

  public static TypeAdapter<com.daldevo.model.NonPlayerContact> typeAdapter(Gson gson) {
    return new AutoValue_NonPlayerContact.GsonTypeAdapter(gson);
  }
}
