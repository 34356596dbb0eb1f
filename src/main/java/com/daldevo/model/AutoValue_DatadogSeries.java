/*
 * Parcelable form of a DatadogSeries holding a points list, a tags list and a metric name.
 * writeToParcel writes them in that order and CREATOR reads them back in the same order, so the
 * two must change together.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_DatadogSeries extends $AutoValue_DatadogSeries {

  public static final Parcelable.Creator<AutoValue_DatadogSeries> CREATOR = new Parcelable.Creator<AutoValue_DatadogSeries>() {
    @SuppressWarnings("unchecked") @Override
    public AutoValue_DatadogSeries createFromParcel(Parcel in) {
      // readArrayList returns an untyped list, hence the unchecked suppression. The DatadogSeries
      // class loader is used to rebuild the list elements.
      return new AutoValue_DatadogSeries(
        in.readArrayList(DatadogSeries.class.getClassLoader()),
        in.readArrayList(DatadogSeries.class.getClassLoader()),
        in.readString());
    }

    @Override
    public AutoValue_DatadogSeries[] newArray(int size) {
      return new AutoValue_DatadogSeries[size];
    }
  };

  AutoValue_DatadogSeries(
      List<Object> points,
      List<String> tags,
      String metric) {
    super(points, tags, metric);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(points());
    dest.writeList(tags());
    dest.writeString(metric());
  }

  @Override
  public int describeContents() {
    // Returns 0, so the parcel is flagged as carrying no file descriptors.
    return 0;
  }

}
