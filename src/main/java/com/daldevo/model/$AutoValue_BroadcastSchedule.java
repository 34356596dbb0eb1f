/*
 * Holds schedule data: two flags, a game key, the next show's prize and time as strings, and a
 * required Broadcast. All four object values must be non-null, and equality and hashing run over
 * all six properties. The nested Broadcast is compared and hashed through its own equals and
 * hashCode. The Builder keeps boxed values so build can tell an unset flag from false and name
 * every unset property in one IllegalStateException before creating an
 * AutoValue_BroadcastSchedule.
 */
package com.daldevo.model;



/** Value holder under AutoValue_BroadcastSchedule: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_BroadcastSchedule extends BroadcastSchedule {

  private final boolean active;
  private final boolean broadcastFull;
  private final String gameKey;
  private final String nextShowPrize;
  private final String nextShowTime;
  private final Broadcast broadcast;

  /**
   * Checks run in parameter order, so with several nulls the exception names only the first,
   * gameKey before nextShowPrize and so on; the two flags need no check.
   */
  $AutoValue_BroadcastSchedule(boolean active, boolean broadcastFull, String gameKey, String nextShowPrize, String nextShowTime, Broadcast broadcast) {
    this.active = active;
    this.broadcastFull = broadcastFull;
    if (gameKey == null) {
      throw new NullPointerException("Null gameKey");
    }
    this.gameKey = gameKey;
    if (nextShowPrize == null) {
      throw new NullPointerException("Null nextShowPrize");
    }
    this.nextShowPrize = nextShowPrize;
    if (nextShowTime == null) {
      throw new NullPointerException("Null nextShowTime");
    }
    this.nextShowTime = nextShowTime;
    if (broadcast == null) {
      throw new NullPointerException("Null broadcast");
    }
    this.broadcast = broadcast;
  }

  @Override
  public boolean active() {
    return active;
  }

  @Override
  public boolean broadcastFull() {
    return broadcastFull;
  }

  @Override
  public String gameKey() {
    return gameKey;
  }

  @Override
  public String nextShowPrize() {
    return nextShowPrize;
  }

  @Override
  public String nextShowTime() {
    return nextShowTime;
  }

  @Override
  public Broadcast broadcast() {
    return broadcast;
  }

  @Override
  public String toString() {
    return "BroadcastSchedule{"
        + "active=" + active + ", "
        + "broadcastFull=" + broadcastFull + ", "
        + "gameKey=" + gameKey + ", "
        + "nextShowPrize=" + nextShowPrize + ", "
        + "nextShowTime=" + nextShowTime + ", "
        + "broadcast=" + broadcast
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BroadcastSchedule) {
      BroadcastSchedule that = (BroadcastSchedule) o;
      // The nested broadcasts are compared with Broadcast.equals, so two schedules match only if
      // their broadcasts are equal as well.
      return this.active == that.active()
          && this.broadcastFull == that.broadcastFull()
          && this.gameKey.equals(that.gameKey())
          && this.nextShowPrize.equals(that.nextShowPrize())
          && this.nextShowTime.equals(that.nextShowTime())
          && this.broadcast.equals(that.broadcast());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= active ? 1231 : 1237;
    h *= 1000003;
    h ^= broadcastFull ? 1231 : 1237;
    h *= 1000003;
    h ^= gameKey.hashCode();
    h *= 1000003;
    h ^= nextShowPrize.hashCode();
    h *= 1000003;
    h ^= nextShowTime.hashCode();
    h *= 1000003;
    // Mixes in Broadcast's own hashCode, so this hash depends on every property the broadcast
    // hashes.
    h ^= broadcast.hashCode();
    return h;
  }

  static final class Builder extends BroadcastSchedule.Builder {
    /**
     * Boxed Boolean lets null mean unset; active(false) counts as set.
     */
    private Boolean active;
    private Boolean broadcastFull;
    private String gameKey;
    private String nextShowPrize;
    private String nextShowTime;
    private Broadcast broadcast;
    Builder() {
    }
    public Builder active(boolean active) {
      this.active = active;
      return this;
    }
    public Builder broadcastFull(boolean broadcastFull) {
      this.broadcastFull = broadcastFull;
      return this;
    }
    public Builder gameKey(String gameKey) {
      this.gameKey = gameKey;
      return this;
    }
    public Builder nextShowPrize(String nextShowPrize) {
      this.nextShowPrize = nextShowPrize;
      return this;
    }
    public Builder nextShowTime(String nextShowTime) {
      this.nextShowTime = nextShowTime;
      return this;
    }
    public Builder broadcast(Broadcast broadcast) {
      this.broadcast = broadcast;
      return this;
    }
    @Override
    public BroadcastSchedule build() {
      // A Builder given only the two flags throws "Missing required properties: gameKey
      // nextShowPrize nextShowTime broadcast".
      String missing = "";
      if (this.active == null) {
        missing += " active";
      }
      if (this.broadcastFull == null) {
        missing += " broadcastFull";
      }
      if (this.gameKey == null) {
        missing += " gameKey";
      }
      if (this.nextShowPrize == null) {
        missing += " nextShowPrize";
      }
      if (this.nextShowTime == null) {
        missing += " nextShowTime";
      }
      if (this.broadcast == null) {
        missing += " broadcast";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BroadcastSchedule(this.active, this.broadcastFull, this.gameKey, this.nextShowPrize, this.nextShowTime, this.broadcast);
    }
  }
}
