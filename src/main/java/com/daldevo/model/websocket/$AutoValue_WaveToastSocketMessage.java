/*
 * Holds a counter and four strings (timestamp, avatar URL, event type and message) as an immutable
 * value. Every string must be non-null, and equals, hashCode and toString each cover all five
 * fields in declaration order.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_WaveToastSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_WaveToastSocketMessage extends WaveToastSocketMessage {

  private final int counter;
  private final String timestamp;
  private final String avatarUrl;
  private final String eventType;
  private final String message;

  /**
   * The checks run in parameter order, so when several strings are null the exception names the
   * first one, timestamp before avatarUrl and so on; empty strings pass.
   */
  $AutoValue_WaveToastSocketMessage(int counter, String timestamp, String avatarUrl, String eventType, String message) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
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
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String eventType() {
    return eventType;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "WaveToastSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "eventType=" + eventType + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WaveToastSocketMessage) {
      WaveToastSocketMessage that = (WaveToastSocketMessage) o;
      // counter is compared with ==, the strings with equals, so two messages with the same text
      // held in distinct String objects are equal.
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.avatarUrl.equals(that.avatarUrl())
          && this.eventType.equals(that.eventType())
          && this.message.equals(that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before xoring in the next field, so swapping two string
    // values, such as eventType and message, usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= avatarUrl.hashCode();
    h *= 1000003;
    h ^= eventType.hashCode();
    h *= 1000003;
    h ^= message.hashCode();
    return h;
  }
}
