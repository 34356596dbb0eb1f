/*
 * Holds the outcome of a claim: whether it was claimed, the extra-life counts, the item amount and
 * type, and two ids. Objects come either from the constructor or from the nested Builder, whose
 * build() checks that every property was set before creating AutoValue_WelvaRixClaimResponse.
 * equals, hashCode and toString all cover the same seven properties in the same order, so two
 * responses with identical values are interchangeable as map keys or set entries.
 */
package com.daldevo.model.retrofit;



/** Value holder under AutoValue_WelvaRixClaimResponse: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_WelvaRixClaimResponse extends WelvaRixClaimResponse {

  private final boolean claimed;
  private final int extraLives;
  private final int extraLivesRemaining;
  private final int itemAmount;
  private final long welvaRixClaimId;
  private final long welvaRixId;
  private final String itemType;

  /**
   * The six primitive values cannot be null, so only itemType is checked, and a null itemType
   * throws "Null itemType".
   */
  $AutoValue_WelvaRixClaimResponse(boolean claimed, int extraLives, int extraLivesRemaining, int itemAmount, long welvaRixClaimId, long welvaRixId, String itemType) {
    this.claimed = claimed;
    this.extraLives = extraLives;
    this.extraLivesRemaining = extraLivesRemaining;
    this.itemAmount = itemAmount;
    this.welvaRixClaimId = welvaRixClaimId;
    this.welvaRixId = welvaRixId;
    if (itemType == null) {
      throw new NullPointerException("Null itemType");
    }
    this.itemType = itemType;
  }

  @Override
  public boolean claimed() {
    return claimed;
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
  public long welvaRixClaimId() {
    return welvaRixClaimId;
  }

  @Override
  public long welvaRixId() {
    return welvaRixId;
  }

  @Override
  public String itemType() {
    return itemType;
  }

  @Override
  public String toString() {
    return "WelvaRixClaimResponse{"
        + "claimed=" + claimed + ", "
        + "extraLives=" + extraLives + ", "
        + "extraLivesRemaining=" + extraLivesRemaining + ", "
        + "itemAmount=" + itemAmount + ", "
        + "welvaRixClaimId=" + welvaRixClaimId + ", "
        + "welvaRixId=" + welvaRixId + ", "
        + "itemType=" + itemType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WelvaRixClaimResponse) {
      WelvaRixClaimResponse that = (WelvaRixClaimResponse) o;
      // Primitives are compared with == and itemType with equals, and any WelvaRixClaimResponse
      // can match through its accessors.
      return this.claimed == that.claimed()
          && this.extraLives == that.extraLives()
          && this.extraLivesRemaining == that.extraLivesRemaining()
          && this.itemAmount == that.itemAmount()
          && this.welvaRixClaimId == that.welvaRixClaimId()
          && this.welvaRixId == that.welvaRixId()
          && this.itemType.equals(that.itemType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each property is mixed in, the running value is multiplied by a fixed constant, which
    // makes the order of the properties matter.
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= claimed ? 1231 : 1237;
    h *= 1000003;
    h ^= extraLives;
    h *= 1000003;
    h ^= extraLivesRemaining;
    h *= 1000003;
    h ^= itemAmount;
    h *= 1000003;
    // Folds the long into an int the way Long.hashCode does: for 0x0000000100000005 the high word
    // 1 is XORed with the low word 5, giving 4.
    h ^= (int) ((welvaRixClaimId >>> 32) ^ welvaRixClaimId);
    h *= 1000003;
    h ^= (int) ((welvaRixId >>> 32) ^ welvaRixId);
    h *= 1000003;
    h ^= itemType.hashCode();
    return h;
  }

  /**
   * Boxed fields stay null until their setter is called, which lets build() tell an unset property
   * apart from one set to false or 0.
   */
  static final class Builder extends WelvaRixClaimResponse.Builder {
    private Boolean claimed;
    private Integer extraLives;
    private Integer extraLivesRemaining;
    private Integer itemAmount;
    private Long welvaRixClaimId;
    private Long welvaRixId;
    private String itemType;
    Builder() {
    }
    /**
     * Each setter stores the value and returns this, so the calls can be chained in any order, and
     * a repeated call overwrites the earlier value.
     */
    public Builder claimed(boolean claimed) {
      this.claimed = claimed;
      return this;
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
    public Builder welvaRixClaimId(long welvaRixClaimId) {
      this.welvaRixClaimId = welvaRixClaimId;
      return this;
    }
    public Builder welvaRixId(long welvaRixId) {
      this.welvaRixId = welvaRixId;
      return this;
    }
    /**
     * Passing null here leaves itemType unset, and build() then reports it as missing.
     */
    public Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public WelvaRixClaimResponse build() {
      // The names of unset properties are collected in declaration order, so leaving claimed and
      // itemType unset gives "Missing required properties: claimed itemType".
      String missing = "";
      if (this.claimed == null) {
        missing += " claimed";
      }
      if (this.extraLives == null) {
        missing += " extraLives";
      }
      if (this.extraLivesRemaining == null) {
        missing += " extraLivesRemaining";
      }
      if (this.itemAmount == null) {
        missing += " itemAmount";
      }
      if (this.welvaRixClaimId == null) {
        missing += " welvaRixClaimId";
      }
      if (this.welvaRixId == null) {
        missing += " welvaRixId";
      }
      if (this.itemType == null) {
        missing += " itemType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here, which is safe only because every one was checked as
      // non-null above.
      return new AutoValue_WelvaRixClaimResponse(this.claimed, this.extraLives, this.extraLivesRemaining, this.itemAmount, this.welvaRixClaimId, this.welvaRixId, this.itemType);
    }
  }
}
