/*
 * Holds one call-to-action choice: whether the user is currently opted in, a key, and the two
 * texts shown for opting in and out. Every string is required to be non-null at construction, and
 * equals and hashCode combine all four fields.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_OptInSocketMessage_CallToAction: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_OptInSocketMessage_CallToAction extends OptInSocketMessage.CallToAction {

  private final boolean isCurrentlyOptedIn;
  private final String key;
  private final String optInText;
  private final String optOutText;

  /**
   * A null key, optInText or optOutText fails fast with a NullPointerException naming the field;
   * empty strings are accepted.
   */
  $AutoValue_OptInSocketMessage_CallToAction(boolean isCurrentlyOptedIn, String key, String optInText, String optOutText) {
    this.isCurrentlyOptedIn = isCurrentlyOptedIn;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (optInText == null) {
      throw new NullPointerException("Null optInText");
    }
    this.optInText = optInText;
    if (optOutText == null) {
      throw new NullPointerException("Null optOutText");
    }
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
    if (o instanceof OptInSocketMessage.CallToAction) {
      OptInSocketMessage.CallToAction that = (OptInSocketMessage.CallToAction) o;
      // Compares through the parent's accessors, so a different CallToAction implementation with
      // the same four values is equal.
      return this.isCurrentlyOptedIn == that.isCurrentlyOptedIn()
          && this.key.equals(that.key())
          && this.optInText.equals(that.optInText())
          && this.optOutText.equals(that.optOutText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the opt-in flag
    // changes the hash.
    h ^= isCurrentlyOptedIn ? 1231 : 1237;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= optInText.hashCode();
    h *= 1000003;
    h ^= optOutText.hashCode();
    return h;
  }
}
