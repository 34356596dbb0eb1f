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
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.viewerCounts.equals(that.viewerCounts());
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
    h ^= viewerCounts.hashCode();
    return h;
  }

  static final class Builder extends BroadcastStatsMessage.Builder {
    private Integer counter;
    private String timestamp;
    private BroadcastStatsMessage.ViewerCounts viewerCounts;
    Builder() {
    }
    public Builder counter(int counter) {
      this.counter = counter;
      return this;
    }
    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    public Builder viewerCounts(BroadcastStatsMessage.ViewerCounts viewerCounts) {
      this.viewerCounts = viewerCounts;
      return this;
    }
    @Override
    public BroadcastStatsMessage build() {
      String missing = "";
      if (this.counter == null) {
        missing += " counter";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.viewerCounts == null) {
        missing += " viewerCounts";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BroadcastStatsMessage(this.counter, this.timestamp, this.viewerCounts);
    }
  }
}
