/*
 * Carries a counter, a timestamp and the current prize as an int named in cents, all set once at
 * construction. Only timestamp is null-checked; the prize int accepts zero or negative values
 * unchanged.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_PotSizeSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_PotSizeSocketMessage extends PotSizeSocketMessage {

  private final int counter;
  private final String timestamp;
  private final int currentPrizeCents;

  $AutoValue_PotSizeSocketMessage(int counter, String timestamp, int currentPrizeCents) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.currentPrizeCents = currentPrizeCents;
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
  public int currentPrizeCents() {
    return currentPrizeCents;
  }

  @Override
  public String toString() {
    return "PotSizeSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "currentPrizeCents=" + currentPrizeCents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PotSizeSocketMessage) {
      PotSizeSocketMessage that = (PotSizeSocketMessage) o;
      // All three values must match, so two pot-size messages with the same prize but different
      // counters are unequal.
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.currentPrizeCents == that.currentPrizeCents();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1 and multiplying by 1000003 before each XOR makes the hash depend on field
    // order as well as on the values.
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= currentPrizeCents;
    return h;
  }
}
