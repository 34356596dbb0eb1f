/*
 * Lets PayoutStatus values travel in a Parcel: the payouts list is written first, then the
 * balance. CREATOR reads the two back in that same order, which must match writeToParcel.
 */
package com.daldevo.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_PayoutStatus extends $AutoValue_PayoutStatus {
  AutoValue_PayoutStatus(
      final List<Payout> payouts,
      final Balance balance) {
    super(payouts, balance);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList writes each element by its runtime type, so each Payout travels as a Parcelable.
    dest.writeList(this.payouts());
    dest.writeParcelable(this.balance(), flags);
  }

  public static final Creator<AutoValue_PayoutStatus> CREATOR
      = new Creator<AutoValue_PayoutStatus>() {
      @Override
      public AutoValue_PayoutStatus createFromParcel(Parcel in) {
        // Both values are read with PayoutStatus's class loader. The list cast is unchecked, so
        // the element types are not verified here.
        return new AutoValue_PayoutStatus((List<Payout>) in.readArrayList(PayoutStatus.class.getClassLoader()), (Balance) in.readParcelable(PayoutStatus.class.getClassLoader()));
      }

      @Override
      public AutoValue_PayoutStatus[] newArray(int size) {
        return new AutoValue_PayoutStatus[size];
      }
  };}
