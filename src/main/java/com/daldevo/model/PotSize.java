package com.daldevo.model;

import com.google.auto.value.AutoValue;

/**
 * An immutable pot size stored as an int count of cents, created through an AutoValue builder.
 */
@AutoValue
public abstract class PotSize {
  public abstract int currentPrizeCents();

  public static Builder builder() {
    return new AutoValue_PotSize.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder currentPrizeCents(int currentPrizeCents);
    public abstract PotSize build();
  }
}
