/*
 * Immutable OptIn value with five properties, created only through the nested Builder because the
 * constructor is private. The builder rejects null object properties as soon as they are set, and
 * build() reports every unset property at once. equals and hashCode cover all five fields, so two
 * instances built from equal inputs are interchangeable as map keys.
 */
package com.daldevo.model;

import java.util.List;

final class AutoValue_OptIn extends OptIn {

  private final long delayWindowMs;
  private final long durationMs;
  private final List<CallToAction> callToActionList;
  private final String image;
  private final String text;

  private AutoValue_OptIn(
      long delayWindowMs,
      long durationMs,
      List<CallToAction> callToActionList,
      String image,
      String text) {
    this.delayWindowMs = delayWindowMs;
    this.durationMs = durationMs;
    this.callToActionList = callToActionList;
    this.image = image;
    this.text = text;
  }

  @Override
  public long delayWindowMs() {
    return delayWindowMs;
  }

  @Override
  public long durationMs() {
    return durationMs;
  }

  @Override
  public List<CallToAction> callToActionList() {
    return callToActionList;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "OptIn{"
        + "delayWindowMs=" + delayWindowMs + ", "
        + "durationMs=" + durationMs + ", "
        + "callToActionList=" + callToActionList + ", "
        + "image=" + image + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison accepts any OptIn, not just this class, and goes through the other object's
    // accessors. This side's fields are non-null because the builder enforces it.
    if (o instanceof OptIn) {
      OptIn that = (OptIn) o;
      return (this.delayWindowMs == that.delayWindowMs())
           && (this.durationMs == that.durationMs())
           && (this.callToActionList.equals(that.callToActionList()))
           && (this.image.equals(that.image()))
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. A long
    // is folded by XORing its high and low halves, so 4294967296 gives (1 ^ 4294967296) cast to
    // int, which is 1.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((delayWindowMs >>> 32) ^ delayWindowMs);
    h *= 1000003;
    h ^= (int) ((durationMs >>> 32) ^ durationMs);
    h *= 1000003;
    h ^= callToActionList.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    return h;
  }

  static final class Builder extends OptIn.Builder {
    /**
     * Boxed types let null mean "never set". A primitive long could not tell an unset value from
     * 0.
     */
    private Long delayWindowMs;
    private Long durationMs;
    private List<CallToAction> callToActionList;
    private String image;
    private String text;
    Builder() {
    }
    @Override
    public OptIn.Builder delayWindowMs(long delayWindowMs) {
      this.delayWindowMs = delayWindowMs;
      return this;
    }
    @Override
    public OptIn.Builder durationMs(long durationMs) {
      this.durationMs = durationMs;
      return this;
    }
    @Override
    public OptIn.Builder callToActionList(List<CallToAction> callToActionList) {
      if (callToActionList == null) {
        throw new NullPointerException("Null callToActionList");
      }
      this.callToActionList = callToActionList;
      return this;
    }
    @Override
    public OptIn.Builder image(String image) {
      if (image == null) {
        throw new NullPointerException("Null image");
      }
      this.image = image;
      return this;
    }
    @Override
    public OptIn.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public OptIn build() {
      // Names of unset properties are appended with a leading space. If only image and text were
      // never set, the message reads "Missing required properties: image text".
      String missing = "";
      if (this.delayWindowMs == null) {
        missing += " delayWindowMs";
      }
      if (this.durationMs == null) {
        missing += " durationMs";
      }
      if (this.callToActionList == null) {
        missing += " callToActionList";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Long fields are unboxed here, which is safe only because the checks above rejected
      // null.
      return new AutoValue_OptIn(
          this.delayWindowMs,
          this.durationMs,
          this.callToActionList,
          this.image,
          this.text);
    }
  }

}
