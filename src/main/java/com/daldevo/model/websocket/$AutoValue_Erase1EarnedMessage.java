/*
 * Carries a list of friend ids together with its message type; both must be non-null. Two
 * instances are equal when their types match and their lists hold equal ids in the same order.
 */
package com.daldevo.model.websocket;

import java.util.List;

abstract class $AutoValue_Erase1EarnedMessage extends Erase1EarnedMessage {
  private final WebSocketMessage.MessageType type;

  private final List<Long> friendIds;

  $AutoValue_Erase1EarnedMessage(
      WebSocketMessage.MessageType type,
      List<Long> friendIds) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (friendIds == null) {
      throw new NullPointerException("Null friendIds");
    }
    // The list is kept by reference without a copy, so mutating it afterwards changes the results
    // of equals, hashCode and toString.
    this.friendIds = friendIds;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public List<Long> friendIds() {
    return friendIds;
  }

  @Override
  public String toString() {
    return "Erase1EarnedMessage{"
        + "type=" + type + ", "
        + "friendIds=" + friendIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Erase1EarnedMessage) {
      Erase1EarnedMessage that = (Erase1EarnedMessage) o;
      return (this.type.equals(that.type()))
           && (this.friendIds.equals(that.friendIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // List.hashCode depends on element order, so [1, 2] and [2, 1] hash differently, which matches
    // the ordered equality above.
    h$ ^= friendIds.hashCode();
    return h$;
  }

}
