/*
 * Parcelable form of a contact method made of type, value and label strings. writeToParcel and
 * CREATOR use that same field order.
 */
package com.daldevo.friends;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AddressBookContactMethod extends $AutoValue_AddressBookContactMethod {
  public static final Parcelable.Creator<AutoValue_AddressBookContactMethod> CREATOR = new Parcelable.Creator<AutoValue_AddressBookContactMethod>() {
    @Override
    public AutoValue_AddressBookContactMethod createFromParcel(Parcel in) {
      // The three readString calls run left to right, so they fill type, value and label in the
      // order they were written. Reordering either side would swap fields without any error.
      return new AutoValue_AddressBookContactMethod(in.readString(), in.readString(), in.readString());
    }

    @Override
    public AutoValue_AddressBookContactMethod[] newArray(int size) {
      return new AutoValue_AddressBookContactMethod[size];
    }
  };

  AutoValue_AddressBookContactMethod(String type, String value, String label) {
    super(type, value, label);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(value());
    dest.writeString(label());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
