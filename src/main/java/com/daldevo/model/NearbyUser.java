/*
 * Immutable nearby-user record of id, avatar URL and username. It is built through builder() or
 * read from JSON via typeAdapter, and it is parcelable.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class NearbyUser implements Parcelable {

  public static abstract class Builder {

    public abstract NearbyUser build();

    public abstract Builder userId(long userId);

    public abstract Builder avatarUrl(String avatarUrl);

    public abstract Builder username(String username);
  }

  /**
   * In JSON these three fields use the short keys i, a and n instead of their accessor names.
   */
  @SerializedName("i") public abstract long userId();

  @SerializedName("a") public abstract String avatarUrl();

  @SerializedName("n") public abstract String username();

  public static TypeAdapter<NearbyUser> typeAdapter(Gson gson) {
    return new $AutoValue_NearbyUser.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $$AutoValue_NearbyUser.Builder();
  }
}
