/*
 * Holds a counter, a timestamp and the number of extra lives remaining, each set once at
 * construction. Only timestamp is checked for null; the two ints accept any value, including zero
 * or negative. equals and hashCode cover all three fields in declaration order.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_ExtraLifeUpdateSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_ExtraLifeUpdateSocketMessage extends ExtraLifeUpdateSocketMessage {

  private final int counter;
  private final String timestamp;
  private final int extraLivesRemaining;

  $AutoValue_ExtraLifeUpdateSocketMessage(int counter, String timestamp, int extraLivesRemaining) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.extraLivesRemaining = extraLivesRemaining;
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
  public int extraLivesRemaining() {
    return extraLivesRemaining;
  }

  @Override
  public String toString() {
    return "ExtraLifeUpdateSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "extraLivesRemaining=" + extraLivesRemaining
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the parent type's accessors, so any ExtraLifeUpdateSocketMessage with
    // matching values is equal, not only instances of this class.
    if (o instanceof ExtraLifeUpdateSocketMessage) {
      ExtraLifeUpdateSocketMessage that = (ExtraLifeUpdateSocketMessage) o;
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.extraLivesRemaining == that.extraLivesRemaining();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each field makes field order matter, so swapping the counter
    // and extraLivesRemaining values generally yields a different hash.
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= extraLivesRemaining;
    return h;
  }
}
