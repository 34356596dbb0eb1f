/*
 * An immutable gift offer: the remaining time in milliseconds, a welvaRixId, an item type and an
 * amount. All four properties are required by the AutoValue builder.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Gift {
  public abstract long timeLeftMs();
  public abstract long welvaRixId();
  public abstract String itemType();
  public abstract int itemAmount();

  public static Gift.Builder builder() {
    return new AutoValue_Gift.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Gift.Builder timeLeftMs(long timeLeft);
    public abstract Gift.Builder welvaRixId(long welvaRixId);
    public abstract Gift.Builder itemType(String itemType);
    public abstract Gift.Builder itemAmount(int itemAmount);
    public abstract Gift build();
  }
}
