/*
 * Immutable PurchaseVerification holding lives purchased, the resulting lives total, and a
 * purchase token, built only through the nested Builder. The Builder tracks which properties were
 * set and rejects a null token. build() throws if any property is missing. equals and hashCode use
 * all three fields, so two instances with equal values are interchangeable as map keys.
 */
package com.daldevo.model.iap;

final class AutoValue_PurchaseVerification extends PurchaseVerification {
  private final int extraLivesPurchased;
  private final int extraLivesTotal;
  private final String purchaseToken;

  private AutoValue_PurchaseVerification(int extraLivesPurchased, int extraLivesTotal, String purchaseToken) {
    this.extraLivesPurchased = extraLivesPurchased;
    this.extraLivesTotal = extraLivesTotal;
    this.purchaseToken = purchaseToken;
  }

  @Override
  public int extraLivesPurchased() {
    return extraLivesPurchased;
  }

  @Override
  public int extraLivesTotal() {
    return extraLivesTotal;
  }

  @Override
  public String purchaseToken() {
    return purchaseToken;
  }

  @Override
  public String toString() {
    return "PurchaseVerification{"
        + "extraLivesPurchased=" + extraLivesPurchased + ", "
        + "extraLivesTotal=" + extraLivesTotal + ", "
        + "purchaseToken=" + purchaseToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any PurchaseVerification through its accessors, so another implementation
    // with equal values also compares equal.
    if (o instanceof PurchaseVerification) {
      PurchaseVerification that = (PurchaseVerification) o;
      return (this.extraLivesPurchased == that.extraLivesPurchased())
          && (this.extraLivesTotal == that.extraLivesTotal())
          && (this.purchaseToken.equals(that.purchaseToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in turn: multiply by 1000003, then XOR the next value. Swapping
    // extraLivesPurchased and extraLivesTotal therefore usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.extraLivesPurchased;
    h$ *= 1000003;
    h$ ^= this.extraLivesTotal;
    h$ *= 1000003;
    h$ ^= this.purchaseToken.hashCode();
    return h$;
  }

  static final class Builder extends PurchaseVerificationBuilder {
    /**
     * Both counts are boxed so that null marks a property never set, while 0 remains a valid
     * value.
     */
    private Integer extraLivesPurchased;
    private Integer extraLivesTotal;
    private String purchaseToken;
    Builder() {
    }
    @Override
    public PurchaseVerificationBuilder extraLivesPurchased(int extraLivesPurchased) {
      this.extraLivesPurchased = extraLivesPurchased;
      return this;
    }
    @Override
    public PurchaseVerificationBuilder extraLivesTotal(int extraLivesTotal) {
      this.extraLivesTotal = extraLivesTotal;
      return this;
    }
    @Override
    public PurchaseVerificationBuilder purchaseToken(String purchaseToken) {
      // Null is rejected at set time, so a missing token can only come from never calling this
      // setter.
      if (purchaseToken == null) {
        throw new NullPointerException("Null purchaseToken");
      }
      this.purchaseToken = purchaseToken;
      return this;
    }
    @Override
    public PurchaseVerification build() {
      // For example, setting only purchaseToken produces "Missing required properties:
      // extraLivesPurchased extraLivesTotal". Each name is appended with a leading space.
      String missing = "";
      if (this.extraLivesPurchased == null) {
        missing += " extraLivesPurchased";
      }
      if (this.extraLivesTotal == null) {
        missing += " extraLivesTotal";
      }
      if (this.purchaseToken == null) {
        missing += " purchaseToken";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Both Integer fields are unboxed here. The missing-property check guarantees they are
      // non-null.
      return new AutoValue_PurchaseVerification(
          this.extraLivesPurchased,
          this.extraLivesTotal,
          this.purchaseToken);
    }
  }

}
