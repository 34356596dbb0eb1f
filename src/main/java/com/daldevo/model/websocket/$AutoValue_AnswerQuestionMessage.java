package com.daldevo.model.websocket;



/** Value holder under AutoValue_AnswerQuestionMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AnswerQuestionMessage extends AnswerQuestionMessage {

  private final MessageType.Type type;
  private final long answerId;
  private final long questionId;

  $AutoValue_AnswerQuestionMessage(MessageType.Type type, long answerId, long questionId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.answerId = answerId;
    this.questionId = questionId;
  }

  @Override
  public MessageType.Type type() {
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
    if (o instanceof AnswerQuestionMessage) {
      AnswerQuestionMessage that = (AnswerQuestionMessage) o;
      return this.type.equals(that.type())
          && this.answerId == that.answerId()
          && this.questionId == that.questionId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (int) ((answerId >>> 32) ^ answerId);
    h *= 1000003;
    h ^= (int) ((questionId >>> 32) ^ questionId);
    return h;
  }
}
