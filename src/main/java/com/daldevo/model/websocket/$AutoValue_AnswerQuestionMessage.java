/*
 * Holds the five values of an answer message sent over the socket, fixed at construction and read
 * back through accessors. The constructor rejects a null access token or type with
 * NullPointerException, so equals and hashCode can call methods on them without null checks.
 * Equality and hashing cover every field in the same order, so equal instances always have equal
 * hash codes.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_AnswerQuestionMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AnswerQuestionMessage extends AnswerQuestionMessage {

  private final long broadcastId;
  private final String accessToken;
  private final OutgoingSocketMessage.Type type;
  private final long answerId;
  private final long questionId;

  /**
   * The three long ids take any value, including zero or negative; only the two references are
   * checked.
   */
  $AutoValue_AnswerQuestionMessage(long broadcastId, String accessToken, OutgoingSocketMessage.Type type, long answerId, long questionId) {
    this.broadcastId = broadcastId;
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.answerId = answerId;
    this.questionId = questionId;
  }

  @Override
  public long broadcastId() {
    return broadcastId;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public OutgoingSocketMessage.Type type() {
    return type;
  }

  @Override
  public long answerId() {
    return answerId;
  }

  @Override
  public long questionId() {
    return questionId;
  }

  @Override
  public String toString() {
    return "AnswerQuestionMessage{"
        + "broadcastId=" + broadcastId + ", "
        + "accessToken=" + accessToken + ", "
        + "type=" + type + ", "
        + "answerId=" + answerId + ", "
        + "questionId=" + questionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract parent type means any AnswerQuestionMessage implementation is equal
    // if its accessors return the same values, not only instances of this class.
    if (o instanceof AnswerQuestionMessage) {
      AnswerQuestionMessage that = (AnswerQuestionMessage) o;
      return this.broadcastId == that.broadcastId()
          && this.accessToken.equals(that.accessToken())
          && this.type.equals(that.type())
          && this.answerId == that.answerId()
          && this.questionId == that.questionId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits as Long.hashCode does: for broadcastId 0x1_00000005, the
    // high word 1 XOR the low word 5 gives 4.
    h ^= (int) ((broadcastId >>> 32) ^ broadcastId);
    h *= 1000003;
    h ^= accessToken.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (int) ((answerId >>> 32) ^ answerId);
    h *= 1000003;
    h ^= (int) ((questionId >>> 32) ^ questionId);
    return h;
  }
}
