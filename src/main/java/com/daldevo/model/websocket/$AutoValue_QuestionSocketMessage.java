/*
 * Represents one question pushed to a player: its number and the total count, a time-left value,
 * the question id, the answer list, an image url string and the question text, plus a submitted
 * answer id. Every reference field is null-checked in the constructor, so imageUrl can never be
 * null here. The answer list is kept by reference and takes part in equality and the hash through
 * List.equals and List.hashCode.
 */
package com.daldevo.model.websocket;

import com.daldevo.model.HQAnswer;
import java.util.List;

/** Value holder under AutoValue_QuestionSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_QuestionSocketMessage extends QuestionSocketMessage {

  private final int counter;
  private final String timestamp;
  private final int questionNumber;
  private final int questionCount;
  private final int submittedAnswerId;
  private final int timeLeftMs;
  private final long questionId;
  private final List<HQAnswer> answers;
  private final String imageUrl;
  private final String question;

  /**
   * The ints, including submittedAnswerId and timeLeftMs, are stored with no range checks; zero
   * and negative values pass through.
   */
  $AutoValue_QuestionSocketMessage(int counter, String timestamp, int questionNumber, int questionCount, int submittedAnswerId, int timeLeftMs, long questionId, List<HQAnswer> answers, String imageUrl, String question) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.questionNumber = questionNumber;
    this.questionCount = questionCount;
    this.submittedAnswerId = submittedAnswerId;
    this.timeLeftMs = timeLeftMs;
    this.questionId = questionId;
    if (answers == null) {
      throw new NullPointerException("Null answers");
    }
    // Stores the caller's list without copying, so later changes to it are visible through
    // answers() and affect equals and hashCode.
    this.answers = answers;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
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
  public int questionNumber() {
    return questionNumber;
  }

  @Override
  public int questionCount() {
    return questionCount;
  }

  @Override
  public int submittedAnswerId() {
    return submittedAnswerId;
  }

  @Override
  public int timeLeftMs() {
    return timeLeftMs;
  }

  @Override
  public long questionId() {
    return questionId;
  }

  @Override
  public List<HQAnswer> answers() {
    return answers;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String question() {
    return question;
  }

  @Override
  public String toString() {
    return "QuestionSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "questionNumber=" + questionNumber + ", "
        + "questionCount=" + questionCount + ", "
        + "submittedAnswerId=" + submittedAnswerId + ", "
        + "timeLeftMs=" + timeLeftMs + ", "
        + "questionId=" + questionId + ", "
        + "answers=" + answers + ", "
        + "imageUrl=" + imageUrl + ", "
        + "question=" + question
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionSocketMessage) {
      QuestionSocketMessage that = (QuestionSocketMessage) o;
      // answers compares element by element in order, so reordered answers make two messages
      // unequal; every other field must match too.
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.questionNumber == that.questionNumber()
          && this.questionCount == that.questionCount()
          && this.submittedAnswerId == that.submittedAnswerId()
          && this.timeLeftMs == that.timeLeftMs()
          && this.questionId == that.questionId()
          && this.answers.equals(that.answers())
          && this.imageUrl.equals(that.imageUrl())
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
    h ^= questionNumber;
    h *= 1000003;
    h ^= questionCount;
    h *= 1000003;
    h ^= submittedAnswerId;
    h *= 1000003;
    h ^= timeLeftMs;
    h *= 1000003;
    // questionId is the only long field, so it alone is folded from 64 to 32 bits by XOR-ing its
    // halves before mixing.
    h ^= (int) ((questionId >>> 32) ^ questionId);
    h *= 1000003;
    h ^= answers.hashCode();
    h *= 1000003;
    h ^= imageUrl.hashCode();
    h *= 1000003;
    h ^= question.hashCode();
    return h;
  }
}
