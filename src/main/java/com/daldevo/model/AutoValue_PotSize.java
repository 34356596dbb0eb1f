/*
 * Immutable PotSize value holding a single int amount, created only through its Builder. build()
 * throws IllegalStateException if currentPrizeCents was never set. equals matches any PotSize with
 * the same amount.
 */
package com.daldevo.model;

final class AutoValue_PotSize extends PotSize {

  private final int currentPrizeCents;

  private AutoValue_PotSize(
      int currentPrizeCents) {
    this.currentPrizeCents = currentPrizeCents;
  }

  @Override
  public int currentPrizeCents() {
    return currentPrizeCents;
  }

  @Override
  public String toString() {
    return "PotSize{"
        + "currentPrizeCents=" + currentPrizeCents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PotSize) {
      PotSize that = (PotSize) o;
      return (this.currentPrizeCents == that.currentPrizeCents());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With the single field the hash is 1000003 XOR the amount. For example, 250 gives 1000003 ^
    // 250, which is 1000121.
    int h = 1;
    h *= 1000003;
    h ^= currentPrizeCents;
    return h;
  }

  static final class Builder extends PotSize.Builder {
    /**
     * Stays null until the setter is called, so build() can tell an unset amount from 0.
     */
    private Integer currentPrizeCents;
    Builder() {
    }
    @Override
    public PotSize.Builder currentPrizeCents(int currentPrizeCents) {
      this.currentPrizeCents = currentPrizeCents;
      return this;
    }
    @Override
    public PotSize build() {
      String missing = "";
      if (this.currentPrizeCents == null) {
        missing += " currentPrizeCents";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PotSize(
          this.currentPrizeCents);
    }
  }

}
