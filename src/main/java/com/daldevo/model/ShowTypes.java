/*
 * Immutable wrapper around a list of show type names, read and written as JSON through
 * typeAdapter.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ShowTypes {
  public abstract List<String> names();

  public static TypeAdapter<ShowTypes> typeAdapter(Gson gson) {
    return new AutoValue_ShowTypes.GsonTypeAdapter(gson);
  }
}
