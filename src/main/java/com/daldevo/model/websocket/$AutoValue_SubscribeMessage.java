/*
 * Describes a subscription request: a required type and an optional game type string that may be
 * null.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_SubscribeMessage extends SubscribeMessage {
  private final WebSocketMessage.MessageType type;

  private final String gameType;

  $AutoValue_SubscribeMessage(
      WebSocketMessage.MessageType type,
      String gameType) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // Stored without a null check; a null gameType is valid and is handled by equals and hashCode.
    this.gameType = gameType;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public String gameType() {
    return gameType;
  }

  @Override
  public String toString() {
    return "SubscribeMessage{"
        + "type=" + type + ", "
        + "gameType=" + gameType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscribeMessage) {
      SubscribeMessage that = (SubscribeMessage) o;
      return (this.type.equals(that.type()))
           && ((this.gameType == null) ? (that.gameType() == null) : this.gameType.equals(that.gameType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // Null maps to 0, so a null gameType hashes like a string whose hashCode is 0, although equals
    // still separates them.
    h$ ^= (gameType == null) ? 0 : gameType.hashCode();
    return h$;
  }

}
