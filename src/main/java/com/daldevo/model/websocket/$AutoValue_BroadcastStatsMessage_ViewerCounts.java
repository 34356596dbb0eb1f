/*
 * Stores three integer viewer tallies and offers a Builder as a second way to create them. The
 * builder keeps each tally in a nullable Integer so it can tell an unset value from zero. build()
 * refuses to create a value until all three are set. Equality and hashing compare the three ints
 * directly.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_BroadcastStatsMessage_ViewerCounts: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_BroadcastStatsMessage_ViewerCounts extends BroadcastStatsMessage.ViewerCounts {

  private final int connected;
  private final int playing;
  private final int watching;

  $AutoValue_BroadcastStatsMessage_ViewerCounts(int connected, int playing, int watching) {
    this.connected = connected;
    this.playing = playing;
    this.watching = watching;
  }

  @Override
  public int connected() {
    return connected;
  }

  @Override
  public int playing() {
    return playing;
  }

  @Override
  public int watching() {
    return watching;
  }

  @Override
  public String toString() {
    return "ViewerCounts{"
        + "connected=" + connected + ", "
        + "playing=" + playing + ", "
        + "watching=" + watching
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BroadcastStatsMessage.ViewerCounts) {
      BroadcastStatsMessage.ViewerCounts that = (BroadcastStatsMessage.ViewerCounts) o;
      return this.connected == that.connected()
          && this.playing == that.playing()
          && this.watching == that.watching();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= connected;
    h *= 1000003;
    h ^= playing;
    h *= 1000003;
    h ^= watching;
    return h;
  }

  static final class Builder extends BroadcastStatsMessage.ViewerCounts.Builder {
    /**
     * Boxed so that null means never set; a setter call with 0 still counts as set.
     */
    private Integer connected;
    private Integer playing;
    private Integer watching;
    Builder() {
    }
    @Override
    public BroadcastStatsMessage.ViewerCounts.Builder connected(int connected) {
      this.connected = connected;
      return this;
    }
    @Override
    public BroadcastStatsMessage.ViewerCounts.Builder playing(int playing) {
      this.playing = playing;
      return this;
    }
    @Override
    public BroadcastStatsMessage.ViewerCounts.Builder watching(int watching) {
      this.watching = watching;
      return this;
    }
    @Override
    public BroadcastStatsMessage.ViewerCounts build() {
      // Collects the names of every unset property so one exception reports all of them; with only
      // connected set, the message reads "Missing required properties: playing watching".
      String missing = "";
      if (this.connected == null) {
        missing += " connected";
      }
      if (this.playing == null) {
        missing += " playing";
      }
      if (this.watching == null) {
        missing += " watching";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above guarantee that every field is non-null here, so unboxing them cannot
      // throw.
      return new AutoValue_BroadcastStatsMessage_ViewerCounts(this.connected, this.playing, this.watching);
    }
  }
}
