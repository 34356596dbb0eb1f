/*
 * Holds one answer result as an immutable value of four properties, with value semantics, a fluent
 * builder and JSON conversion. A result is built either through Builder.build, which rejects unset
 * required properties, or through GsonTypeAdapter.read, which fills gaps from per-adapter
 * defaults. Both routes end in the AutoValue_HQAnswerResult constructor. equals and hashCode use
 * the same four properties, so equal results hash alike. Only answer may be null; the other three
 * are primitives.
 */
package com.daldevo.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Value holder under AutoValue_HQAnswerResult: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_HQAnswerResult extends HQAnswerResult {

  /**
   * Final fields set once in the constructor. answer is the only reference and the constructor
   * does not null-check it.
   */
  private final int answerId;
  private final String answer;
  private final boolean correct;
  private final int count;

  $AutoValue_HQAnswerResult(int answerId, String answer, boolean correct, int count) {
    this.answerId = answerId;
    this.answer = answer;
    this.correct = correct;
    this.count = count;
  }

  @Override
  public int answerId() {
    return answerId;
  }

  @Nullable
  @Override
  public String answer() {
    return answer;
  }

  @Override
  public boolean correct() {
    return correct;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public String toString() {
    return "HQAnswerResult{"
        + "answerId=" + answerId + ", "
        + "answer=" + answer + ", "
        + "correct=" + correct + ", "
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut. A null o fails the instanceof test below, so the method returns false.
    if (o == this) {
      return true;
    }
    if (o instanceof HQAnswerResult) {
      HQAnswerResult that = (HQAnswerResult) o;
      // answer is compared null-aware: two null answers are equal, while a null answer and a
      // non-null one are not.
      return this.answerId == that.answerId()
          && (this.answer == null ? that.answer() == null : this.answer.equals(that.answer()))
          && this.correct == that.correct()
          && this.count == that.count();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property, in declaration order, so the
    // position of a value matters. correct contributes 1231 or 1237, the values Boolean.hashCode
    // uses, and a null answer contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= answerId;
    h *= 1000003;
    h ^= (answer == null) ? 0 : answer.hashCode();
    h *= 1000003;
    h ^= correct ? 1231 : 1237;
    h *= 1000003;
    h ^= count;
    return h;
  }

  /**
   * The boxed fields start null, which is how build tells an unset property from one set to 0 or
   * false. answer is left unchecked because null is a legal value for it.
   */
  static final class Builder extends HQAnswerResult.Builder {
    private Integer answerId;
    private String answer;
    private Boolean correct;
    private Integer count;
    Builder() {
    }
    public Builder answerId(int answerId) {
      this.answerId = answerId;
      return this;
    }
    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }
    public Builder correct(boolean correct) {
      this.correct = correct;
      return this;
    }
    public Builder count(int count) {
      this.count = count;
      return this;
    }
    @Override
    public HQAnswerResult build() {
      // Each unset required name is appended with its own leading space. For example, leaving
      // answerId and count unset gives "Missing required properties: answerId count".
      String missing = "";
      if (this.answerId == null) {
        missing += " answerId";
      }
      if (this.correct == null) {
        missing += " correct";
      }
      if (this.count == null) {
        missing += " count";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot meet null here, because every boxed field was checked above.
      return new AutoValue_HQAnswerResult(this.answerId, this.answer, this.correct, this.count);
    }
  }

  /**
   * Converts between a result and a JSON object keyed answerId, answer, correct and count. Each
   * value is passed to the Gson adapter for its boxed type.
   */
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<HQAnswerResult> {
    private final com.google.gson.Gson gson;
    /**
     * Mutable adapter state that read uses for keys that are absent or JSON null. read copies
     * these values when it starts, so they must be set before reading.
     */
    private int defaultAnswerId = 0;
    private String defaultAnswer = null;
    private boolean defaultCorrect = false;
    private int defaultCount = 0;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultAnswerId(int defaultAnswerId) {
      this.defaultAnswerId = defaultAnswerId;
      return this;
    }
    public GsonTypeAdapter setDefaultAnswer(String defaultAnswer) {
      this.defaultAnswer = defaultAnswer;
      return this;
    }
    public GsonTypeAdapter setDefaultCorrect(boolean defaultCorrect) {
      this.defaultCorrect = defaultCorrect;
      return this;
    }
    public GsonTypeAdapter setDefaultCount(int defaultCount) {
      this.defaultCount = defaultCount;
      return this;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, HQAnswerResult value) throws java.io.IOException {
      // A null result is written as JSON null rather than as an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      // All four properties are written in a fixed order, and answer is passed on even when it is
      // null.
      out.beginObject();
      out.name("answerId");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).write(out, value.answerId());
      out.name("answer");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.answer());
      out.name("correct");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).write(out, value.correct());
      out.name("count");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).write(out, value.count());
      out.endObject();
    }
    @Override
    public HQAnswerResult read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      // Mirrors write: a JSON null gives a null result.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      int answerId = this.defaultAnswerId;
      String answer = this.defaultAnswer;
      boolean correct = this.defaultCorrect;
      int count = this.defaultCount;
      // Keys may come in any order. A repeated key overwrites the earlier value.
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null value is consumed and the property keeps its default. This is also why the
        // Integer and Boolean reads below never unbox null.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "answerId":
            answerId = gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).read(in);
            break;
          case "answer":
            answer = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          case "correct":
            correct = gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).read(in);
            break;
          case "count":
            count = gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).read(in);
            break;
          // Unknown keys are skipped together with their whole value, nested objects and arrays
          // included.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // There is no required-property check here: any property the input never set keeps its
      // adapter default. With stock defaults, an object holding only answer yields answerId 0,
      // correct false and count 0.
      return new AutoValue_HQAnswerResult(answerId, answer, correct, count);
    }
  }
}
