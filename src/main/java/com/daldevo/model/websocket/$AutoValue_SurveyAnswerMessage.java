/*
 * Carries an answer to a survey question: the message type plus the answer id and the question id,
 * both as strings. All three are required to be non-null at construction, which lets equals and
 * hashCode call methods on them directly. Equality also accepts any other SurveyAnswerMessage by
 * reading its accessors.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_SurveyAnswerMessage extends SurveyAnswerMessage {
  private final WebSocketMessage.MessageType type;

  private final String surveyAnswerId;

  private final String surveyQuestionId;

  $AutoValue_SurveyAnswerMessage(
      WebSocketMessage.MessageType type,
      String surveyAnswerId,
      String surveyQuestionId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // The ids are checked only for null; their format is not validated here.
    if (surveyAnswerId == null) {
      throw new NullPointerException("Null surveyAnswerId");
    }
    this.surveyAnswerId = surveyAnswerId;
    if (surveyQuestionId == null) {
      throw new NullPointerException("Null surveyQuestionId");
    }
    this.surveyQuestionId = surveyQuestionId;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public String surveyAnswerId() {
    return surveyAnswerId;
  }

  @Override
  public String surveyQuestionId() {
    return surveyQuestionId;
  }

  @Override
  public String toString() {
    return "SurveyAnswerMessage{"
        + "type=" + type + ", "
        + "surveyAnswerId=" + surveyAnswerId + ", "
        + "surveyQuestionId=" + surveyQuestionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyAnswerMessage) {
      SurveyAnswerMessage that = (SurveyAnswerMessage) o;
      // The answer id is compared before the question id, and both must match, so the same answer
      // string under a different question makes a different message.
      return (this.type.equals(that.type()))
           && (this.surveyAnswerId.equals(that.surveyAnswerId()))
           && (this.surveyQuestionId.equals(that.surveyQuestionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // Fields are mixed in declaration order, so swapping the two id strings between the fields
    // generally changes the hash.
    h$ ^= surveyAnswerId.hashCode();
    h$ *= 1000003;
    h$ ^= surveyQuestionId.hashCode();
    return h$;
  }

}
