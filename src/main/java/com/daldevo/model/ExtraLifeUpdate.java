/*
 * An immutable message carrying how many extra lives remain, created through an AutoValue builder.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ExtraLifeUpdate {
  public abstract int extraLivesRemaining();

  public static ExtraLifeUpdate.Builder builder() {
    return new AutoValue_ExtraLifeUpdate.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder extraLivesRemaining(int extraLivesRemaining);
    public abstract ExtraLifeUpdate build();
  }
}
