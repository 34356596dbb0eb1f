/*
 * An immutable pairing of an answer id with the partial users tied to it. Both must be given to
 * the builder before build succeeds.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class FriendsAnswer {
  public abstract long answerId();
  public abstract List<PartialUser> users();

  public static Builder builder() {
    return new AutoValue_FriendsAnswer.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder answerId(long answerId);
    public abstract Builder users(List<PartialUser> partialUsers);
    public abstract FriendsAnswer build();
  }
}
