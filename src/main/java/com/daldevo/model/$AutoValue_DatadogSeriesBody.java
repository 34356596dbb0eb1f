/*
 * Wraps a required list of DatadogSeries, and equality and hashCode follow the list's. Two bodies
 * match when they hold equal series in the same order.
 */
package com.daldevo.model;

import java.util.List;

/** Value holder under AutoValue_DatadogSeriesBody: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_DatadogSeriesBody extends DatadogSeriesBody {

  private final List<DatadogSeries> series;

  $AutoValue_DatadogSeriesBody(List<DatadogSeries> series) {
    if (series == null) {
      throw new NullPointerException("Null series");
    }
    this.series = series;
  }

  @Override
  public List<DatadogSeries> series() {
    return series;
  }

  @Override
  public String toString() {
    return "DatadogSeriesBody{"
        + "series=" + series
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatadogSeriesBody) {
      DatadogSeriesBody that = (DatadogSeriesBody) o;
      return this.series.equals(that.series());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // From h = 1000003 the list's hash is XORed in. An empty list hashes to 1 under List.hashCode,
    // giving 1000003 ^ 1 = 1000002.
    h ^= series.hashCode();
    return h;
  }
}
