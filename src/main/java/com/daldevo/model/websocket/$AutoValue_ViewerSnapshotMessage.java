/*
 * Holds an immutable snapshot message made of a message type, a snap request id and a UserBlob,
 * with value-based equality, hashing and a readable string. The constructor refuses a null type or
 * userBlob, so equals, hashCode and toString can use both without null checks.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_ViewerSnapshotMessage extends ViewerSnapshotMessage {

  private final WebSocketMessage.MessageType type;
  private final long snapRequestId;
  private final UserBlob userBlob;

  $AutoValue_ViewerSnapshotMessage(
      WebSocketMessage.MessageType type,
      long snapRequestId,
      UserBlob userBlob) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.snapRequestId = snapRequestId;
    if (userBlob == null) {
      throw new NullPointerException("Null userBlob");
    }
    this.userBlob = userBlob;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public long snapRequestId() {
    return snapRequestId;
  }

  @Override
  public UserBlob userBlob() {
    return userBlob;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ViewerSnapshotMessage, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof ViewerSnapshotMessage) {
      ViewerSnapshotMessage that = (ViewerSnapshotMessage) o;
      return ((this.type.equals(that.type())) && (this.snapRequestId == that.snapRequestId()) && (this.userBlob.equals(that.userBlob())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= type.hashCode();
    h1 *= 1000003;
    // Folds the long into an int by XORing its high and low halves; for example 0x100000002 gives
    // 1 ^ 2 = 3.
    h1 ^= (int) ((snapRequestId >>> 32) ^ snapRequestId);
    h1 *= 1000003;
    h1 ^= userBlob.hashCode();
    return h1;
  }

  @Override
  public String toString() {
    return "ViewerSnapshotMessage{"
         + "type=" + type + ", "
         + "snapRequestId=" + snapRequestId + ", "
         + "userBlob=" + userBlob
        + "}";
  }

}
