/*
 * Holds one metric series: a metric name, a list of tags and a list of points of any type, all
 * required non-null. Equality and hashing run over all three values.
 */
package com.daldevo.model;

import java.util.List;

/** Value holder under AutoValue_DatadogSeries: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_DatadogSeries extends DatadogSeries {

  /**
   * Points are typed Object, so whether two series are equal depends on each point's own equals,
   * compared position by position by List.equals.
   */
  private final List<Object> points;
  private final List<String> tags;
  private final String metric;

  /**
   * The lists are kept by reference; an empty list is accepted and only null is rejected.
   */
  $AutoValue_DatadogSeries(List<Object> points, List<String> tags, String metric) {
    if (points == null) {
      throw new NullPointerException("Null points");
    }
    this.points = points;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    if (metric == null) {
      throw new NullPointerException("Null metric");
    }
    this.metric = metric;
  }

  @Override
  public List<Object> points() {
    return points;
  }

  @Override
  public List<String> tags() {
    return tags;
  }

  @Override
  public String metric() {
    return metric;
  }

  @Override
  public String toString() {
    return "DatadogSeries{"
        + "points=" + points + ", "
        + "tags=" + tags + ", "
        + "metric=" + metric
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatadogSeries) {
      DatadogSeries that = (DatadogSeries) o;
      return this.points.equals(that.points())
          && this.tags.equals(that.tags())
          && this.metric.equals(that.metric());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= points.hashCode();
    h *= 1000003;
    h ^= tags.hashCode();
    h *= 1000003;
    h ^= metric.hashCode();
    return h;
  }
}
