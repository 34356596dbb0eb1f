/*
 * Immutable leaderboard entry holding a user id, username, avatar URL, a total kept as a string
 * and a win count. It is parcelable and is read from JSON through typeAdapter.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue public abstract class Leader implements Parcelable {

  public static abstract class Builder {}

  public abstract String avatarUrl();

  public abstract String total();

  public abstract long userId();

  public abstract String username();

  public abstract long wins();

  public static TypeAdapter<Leader> typeAdapter(Gson gson) {
    return new $AutoValue_Leader.GsonTypeAdapter(gson);
  }
}
