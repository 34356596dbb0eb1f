/*
 * Holds a non-null list of Leader entries under data, built directly or through the nested
 * Builder, which refuses to build without the list.
 */
package com.daldevo.model.retrofit.envelope;

import com.daldevo.model.Leader;
import java.util.List;

/** Value holder under AutoValue_LeaderEnvelope: fields, accessors, equals, hashCode and toString. */
abstract class $$AutoValue_LeaderEnvelope extends LeaderEnvelope {

  private final List<Leader> data;

  $$AutoValue_LeaderEnvelope(List<Leader> data) {
    // A null list throws "Null data", so data() never returns null.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public List<Leader> data() {
    return data;
  }

  @Override
  public String toString() {
    return "LeaderEnvelope{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeaderEnvelope) {
      LeaderEnvelope that = (LeaderEnvelope) o;
      // Any LeaderEnvelope matches when its list is equal element by element in the same order.
      return this.data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

  /**
   * The builder keeps the list reference until build() passes it on uncopied.
   */
  static final class Builder extends LeaderEnvelope.Builder {
    private List<Leader> data;
    Builder() {
    }
    public Builder data(List<Leader> data) {
      this.data = data;
      return this;
    }
    /**
     * An unset or null list gives "Missing required properties: data" instead of reaching the
     * constructor.
     */
    public LeaderEnvelope build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LeaderEnvelope(this.data);
    }
  }
}
