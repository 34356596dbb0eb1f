/*
 * Pairs a message type with an int visibility value; only the type is null-checked, and equals and
 * hashCode use both fields.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_ChatVisibilityToggledMessage extends ChatVisibilityToggledMessage {
  private final WebSocketMessage.MessageType type;

  private final int visible;

  $AutoValue_ChatVisibilityToggledMessage(
      WebSocketMessage.MessageType type,
      int visible) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.visible = visible;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  /**
   * Gson's SerializedName declares chatVisible as the serialized name of this property, while
   * toString still prints it as visible.
   */
  @com.google.gson.annotations.SerializedName("chatVisible")
  @Override
  public int visible() {
    return visible;
  }

  @Override
  public String toString() {
    return "ChatVisibilityToggledMessage{"
        + "type=" + type + ", "
        + "visible=" + visible
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatVisibilityToggledMessage) {
      ChatVisibilityToggledMessage that = (ChatVisibilityToggledMessage) o;
      return (this.type.equals(that.type()))
           && (this.visible == that.visible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // The int is XORed in directly after the multiply by 1000003, so for one type, visible 0 and
    // visible 1 give different hashes.
    h$ ^= visible;
    return h$;
  }

}
