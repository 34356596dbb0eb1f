/*
 * Holds an on/off sharing switch with its message type; only the type is null-checked.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_ToggleSharingMessage extends ToggleSharingMessage {
  private final WebSocketMessage.MessageType type;

  private final boolean enabled;

  $AutoValue_ToggleSharingMessage(
      WebSocketMessage.MessageType type,
      boolean enabled) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.enabled = enabled;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  /**
   * Gson's SerializedName declares sharingEnabled as the serialized name of this property, while
   * toString keeps the Java name enabled.
   */
  @com.google.gson.annotations.SerializedName("sharingEnabled")
  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "ToggleSharingMessage{"
        + "type=" + type + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToggleSharingMessage) {
      ToggleSharingMessage that = (ToggleSharingMessage) o;
      return (this.type.equals(that.type()))
           && (this.enabled == that.enabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // Uses the Boolean.hashCode constants, so for one type the true and false messages hash
    // differently: 1231 versus 1237 XORed into the same running value.
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }

}
