/*
 * Describes an outgoing chat message: a type, a nested Metadata value and an item id, all required
 * to be non-null. Equality and hashing call Metadata's own equals and hashCode, so two messages
 * match only when every metadata field matches as well.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_SendChatMessage extends SendChatMessage {
  private final WebSocketMessage.MessageType type;

  private final SendChatMessage.Metadata metadata;

  private final String itemId;

  $AutoValue_SendChatMessage(
      WebSocketMessage.MessageType type,
      SendChatMessage.Metadata metadata,
      String itemId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    if (itemId == null) {
      throw new NullPointerException("Null itemId");
    }
    this.itemId = itemId;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public SendChatMessage.Metadata metadata() {
    return metadata;
  }

  @Override
  public String itemId() {
    return itemId;
  }

  @Override
  public String toString() {
    // The metadata part is rendered by Metadata's toString, so it appears as a nested
    // Metadata{...} inside this string.
    return "SendChatMessage{"
        + "type=" + type + ", "
        + "metadata=" + metadata + ", "
        + "itemId=" + itemId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendChatMessage) {
      SendChatMessage that = (SendChatMessage) o;
      return (this.type.equals(that.type()))
           && (this.metadata.equals(that.metadata()))
           && (this.itemId.equals(that.itemId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // Relies on Metadata.hashCode agreeing with Metadata.equals, so that equal messages hash
    // alike.
    h$ ^= metadata.hashCode();
    h$ *= 1000003;
    h$ ^= itemId.hashCode();
    return h$;
  }

}
