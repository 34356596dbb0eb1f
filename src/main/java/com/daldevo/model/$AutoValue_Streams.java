/*
 * Holds five required stream strings (high, low, medium, passthrough, source) and rejects null for
 * each at construction. The nested Builder collects values through chained setters and leaves all
 * validation to the constructor, which build() calls.
 */
package com.daldevo.model;

/**
 * All five strings are required. equals accepts any Streams, not just this class.
 */
abstract class $AutoValue_Streams extends Streams {

  private final String high;

  private final String low;

  private final String medium;

  private final String passthrough;

  private final String source;

  $AutoValue_Streams(
      String high,
      String low,
      String medium,
      String passthrough,
      String source) {
    // Checks run in parameter order, so the message names the first null. For example, if low and
    // source are both null the error is "Null low".
    if (high == null) {
      throw new NullPointerException("Null high");
    }
    this.high = high;
    if (low == null) {
      throw new NullPointerException("Null low");
    }
    this.low = low;
    if (medium == null) {
      throw new NullPointerException("Null medium");
    }
    this.medium = medium;
    if (passthrough == null) {
      throw new NullPointerException("Null passthrough");
    }
    this.passthrough = passthrough;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
  }

  @Override
  public String high() {
    return high;
  }

  @Override
  public String low() {
    return low;
  }

  @Override
  public String medium() {
    return medium;
  }

  @Override
  public String passthrough() {
    return passthrough;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public String toString() {
    return "Streams{"
        + "high=" + high + ", "
        + "low=" + low + ", "
        + "medium=" + medium + ", "
        + "passthrough=" + passthrough + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Streams) {
      Streams that = (Streams) o;
      // No null guards are needed on this side because the constructor forbids nulls. A null from
      // the other object's accessor simply makes String.equals return false.
      return (this.high.equals(that.high()))
           && (this.low.equals(that.low()))
           && (this.medium.equals(that.medium()))
           && (this.passthrough.equals(that.passthrough()))
           && (this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order by XOR and then multiplication, so swapping two values
    // between fields usually changes the hash.
    int h = 1000003;
    h ^= this.high.hashCode();
    h *= 1000003;
    h ^= this.low.hashCode();
    h *= 1000003;
    h ^= this.medium.hashCode();
    h *= 1000003;
    h ^= this.passthrough.hashCode();
    h *= 1000003;
    h ^= this.source.hashCode();
    return h;
  }

  /**
   * Setters store values, null included, without checking, and a second call to the same setter
   * replaces the first. Validation happens only in build(), which throws NullPointerException
   * naming the first unset field in the order high, low, medium, passthrough, source. Each build()
   * call creates a new value from the current fields, so the builder can be reused.
   */
  static final class Builder extends Streams.Builder {
    private String high;
    private String low;
    private String medium;
    private String passthrough;
    private String source;

    @Override
    public Streams.Builder high(String high) {
      this.high = high;
      return this;
    }

    @Override
    public Streams.Builder low(String low) {
      this.low = low;
      return this;
    }

    @Override
    public Streams.Builder medium(String medium) {
      this.medium = medium;
      return this;
    }

    @Override
    public Streams.Builder passthrough(String passthrough) {
      this.passthrough = passthrough;
      return this;
    }

    @Override
    public Streams.Builder source(String source) {
      this.source = source;
      return this;
    }

    @Override
    public Streams build() {
      return new AutoValue_Streams(high, low, medium, passthrough, source);
    }
  }

}
