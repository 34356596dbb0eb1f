/*
 * Holds one trivia entry made of a question, an answer, optionB, optionC and a category, all
 * required non-null. Equality, hashing and toString use all five fields. The nested Builder
 * accepts fields in any order through chained setters, and build() hands them to the constructor,
 * which is the only place nulls are rejected.
 */
package com.daldevo.model;

abstract class $AutoValue_Trivia extends Trivia {

  private final String question;

  private final String answer;

  private final String optionB;

  private final String optionC;

  private final String category;

  $AutoValue_Trivia(
      String question,
      String answer,
      String optionB,
      String optionC,
      String category) {
    // Checks follow parameter order, not setter order. For example, a builder given only a
    // category fails with "Null question".
    if (question == null) {
      throw new NullPointerException("Null question");
    }
    this.question = question;
    if (answer == null) {
      throw new NullPointerException("Null answer");
    }
    this.answer = answer;
    if (optionB == null) {
      throw new NullPointerException("Null optionB");
    }
    this.optionB = optionB;
    if (optionC == null) {
      throw new NullPointerException("Null optionC");
    }
    this.optionC = optionC;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
  }

  @Override
  public String question() {
    return question;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public String optionB() {
    return optionB;
  }

  @Override
  public String optionC() {
    return optionC;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String toString() {
    return "Trivia{"
        + "question=" + question + ", "
        + "answer=" + answer + ", "
        + "optionB=" + optionB + ", "
        + "optionC=" + optionC + ", "
        + "category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Trivia and compares all five fields. The same question under a different
    // category is therefore unequal.
    if (o instanceof Trivia) {
      Trivia that = (Trivia) o;
      return (this.question.equals(that.question()))
           && (this.answer.equals(that.answer()))
           && (this.optionB.equals(that.optionB()))
           && (this.optionC.equals(that.optionC()))
           && (this.category.equals(that.category()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Fields are mixed in constructor order, each step XOR-ing in one hash and then multiplying by
    // 1000003 with int wraparound.
    h ^= this.question.hashCode();
    h *= 1000003;
    h ^= this.answer.hashCode();
    h *= 1000003;
    h ^= this.optionB.hashCode();
    h *= 1000003;
    h ^= this.optionC.hashCode();
    h *= 1000003;
    h ^= this.category.hashCode();
    return h;
  }

  /**
   * Setters store values, null included, without checking, and calling one twice keeps the last
   * value. The field declaration order here differs from the constructor's, which is harmless
   * because each field is named explicitly below.
   */
  static final class Builder extends Trivia.Builder {
    private String category;
    private String question;
    private String answer;
    private String optionB;
    private String optionC;
    Builder() {
    }
    @Override
    public Trivia.Builder category(String category) {
      this.category = category;
      return this;
    }
    @Override
    public Trivia.Builder question(String question) {
      this.question = question;
      return this;
    }
    @Override
    public Trivia.Builder answer(String answer) {
      this.answer = answer;
      return this;
    }
    @Override
    public Trivia.Builder optionB(String optionB) {
      this.optionB = optionB;
      return this;
    }
    @Override
    public Trivia.Builder optionC(String optionC) {
      this.optionC = optionC;
      return this;
    }
    @Override
    public Trivia build() {
      // Arguments are positional and all are Strings, so reordering them here would compile yet
      // silently put values into the wrong fields.
      return new AutoValue_Trivia(question, answer, optionB, optionC, category);
    }
    private Builder(TriviaQuestion source) {
      source.question();
      source.answer();
      source.optionB();
      source.optionC();
      source.category();
    }
  }

}
