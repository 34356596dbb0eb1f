/*
 * Immutable OptIn.CallToAction value with one boolean and three string properties, created only
 * through the nested Builder. The string setters throw NullPointerException on null right away.
 * build() throws IllegalStateException listing every property never set. equals and hashCode use
 * all four fields, and equality works against any CallToAction implementation.
 */
package com.daldevo.model;

import com.daldevo.model.OptIn.CallToAction;

final class AutoValue_OptIn_CallToAction extends CallToAction {

  private final boolean isCurrentlyOptedIn;
  private final String key;
  private final String optInText;
  private final String optOutText;

  private AutoValue_OptIn_CallToAction(
      boolean isCurrentlyOptedIn,
      String key,
      String optInText,
      String optOutText) {
    this.isCurrentlyOptedIn = isCurrentlyOptedIn;
    this.key = key;
    this.optInText = optInText;
    this.optOutText = optOutText;
  }

  @Override
  public boolean isCurrentlyOptedIn() {
    return isCurrentlyOptedIn;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String optInText() {
    return optInText;
  }

  @Override
  public String optOutText() {
    return optOutText;
  }

  @Override
  public String toString() {
    return "CallToAction{"
        + "isCurrentlyOptedIn=" + isCurrentlyOptedIn + ", "
        + "key=" + key + ", "
        + "optInText=" + optInText + ", "
        + "optOutText=" + optOutText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallToAction) {
      CallToAction that = (CallToAction) o;
      // key, optInText and optOutText cannot be null on this side because the builder enforces it,
      // so calling equals on them cannot fail. A null from the other object's accessor just makes
      // the result false.
      return (this.isCurrentlyOptedIn == that.isCurrentlyOptedIn())
           && (this.key.equals(that.key()))
           && (this.optInText.equals(that.optInText()))
           && (this.optOutText.equals(that.optOutText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field. The boolean contributes 1231 for
    // true and 1237 for false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= isCurrentlyOptedIn ? 1231 : 1237;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= optInText.hashCode();
    h *= 1000003;
    h ^= optOutText.hashCode();
    return h;
  }

  static final class Builder extends CallToAction.Builder {
    /**
     * A Boolean rather than a boolean, so build() can tell an unset flag from false.
     */
    private Boolean isCurrentlyOptedIn;
    private String key;
    private String optInText;
    private String optOutText;
    Builder() {
    }
    @Override
    public CallToAction.Builder isCurrentlyOptedIn(boolean isCurrentlyOptedIn) {
      this.isCurrentlyOptedIn = isCurrentlyOptedIn;
      return this;
    }
    @Override
    public CallToAction.Builder key(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override
    public CallToAction.Builder optInText(String optInText) {
      if (optInText == null) {
        throw new NullPointerException("Null optInText");
      }
      this.optInText = optInText;
      return this;
    }
    @Override
    public CallToAction.Builder optOutText(String optOutText) {
      if (optOutText == null) {
        throw new NullPointerException("Null optOutText");
      }
      this.optOutText = optOutText;
      return this;
    }
    @Override
    public CallToAction build() {
      // Unset names are collected with leading spaces. Setting only key, for example, yields
      // "Missing required properties: isCurrentlyOptedIn optInText optOutText".
      String missing = "";
      if (this.isCurrentlyOptedIn == null) {
        missing += " isCurrentlyOptedIn";
      }
      if (this.key == null) {
        missing += " key";
      }
      if (this.optInText == null) {
        missing += " optInText";
      }
      if (this.optOutText == null) {
        missing += " optOutText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // isCurrentlyOptedIn is unboxed here after the check above has ruled out null.
      return new AutoValue_OptIn_CallToAction(
          this.isCurrentlyOptedIn,
          this.key,
          this.optInText,
          this.optOutText);
    }
  }

}
