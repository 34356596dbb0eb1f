/*
 * Immutable value implementing ProductsList, holding one list of ListProduct. It is created only
 * through the nested Builder, which rejects null and refuses to build before extraLives is set.
 * equals compares against any ProductsList through its accessor, not only this class.
 */
package com.daldevo.model.iap;

import java.util.List;

final class AutoValue_ProductsList extends ProductsList {
  private final List<ListProduct> extraLives;

  private AutoValue_ProductsList(List<ListProduct> extraLives) {
    this.extraLives = extraLives;
  }

  @Override
  public List<ListProduct> extraLives() {
    return extraLives;
  }

  @Override
  public String toString() {
    return "ProductsList{"
        + "extraLives=" + extraLives
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductsList) {
      ProductsList that = (ProductsList) o;
      // The field is never null here, because build() requires it. The comparison is delegated to
      // List.equals, which is element-wise and order-sensitive.
      return (this.extraLives.equals(that.extraLives()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Seeds 1 and multiplies by 1000003 before mixing in the list hash, matching the scheme the
    // other value classes use.
    h$ ^= this.extraLives.hashCode();
    return h$;
  }

  static final class Builder extends ProductsListBuilder {
    /**
     * Null until the setter is called. build() uses that null to detect a property that was never
     * set.
     */
    private List<ListProduct> extraLives;
    Builder() {
    }
    @Override
    public ProductsListBuilder extraLives(List<ListProduct> extraLives) {
      if (extraLives == null) {
        throw new NullPointerException("Null extraLives");
      }
      this.extraLives = extraLives;
      return this;
    }
    @Override
    public ProductsList build() {
      // Accumulates the names of unset properties. If extraLives was never set, the message reads
      // "Missing required properties: extraLives".
      String missing = "";
      if (this.extraLives == null) {
        missing += " extraLives";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProductsList(this.extraLives);
    }
  }

}
