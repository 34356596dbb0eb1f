/*
 * Holds one multi-answer message as an immutable value. The constructor rejects a null type or
 * answer list, and the accessors return the stored fields. equals, hashCode and toString all use
 * the same three fields, so two instances with equal values act as the same key in hash
 * collections.
 */
package com.daldevo.model.websocket;

import java.util.List;

abstract class $AutoValue_AnswerMultiMessage extends AnswerMultiMessage {
  private final WebSocketMessage.MessageType type;

  private final List<Long> answerIds;

  private final long questionId;

  $AutoValue_AnswerMultiMessage(
      WebSocketMessage.MessageType type,
      List<Long> answerIds,
      long questionId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // The list reference is stored as given, not copied, so later changes to the caller's list
    // change what equals, hashCode and toString see.
    if (answerIds == null) {
      throw new NullPointerException("Null answerIds");
    }
    this.answerIds = answerIds;
    this.questionId = questionId;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public List<Long> answerIds() {
    return answerIds;
  }

  @Override
  public long questionId() {
    return questionId;
  }

  @Override
  public String toString() {
    return "AnswerMultiMessage{"
        + "type=" + type + ", "
        + "answerIds=" + answerIds + ", "
        + "questionId=" + questionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnswerMultiMessage) {
      AnswerMultiMessage that = (AnswerMultiMessage) o;
      return (this.type.equals(that.type()))
           && (this.answerIds.equals(that.answerIds()))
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
    h$ ^= answerIds.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit id into the int hash, and the compound assignment keeps only the low 32
    // bits: questionId 5 adds 5, and 1L<<32 adds 1.
    h$ ^= (questionId >>> 32) ^ questionId;
    return h$;
  }

}
