/*
 * Holds a trivia submission of a category, a question and a list of answers, each required to be
 * non-null, and gives them value semantics through equals, hashCode and toString.
 */
package com.daldevo.model.retrofit;

import java.util.List;

/** Value holder under AutoValue_SubmitTriviaBody: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_SubmitTriviaBody extends SubmitTriviaBody {

  private final String category;
  private final String question;
  private final List<SubmitTriviaBody.Answer> answers;

  /**
   * The checks run in parameter order, so with both category and answers null only "Null category"
   * is reported.
   */
  $AutoValue_SubmitTriviaBody(String category, String question, List<SubmitTriviaBody.Answer> answers) {
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (question == null) {
      throw new NullPointerException("Null question");
    }
    this.question = question;
    if (answers == null) {
      throw new NullPointerException("Null answers");
    }
    // The list reference is stored as given, so later changes the caller makes to it show up in
    // answers(), equals and hashCode.
    this.answers = answers;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String question() {
    return question;
  }

  @Override
  public List<SubmitTriviaBody.Answer> answers() {
    return answers;
  }

  @Override
  public String toString() {
    return "SubmitTriviaBody{"
        + "category=" + category + ", "
        + "question=" + question + ", "
        + "answers=" + answers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubmitTriviaBody matches when all three accessors are equal, and the answers use
    // List.equals, which compares elements in order.
    if (o instanceof SubmitTriviaBody) {
      SubmitTriviaBody that = (SubmitTriviaBody) o;
      return this.category.equals(that.category())
          && this.question.equals(that.question())
          && this.answers.equals(that.answers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by a fixed constant before each field's hash is XORed in, so
    // field order matters and equal objects give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= question.hashCode();
    h *= 1000003;
    h ^= answers.hashCode();
    return h;
  }
}
