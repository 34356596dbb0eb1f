/*
 * Describes an opt-in prompt: a counter and timestamp, two long durations, a list of
 * call-to-action entries, an image string and text. The constructor refuses null for every
 * reference field, including the list, but an empty list is accepted. Equality and hashing include
 * the list, so they depend on its elements' own equals and hashCode.
 */
package com.daldevo.model.websocket;

import java.util.List;

/** Value holder under AutoValue_OptInSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_OptInSocketMessage extends OptInSocketMessage {

  private final int counter;
  private final String timestamp;
  /**
   * Both durations are stored without range checks, so zero or negative values pass through
   * unchanged.
   */
  private final long delayWindowMs;
  private final long durationMs;
  private final List<OptInSocketMessage.CallToAction> callToActionList;
  private final String image;
  private final String text;

  $AutoValue_OptInSocketMessage(int counter, String timestamp, long delayWindowMs, long durationMs, List<OptInSocketMessage.CallToAction> callToActionList, String image, String text) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.delayWindowMs = delayWindowMs;
    this.durationMs = durationMs;
    if (callToActionList == null) {
      throw new NullPointerException("Null callToActionList");
    }
    // Stores the caller's list reference directly; if that list is later mutated, the accessor,
    // equals and hashCode all see the change.
    this.callToActionList = callToActionList;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public int counter() {
    return counter;
  }

  @Override
  public String timestamp() {
    return timestamp;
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
  public List<OptInSocketMessage.CallToAction> callToActionList() {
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
    return "OptInSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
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
    if (o instanceof OptInSocketMessage) {
      OptInSocketMessage that = (OptInSocketMessage) o;
      // List equality goes element by element in order, so the same call-to-actions in a different
      // order make two messages unequal.
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.delayWindowMs == that.delayWindowMs()
          && this.durationMs == that.durationMs()
          && this.callToActionList.equals(that.callToActionList())
          && this.image.equals(that.image())
          && this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    // Each long duration is folded into an int by XOR-ing its high and low 32 bits before mixing.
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
}
