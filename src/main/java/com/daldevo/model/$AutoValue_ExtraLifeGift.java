/*
 * Holds three integer counts for an extra-life gift, with value equality and hashing over all
 * three. The ints need no null checks, so any values, negative ones included, are accepted. The
 * Builder keeps Integer fields so build can tell an unset count from 0 and report every unset one
 * before creating an AutoValue_ExtraLifeGift.
 */
package com.daldevo.model;



/** Value holder under AutoValue_ExtraLifeGift: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_ExtraLifeGift extends ExtraLifeGift {

  private final int extraLives;
  private final int extraLivesRemaining;
  private final int itemAmount;

  $AutoValue_ExtraLifeGift(int extraLives, int extraLivesRemaining, int itemAmount) {
    this.extraLives = extraLives;
    this.extraLivesRemaining = extraLivesRemaining;
    this.itemAmount = itemAmount;
  }

  @Override
  public int extraLives() {
    return extraLives;
  }

  @Override
  public int extraLivesRemaining() {
    return extraLivesRemaining;
  }

  @Override
  public int itemAmount() {
    return itemAmount;
  }

  @Override
  public String toString() {
    return "ExtraLifeGift{"
        + "extraLives=" + extraLives + ", "
        + "extraLivesRemaining=" + extraLivesRemaining + ", "
        + "itemAmount=" + itemAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExtraLifeGift) {
      ExtraLifeGift that = (ExtraLifeGift) o;
      // Compares the three counts by value through the other gift's accessors, so any
      // ExtraLifeGift with the same counts is equal.
      return this.extraLives == that.extraLives()
          && this.extraLivesRemaining == that.extraLivesRemaining()
          && this.itemAmount == that.itemAmount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each count is XORed in after a multiply by 1000003, with int overflow wrapping. extraLives 1
    // turns 1000003 into 1000002, and the next multiply already passes the int range and wraps.
    int h = 1;
    h *= 1000003;
    h ^= extraLives;
    h *= 1000003;
    h ^= extraLivesRemaining;
    h *= 1000003;
    h ^= itemAmount;
    return h;
  }

  static final class Builder extends ExtraLifeGift.Builder {
    private Integer extraLives;
    private Integer extraLivesRemaining;
    private Integer itemAmount;
    Builder() {
    }
    public Builder extraLives(int extraLives) {
      this.extraLives = extraLives;
      return this;
    }
    public Builder extraLivesRemaining(int extraLivesRemaining) {
      this.extraLivesRemaining = extraLivesRemaining;
      return this;
    }
    public Builder itemAmount(int itemAmount) {
      this.itemAmount = itemAmount;
      return this;
    }
    @Override
    public ExtraLifeGift build() {
      // Calling only extraLives(3) leaves two counts unset, and build throws "Missing required
      // properties: extraLivesRemaining itemAmount".
      String missing = "";
      if (this.extraLives == null) {
        missing += " extraLives";
      }
      if (this.extraLivesRemaining == null) {
        missing += " extraLivesRemaining";
      }
      if (this.itemAmount == null) {
        missing += " itemAmount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExtraLifeGift(this.extraLives, this.extraLivesRemaining, this.itemAmount);
    }
  }
}
