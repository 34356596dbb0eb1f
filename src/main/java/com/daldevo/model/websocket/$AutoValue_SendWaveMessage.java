/*
 * Describes a wave sent to another user: a type, the recipient's numeric id and the wave text. The
 * type and the text must be non-null, and equality, hashing and toString use all three fields.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_SendWaveMessage extends SendWaveMessage {
  private final WebSocketMessage.MessageType type;

  private final long toUser;

  private final String waveText;

  $AutoValue_SendWaveMessage(
      WebSocketMessage.MessageType type,
      long toUser,
      String waveText) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.toUser = toUser;
    // Only null is rejected; any other text is stored unchanged.
    if (waveText == null) {
      throw new NullPointerException("Null waveText");
    }
    this.waveText = waveText;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public long toUser() {
    return toUser;
  }

  @Override
  public String waveText() {
    return waveText;
  }

  @Override
  public String toString() {
    return "SendWaveMessage{"
        + "type=" + type + ", "
        + "toUser=" + toUser + ", "
        + "waveText=" + waveText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendWaveMessage) {
      SendWaveMessage that = (SendWaveMessage) o;
      return (this.type.equals(that.type()))
           && (this.toUser == that.toUser())
           && (this.waveText.equals(that.waveText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // The long recipient id is folded to 32 bits before it is mixed in, so toUser 42 adds 42. Ids
    // whose folded values match can collide, but equals still tells them apart.
    h$ ^= (toUser >>> 32) ^ toUser;
    h$ *= 1000003;
    h$ ^= waveText.hashCode();
    return h$;
  }

}
