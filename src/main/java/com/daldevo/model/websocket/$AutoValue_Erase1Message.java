/*
 * Names one question id alongside its type; only the type is null-checked, since the id is a
 * primitive long.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_Erase1Message extends Erase1Message {
  private final WebSocketMessage.MessageType type;

  private final long questionId;

  $AutoValue_Erase1Message(
      WebSocketMessage.MessageType type,
      long questionId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.questionId = questionId;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public long questionId() {
    return questionId;
  }

  @Override
  public String toString() {
    return "Erase1Message{"
        + "type=" + type + ", "
        + "questionId=" + questionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Erase1Message through its accessors, not only this class, and a null argument
    // fails instanceof, so the method returns false.
    if (o instanceof Erase1Message) {
      Erase1Message that = (Erase1Message) o;
      return (this.type.equals(that.type()))
           && (this.questionId == that.questionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // Folds the id the same way Long.hashCode does: questionId 7 adds 7, and ids that differ only
    // in their high bits can collide.
    h$ ^= (questionId >>> 32) ^ questionId;
    return h$;
  }

}
