/*
 * Carries a checkpoint reply made of a type, a winNow flag and a checkpoint id. The type and the
 * id must be non-null, and equality, hashing and toString all cover the three fields in
 * declaration order.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_CheckpointResponse extends CheckpointResponse {
  private final WebSocketMessage.MessageType type;

  private final boolean winNow;

  private final String checkpointId;

  $AutoValue_CheckpointResponse(
      WebSocketMessage.MessageType type,
      boolean winNow,
      String checkpointId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.winNow = winNow;
    // This check runs after type and winNow are assigned, but throwing aborts construction, so no
    // partly built instance is returned.
    if (checkpointId == null) {
      throw new NullPointerException("Null checkpointId");
    }
    this.checkpointId = checkpointId;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public boolean winNow() {
    return winNow;
  }

  @Override
  public String checkpointId() {
    return checkpointId;
  }

  @Override
  public String toString() {
    return "CheckpointResponse{"
        + "type=" + type + ", "
        + "winNow=" + winNow + ", "
        + "checkpointId=" + checkpointId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckpointResponse) {
      CheckpointResponse that = (CheckpointResponse) o;
      return (this.type.equals(that.type()))
           && (this.winNow == that.winNow())
           && (this.checkpointId.equals(that.checkpointId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag hashes as
    // a boxed Boolean would.
    h$ ^= winNow ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= checkpointId.hashCode();
    return h$;
  }

}
