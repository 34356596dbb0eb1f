/*
 * Immutable ListProduct with a quantity and a non-null productId, built only through the nested
 * Builder. The Builder checks that both properties were set and rejects a null productId. equals
 * and hashCode are derived from both fields, so equal instances hash alike.
 */
package com.daldevo.model.iap;

final class AutoValue_ProductsList_Product extends ProductsList.ListProduct {
  private final int quantity;
  private final String productId;

  private AutoValue_ProductsList_Product(int quantity, String productId) {
    this.quantity = quantity;
    this.productId = productId;
  }

  @Override
  public int quantity() {
    return quantity;
  }

  @Override
  public String productId() {
    return productId;
  }

  @Override
  public String toString() {
    return "Product{"
        + "quantity=" + quantity + ", "
        + "productId=" + productId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductsList.ListProduct) {
      ProductsList.ListProduct that = (ProductsList.ListProduct) o;
      // productId can be dereferenced without a null check because the Builder never lets a null
      // through.
      return (this.quantity == that.quantity()) && (this.productId.equals(that.productId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, quantity 5 gives h = 1000003 ^ 5 = 1000006. That is then multiplied by 1000003,
    // with int overflow wrapping, and XORed with productId.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.quantity;
    h$ *= 1000003;
    h$ ^= this.productId.hashCode();
    return h$;
  }

  static final class Builder extends ProductsList.ListProduct.ListProductBuilder {
    /**
     * Boxed so that null can mean "never set" while 0 remains a legal quantity.
     */
    private Integer quantity;
    private String productId;
    Builder() {
    }
    @Override
    public ProductsList.ListProduct.ListProductBuilder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public ProductsList.ListProduct.ListProductBuilder productId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public ProductsList.ListProduct build() {
      // With neither setter called, the message is "Missing required properties: quantity
      // productId", listing names in field order.
      String missing = "";
      if (this.quantity == null) {
        missing += " quantity";
      }
      if (this.productId == null) {
        missing += " productId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed quantity is unboxed here. The check above guarantees it is non-null.
      return new AutoValue_ProductsList_Product(
          this.quantity,
          this.productId);
    }
  }

}
