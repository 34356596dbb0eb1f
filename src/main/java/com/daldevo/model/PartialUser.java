package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

/**
 * A minimal user with an id, username and avatar URL. It can be built in code through the builder
 * or read from JSON through the Gson type adapter. builder() creates the $$AutoValue_PartialUser
 * builder, while typeAdapter uses the $AutoValue_PartialUser adapter. The builder needs all three
 * properties set before build succeeds.
 */
@AutoGson
public abstract class PartialUser implements Parcelable {
  public abstract long userId();
  public abstract String username();
  public abstract String avatarUrl();

  public static Builder builder() {
    return new $$AutoValue_PartialUser.Builder();
  }

  public static TypeAdapter<PartialUser> typeAdapter(Gson gson) {
    return new $AutoValue_PartialUser.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder userId(long userId);
    public abstract Builder username(String username);
    public abstract Builder avatarUrl(String avatarUrl);
    public abstract PartialUser build();
  }
}
