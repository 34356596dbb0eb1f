package com.daldevo.model.websocket;



/** Value holder under AutoValue_QuestionSummaryMessage_SocketAchievement: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_QuestionSummaryMessage_SocketAchievement extends QuestionSummaryMessage.SocketAchievement {


  $AutoValue_QuestionSummaryMessage_SocketAchievement() {
  }

  @Override
  public String toString() {
    return "SocketAchievement{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionSummaryMessage.SocketAchievement) {
      QuestionSummaryMessage.SocketAchievement that = (QuestionSummaryMessage.SocketAchievement) o;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

  static final class Builder extends QuestionSummaryMessage.SocketAchievement.Builder {
    Builder() {
    }
    @Override
    public QuestionSummaryMessage.SocketAchievement build() {
      return new AutoValue_QuestionSummaryMessage_SocketAchievement();
    }
  }
}
