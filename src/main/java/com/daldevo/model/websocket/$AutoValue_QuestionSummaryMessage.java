/*
 * Holds the outcome of one question for a player: whether they answered correctly or were saved by
 * an extra life, lives left, their answer id, the question id and text, and three lists of
 * achievements, friends' answers and per-answer results. The constructor rejects null for the
 * timestamp, each of the three lists and the question, while the two flags and the numeric fields
 * accept any value. All eleven fields take part in equals and hashCode in declaration order, so
 * equal summaries always share a hash.
 */
package com.daldevo.model.websocket;

import com.daldevo.model.HQAnswerResult;
import java.util.List;

/** Value holder under AutoValue_QuestionSummaryMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_QuestionSummaryMessage extends QuestionSummaryMessage {

  private final int counter;
  private final String timestamp;
  private final boolean savedByExtraLife;
  private final boolean youGotItRight;
  private final int extraLivesRemaining;
  private final int yourAnswerId;
  private final long questionId;
  private final List<SocketAchievement> achievements;
  private final List<SocketFriendsAnswer> friendsAnswers;
  private final List<HQAnswerResult> results;
  private final String question;

  /**
   * The three lists are stored as the references passed in, so empty lists pass but null does not;
   * later changes to a passed list show through the accessors.
   */
  $AutoValue_QuestionSummaryMessage(int counter, String timestamp, boolean savedByExtraLife, boolean youGotItRight, int extraLivesRemaining, int yourAnswerId, long questionId, List<SocketAchievement> achievements, List<SocketFriendsAnswer> friendsAnswers, List<HQAnswerResult> results, String question) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.savedByExtraLife = savedByExtraLife;
    this.youGotItRight = youGotItRight;
    this.extraLivesRemaining = extraLivesRemaining;
    this.yourAnswerId = yourAnswerId;
    this.questionId = questionId;
    if (achievements == null) {
      throw new NullPointerException("Null achievements");
    }
    this.achievements = achievements;
    if (friendsAnswers == null) {
      throw new NullPointerException("Null friendsAnswers");
    }
    this.friendsAnswers = friendsAnswers;
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    if (question == null) {
      throw new NullPointerException("Null question");
    }
    this.question = question;
  }

  @Override
  public int counter() {
    return counter;
  }

  @Override
  public String timestamp() {
    return timestamp;
  }

  @Override
  public boolean savedByExtraLife() {
    return savedByExtraLife;
  }

  @Override
  public boolean youGotItRight() {
    return youGotItRight;
  }

  @Override
  public int extraLivesRemaining() {
    return extraLivesRemaining;
  }

  @Override
  public int yourAnswerId() {
    return yourAnswerId;
  }

  @Override
  public long questionId() {
    return questionId;
  }

  @Override
  public List<SocketAchievement> achievements() {
    return achievements;
  }

  @Override
  public List<SocketFriendsAnswer> friendsAnswers() {
    return friendsAnswers;
  }

  @Override
  public List<HQAnswerResult> results() {
    return results;
  }

  @Override
  public String question() {
    return question;
  }

  @Override
  public String toString() {
    return "QuestionSummaryMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "savedByExtraLife=" + savedByExtraLife + ", "
        + "youGotItRight=" + youGotItRight + ", "
        + "extraLivesRemaining=" + extraLivesRemaining + ", "
        + "yourAnswerId=" + yourAnswerId + ", "
        + "questionId=" + questionId + ", "
        + "achievements=" + achievements + ", "
        + "friendsAnswers=" + friendsAnswers + ", "
        + "results=" + results + ", "
        + "question=" + question
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionSummaryMessage) {
      QuestionSummaryMessage that = (QuestionSummaryMessage) o;
      // The lists compare element by element in order, delegating to the equals of
      // SocketAchievement, SocketFriendsAnswer and HQAnswerResult.
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.savedByExtraLife == that.savedByExtraLife()
          && this.youGotItRight == that.youGotItRight()
          && this.extraLivesRemaining == that.extraLivesRemaining()
          && this.yourAnswerId == that.yourAnswerId()
          && this.questionId == that.questionId()
          && this.achievements.equals(that.achievements())
          && this.friendsAnswers.equals(that.friendsAnswers())
          && this.results.equals(that.results())
          && this.question.equals(that.question());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    // The two flags use Boolean.hashCode values, 1231 for true and 1237 for false; the
    // multiplication between them means two true flags do not cancel out, as a plain XOR of 1231
    // with 1231 would.
    h ^= savedByExtraLife ? 1231 : 1237;
    h *= 1000003;
    h ^= youGotItRight ? 1231 : 1237;
    h *= 1000003;
    h ^= extraLivesRemaining;
    h *= 1000003;
    h ^= yourAnswerId;
    h *= 1000003;
    // questionId is folded into an int by XOR-ing its high and low 32 bits, as Long.hashCode does.
    h ^= (int) ((questionId >>> 32) ^ questionId);
    h *= 1000003;
    h ^= achievements.hashCode();
    h *= 1000003;
    h ^= friendsAnswers.hashCode();
    h *= 1000003;
    h ^= results.hashCode();
    h *= 1000003;
    h ^= question.hashCode();
    return h;
  }
}
