/*
 * Holds six values (counter, timestamp, item amount, welvaRixId, timeLeftMs and item type) as an
 * immutable value, and offers a Builder that collects them one at a time. The Builder keeps each
 * value in a boxed field that stays null until its setter is called. build() checks all six and
 * then passes them to the AutoValue_WelvaRixSocketMessage constructor. equals, hashCode and
 * toString cover all six fields.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_WelvaRixSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_WelvaRixSocketMessage extends WelvaRixSocketMessage {

  private final int counter;
  private final String timestamp;
  private final int itemAmount;
  private final long welvaRixId;
  private final long timeLeftMs;
  private final String itemType;

  /**
   * Only timestamp and itemType are checked; itemAmount, welvaRixId and timeLeftMs accept zero or
   * negative values.
   */
  $AutoValue_WelvaRixSocketMessage(int counter, String timestamp, int itemAmount, long welvaRixId, long timeLeftMs, String itemType) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.itemAmount = itemAmount;
    this.welvaRixId = welvaRixId;
    this.timeLeftMs = timeLeftMs;
    if (itemType == null) {
      throw new NullPointerException("Null itemType");
    }
    this.itemType = itemType;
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
  public int itemAmount() {
    return itemAmount;
  }

  @Override
  public long welvaRixId() {
    return welvaRixId;
  }

  @Override
  public long timeLeftMs() {
    return timeLeftMs;
  }

  @Override
  public String itemType() {
    return itemType;
  }

  @Override
  public String toString() {
    return "WelvaRixSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "itemAmount=" + itemAmount + ", "
        + "welvaRixId=" + welvaRixId + ", "
        + "timeLeftMs=" + timeLeftMs + ", "
        + "itemType=" + itemType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WelvaRixSocketMessage) {
      WelvaRixSocketMessage that = (WelvaRixSocketMessage) o;
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.itemAmount == that.itemAmount()
          && this.welvaRixId == that.welvaRixId()
          && this.timeLeftMs == that.timeLeftMs()
          && this.itemType.equals(that.itemType());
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
    h ^= itemAmount;
    h *= 1000003;
    h ^= (int) ((welvaRixId >>> 32) ^ welvaRixId);
    h *= 1000003;
    h ^= (int) ((timeLeftMs >>> 32) ^ timeLeftMs);
    h *= 1000003;
    h ^= itemType.hashCode();
    return h;
  }

  static final class Builder extends WelvaRixSocketMessage.Builder {
    /**
     * Boxed types let null mean not yet set, so an explicit counter(0) counts as set while an
     * untouched counter does not.
     */
    private Integer counter;
    private String timestamp;
    private Integer itemAmount;
    private Long welvaRixId;
    private Long timeLeftMs;
    private String itemType;
    Builder() {
    }
    /**
     * Setters return this so calls can be chained; calling one twice keeps the last value, and the
     * timestamp and itemType setters accept null, which build() then reports as missing.
     */
    public Builder counter(int counter) {
      this.counter = counter;
      return this;
    }
    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    public Builder itemAmount(int itemAmount) {
      this.itemAmount = itemAmount;
      return this;
    }
    public Builder welvaRixId(long welvaRixId) {
      this.welvaRixId = welvaRixId;
      return this;
    }
    public Builder timeLeftMs(long timeLeftMs) {
      this.timeLeftMs = timeLeftMs;
      return this;
    }
    public Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    public WelvaRixSocketMessage build() {
      // Gathers the name of each unset property, each with a leading space, so every missing one
      // is reported in a single exception rather than only the first.
      String missing = "";
      if (this.counter == null) {
        missing += " counter";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.itemAmount == null) {
        missing += " itemAmount";
      }
      if (this.welvaRixId == null) {
        missing += " welvaRixId";
      }
      if (this.timeLeftMs == null) {
        missing += " timeLeftMs";
      }
      if (this.itemType == null) {
        missing += " itemType";
      }
      if (!missing.isEmpty()) {
        // With only timestamp and itemType unset, the message reads "Missing required properties:
        // timestamp itemType".
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed numbers unbox here; the checks above make sure none is null, so unboxing cannot
      // throw.
      return new AutoValue_WelvaRixSocketMessage(this.counter, this.timestamp, this.itemAmount, this.welvaRixId, this.timeLeftMs, this.itemType);
    }
  }
}
