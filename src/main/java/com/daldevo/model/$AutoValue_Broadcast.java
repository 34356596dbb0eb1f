/*
 * Holds a broadcast's id, socket URL, state and playlist URL, all required, plus a Streams value
 * and a stream URL that may be null. Equality and hashing cover all six, with null-aware
 * comparison for the two optional values. The Builder checks only the four required properties.
 * toBuilder copies every value of an existing Broadcast into a new Builder, so one property can be
 * changed and the rest rebuilt.
 */
package com.daldevo.model;



/** Value holder under AutoValue_Broadcast: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_Broadcast extends Broadcast {

  private final long broadcastId;
  private final String socketUrl;
  private final String state;
  private final String playlistUrl;
  private final Streams streams;
  private final String streamUrl;

  $AutoValue_Broadcast(long broadcastId, String socketUrl, String state, String playlistUrl, Streams streams, String streamUrl) {
    this.broadcastId = broadcastId;
    if (socketUrl == null) {
      throw new NullPointerException("Null socketUrl");
    }
    this.socketUrl = socketUrl;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (playlistUrl == null) {
      throw new NullPointerException("Null playlistUrl");
    }
    this.playlistUrl = playlistUrl;
    // No null check here, because streams and streamUrl are optional.
    this.streams = streams;
    this.streamUrl = streamUrl;
  }

  @Override
  public Long broadcastId() {
    return broadcastId;
  }

  @Override
  public String socketUrl() {
    return socketUrl;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String playlistUrl() {
    return playlistUrl;
  }

  @Override
  public Streams streams() {
    return streams;
  }

  @Override
  public String streamUrl() {
    return streamUrl;
  }

  @Override
  public String toString() {
    // playlistUrl is printed last, after the optional values, not in field order.
    return "Broadcast{"
        + "broadcastId=" + broadcastId + ", "
        + "socketUrl=" + socketUrl + ", "
        + "state=" + state + ", "
        + "streams=" + streams + ", "
        + "streamUrl=" + streamUrl + ", "
        + "playlistUrl=" + playlistUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Broadcast) {
      Broadcast that = (Broadcast) o;
      return this.broadcastId == that.broadcastId()
          && this.socketUrl.equals(that.socketUrl())
          && this.state.equals(that.state())
          && java.util.Objects.equals(this.streams, that.streams())
          && java.util.Objects.equals(this.streamUrl, that.streamUrl())
          && this.playlistUrl.equals(that.playlistUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((broadcastId >>> 32) ^ broadcastId);
    h *= 1000003;
    h ^= socketUrl.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= playlistUrl.hashCode();
    h *= 1000003;
    // Objects.hashCode gives 0 for null, so an absent optional value still hashes.
    h ^= java.util.Objects.hashCode(streams);
    h *= 1000003;
    h ^= java.util.Objects.hashCode(streamUrl);
    return h;
  }

  static final class Builder extends Broadcast.Builder {
    private Long broadcastId;
    private String socketUrl;
    private String state;
    private String playlistUrl;
    private Streams streams;
    private String streamUrl;
    Builder() {
    }
    /**
     * Copies from any Broadcast through its accessors. toBuilder uses it so that
     * toBuilder().streamUrl(url).build() keeps the other five values.
     */
    private Builder(Broadcast source) {
      this.broadcastId = source.broadcastId();
      this.socketUrl = source.socketUrl();
      this.state = source.state();
      this.playlistUrl = source.playlistUrl();
      this.streams = source.streams();
      this.streamUrl = source.streamUrl();
    }
    @Override
    public Broadcast.Builder streams(Streams streams) {
      this.streams = streams;
      return this;
    }
    @Override
    public Broadcast.Builder streamUrl(String streamUrl) {
      this.streamUrl = streamUrl;
      return this;
    }
    public Builder broadcastId(long broadcastId) {
      this.broadcastId = broadcastId;
      return this;
    }
    @Override
    public Broadcast.Builder socketUrl(String socketUrl) {
      this.socketUrl = socketUrl;
      return this;
    }
    public Builder state(String state) {
      this.state = state;
      return this;
    }
    public Builder playlistUrl(String playlistUrl) {
      this.playlistUrl = playlistUrl;
      return this;
    }
    @Override
    public Broadcast build() {
      // An unset streams or streamUrl is not an error. A Builder with only broadcastId and state
      // set throws "Missing required properties: socketUrl playlistUrl".
      String missing = "";
      if (this.broadcastId == null) {
        missing += " broadcastId";
      }
      if (this.socketUrl == null) {
        missing += " socketUrl";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.playlistUrl == null) {
        missing += " playlistUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Broadcast(this.broadcastId, this.socketUrl, this.state, this.playlistUrl, this.streams, this.streamUrl);
    }
  }

  @Override
  public Broadcast.Builder toBuilder() {
    return new Builder(this);
  }
}
