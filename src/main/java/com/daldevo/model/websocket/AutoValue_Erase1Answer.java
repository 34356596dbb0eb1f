/*
 * Implements Erase1Answer as a value that holds two longs, answerId and questionId. equals,
 * hashCode and toString are all based on those values. A Builder checks that both ids were set
 * before it constructs an instance.
 */
package com.daldevo.model.websocket;

final class AutoValue_Erase1Answer extends Erase1Answer {

  private final long answerId;
  private final long questionId;

  /**
   * The constructor is private, so in this code instances come only from Builder.build.
   */
  private AutoValue_Erase1Answer(
      long answerId,
      long questionId) {
    this.answerId = answerId;
    this.questionId = questionId;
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
    // For example, answerId 5 and questionId 7 print as Erase1Answer{answerId=5, questionId=7}.
    return "Erase1Answer{"
         + "answerId=" + answerId + ", "
         + "questionId=" + questionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is by value against any Erase1Answer, not only this class, and compares both ids
    // through the accessors.
    if (o instanceof Erase1Answer) {
      Erase1Answer that = (Erase1Answer) o;
      return (this.answerId == that.answerId())
           && (this.questionId == that.questionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded into 32 bits by XOR-ing its high half into its low half, and the
    // compound ^= narrows the result to int. For answerId 1 the fold is 1, so h$ becomes 1000003 ^
    // 1 = 1000002.
    h$ ^= (answerId >>> 32) ^ answerId;
    h$ *= 1000003;
    h$ ^= (questionId >>> 32) ^ questionId;
    return h$;
  }

  static final class Builder extends Erase1Answer.Builder {
    /**
     * These fields are boxed so that null marks a property that was never set.
     */
    private Long answerId;
    private Long questionId;
    Builder() {
    }
    /**
     * Seeds the builder with both ids from an existing value, so build succeeds without calling
     * either setter.
     */
    private Builder(Erase1Answer source) {
      this.answerId = source.answerId();
      this.questionId = source.questionId();
    }
    @Override
    public Erase1Answer.Builder answerId(long answerId) {
      this.answerId = answerId;
      return this;
    }
    @Override
    public Erase1Answer.Builder questionId(long questionId) {
      this.questionId = questionId;
      return this;
    }
    @Override
    public Erase1Answer build() {
      // Each unset property appends its name. A builder with only answerId set therefore throws
      // with "Missing required properties: questionId".
      String missing = "";
      if (answerId == null) {
        missing += " answerId";
      }
      if (questionId == null) {
        missing += " questionId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Erase1Answer(
          this.answerId,
          this.questionId);
    }
  }

}
