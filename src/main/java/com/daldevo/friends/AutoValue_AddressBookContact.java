/*
 * Parcelable form of an address-book contact holding a phone list, a name and a lookup key.
 * writeToParcel writes them in that order and CREATOR reads them back by position, so both sides
 * must change together.
 */
package com.daldevo.friends;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AddressBookContact extends $AutoValue_AddressBookContact {
  public static final Parcelable.Creator<AutoValue_AddressBookContact> CREATOR = new Parcelable.Creator<AutoValue_AddressBookContact>() {
    @Override
    public AutoValue_AddressBookContact createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, which matches the write order. The list is
      // read with AddressBookContact's class loader so its elements can be rebuilt.
      return new AutoValue_AddressBookContact(in.readArrayList(AddressBookContact.class.getClassLoader()), in.readString(), in.readString());
    }

    @Override
    public AutoValue_AddressBookContact[] newArray(int size) {
      return new AutoValue_AddressBookContact[size];
    }
  };

  AutoValue_AddressBookContact(List<AddressBookContactMethod> phones, String name, String lookupKey) {
    super(phones, name, lookupKey);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(phones());
    dest.writeString(name());
    dest.writeString(lookupKey());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }
}
