/*
 * Carries a counter, a timestamp string and a nested viewer-count value, each set once in the
 * constructor. A null timestamp or viewerCounts is refused with NullPointerException, which lets
 * equals and hashCode dereference both freely.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_BroadcastStatsMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_BroadcastStatsMessage extends BroadcastStatsMessage {

  private final int counter;
  private final String timestamp;
  private final BroadcastStatsMessage.ViewerCounts viewerCounts;

  $AutoValue_BroadcastStatsMessage(int counter, String timestamp, BroadcastStatsMessage.ViewerCounts viewerCounts) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (viewerCounts == null) {
      throw new NullPointerException("Null viewerCounts");
    }
    this.viewerCounts = viewerCounts;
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
  public BroadcastStatsMessage.ViewerCounts viewerCounts() {
    return viewerCounts;
  }

  @Override
  public String toString() {
    return "BroadcastStatsMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "viewerCounts=" + viewerCounts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BroadcastStatsMessage) {
      BroadcastStatsMessage that = (BroadcastStatsMessage) o;
      // Viewer counts compare through the nested type's own equals, so two stats messages match
      // only when all three counts match as well.
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.viewerCounts.equals(that.viewerCounts());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running hash by 1000003 and XOR-ing in the field's
    // hash; int overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= viewerCounts.hashCode();
    return h;
  }
}
