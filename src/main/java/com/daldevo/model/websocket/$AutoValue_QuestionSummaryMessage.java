package com.daldevo.model.websocket;



/** Value holder under AutoValue_QuestionSummaryMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_QuestionSummaryMessage extends QuestionSummaryMessage {


  $AutoValue_QuestionSummaryMessage() {
  }

  @Override
  public String toString() {
    return "QuestionSummaryMessage{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionSummaryMessage) {
      QuestionSummaryMessage that = (QuestionSummaryMessage) o;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

  static final class Builder extends QuestionSummaryMessage.Builder {
    Builder() {
    }
    @Override
    public QuestionSummaryMessage build() {
      return new AutoValue_QuestionSummaryMessage();
    }
  }
}
