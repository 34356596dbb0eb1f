/*
 * Holds five values (a counter, a timestamp, current and target counts and a status) as an
 * immutable value whose constructor rejects a null timestamp or status. equals, hashCode and
 * toString each walk the five fields in the same order, so two instances built from the same
 * values compare equal and hash alike.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_StreakSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_StreakSocketMessage extends StreakSocketMessage {

  private final int counter;
  private final String timestamp;
  private final int current;
  private final int target;
  private final String status;

  /**
   * Only the two String parameters are checked; the int parameters take any value, including zero
   * or negative ones.
   */
  $AutoValue_StreakSocketMessage(int counter, String timestamp, int current, int target, String status) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.current = current;
    this.target = target;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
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
  public int current() {
    return current;
  }

  @Override
  public int target() {
    return target;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "StreakSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "current=" + current + ", "
        + "target=" + target + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the StreakSocketMessage type through its accessors, so any subclass holding
    // equal values matches.
    if (o instanceof StreakSocketMessage) {
      StreakSocketMessage that = (StreakSocketMessage) o;
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.current == that.current()
          && this.target == that.target()
          && this.status.equals(that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then xors in
    // the field's hash, with int fields entering as their own value; a first field of 7 gives
    // 1000003 ^ 7 = 1000004.
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= current;
    h *= 1000003;
    h ^= target;
    h *= 1000003;
    h ^= status.hashCode();
    return h;
  }
}
