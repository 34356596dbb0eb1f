/*
 * Holds a counter, a timestamp string and a snapRequestId as an immutable value. Only the
 * timestamp is checked for null, and equals, hashCode and toString cover all three fields.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_ViewerSnapshotRequestSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_ViewerSnapshotRequestSocketMessage extends ViewerSnapshotRequestSocketMessage {

  private final int counter;
  private final String timestamp;
  private final long snapRequestId;

  $AutoValue_ViewerSnapshotRequestSocketMessage(int counter, String timestamp, long snapRequestId) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.snapRequestId = snapRequestId;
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
  public long snapRequestId() {
    return snapRequestId;
  }

  @Override
  public String toString() {
    return "ViewerSnapshotRequestSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "snapRequestId=" + snapRequestId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ViewerSnapshotRequestSocketMessage and reads its values through accessors, so a
    // subclass with equal fields compares equal.
    if (o instanceof ViewerSnapshotRequestSocketMessage) {
      ViewerSnapshotRequestSocketMessage that = (ViewerSnapshotRequestSocketMessage) o;
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.snapRequestId == that.snapRequestId();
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
    // snapRequestId is folded by xoring its upper and lower 32 bits; -1 has every bit set in both
    // halves and folds to 0.
    h ^= (int) ((snapRequestId >>> 32) ^ snapRequestId);
    return h;
  }
}
