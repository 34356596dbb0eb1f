/*
 * An immutable answer value that holds a correctness flag and a required non-null text, with
 * equality based on those two values.
 */
package com.daldevo.model.retrofit;

@SuppressWarnings("ALL")
final class AutoValue_SubmitTriviaBody_Answer extends SubmitTriviaBody.Answer {
  private final boolean correct;
  private final String answer;

  AutoValue_SubmitTriviaBody_Answer(
      final boolean correct,
      final String answer) {
    this.correct = correct;
    // Null text is rejected at construction, which lets equals and hashCode call methods on answer
    // without checks.
    if (answer == null) {
      throw new NullPointerException("Null answer");
    }
    this.answer = answer;
  }

  @Override
  public boolean correct() {
    return correct;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public String toString() {
    return "Answer{"
        + "correct=" + correct
        + ", answer=" + answer
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any Answer implementation through its accessors, not only with this class.
    if (o instanceof SubmitTriviaBody.Answer) {
      final SubmitTriviaBody.Answer that = (SubmitTriviaBody.Answer) o;
      return (this.correct == that.correct())
          && (this.answer.equals(that.answer()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and multiplying by
    // 1000003 before each XOR mixes the two fields.
    h ^= correct ? 1231 : 1237;
    h *= 1000003;
    h ^= answer.hashCode();
    return h;
  }
}
