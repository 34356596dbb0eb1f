/*
 * Immutable avatar record holding a user's id, creation date, image URL and username. It is
 * parcelable for Android and is read from JSON through the adapter that typeAdapter returns.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue public abstract class Avatar implements Parcelable {

  public abstract long userId();

  public abstract Date created();

  public abstract String avatarUrl();

  public abstract String username();

  public static TypeAdapter<Avatar> typeAdapter(Gson gson) {
    return new $AutoValue_Avatar.GsonTypeAdapter(gson);
  }
}
