/*
 * Parcelable form of AddressBookContact whose write and read sides share one field order, so any
 * change to writeToParcel needs the matching change in CREATOR.
 */
package com.daldevo.model.friends;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of AddressBookContact: writes methods, name and uuid, and reads them back in the
 * same order.
 */
final class AutoValue_AddressBookContact extends $AutoValue_AddressBookContact {

  /**
   * Android finds this static CREATOR field by name to rebuild instances; the list is read with
   * AddressBookContact's class loader so its elements can be unparcelled.
   */
  public static final Parcelable.Creator<AutoValue_AddressBookContact> CREATOR = new Parcelable.Creator<AutoValue_AddressBookContact>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AddressBookContact createFromParcel(Parcel in) {
      return new AutoValue_AddressBookContact(
          in.readArrayList(AddressBookContact.class.getClassLoader()),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_AddressBookContact[] newArray(int size) {
      return new AutoValue_AddressBookContact[size];
    }
  };

  AutoValue_AddressBookContact(List<AddressBookContactMethod> methods, String name, String uuid) {
    super(methods, name, uuid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the parcel layout and must match the reads in createFromParcel: list,
    // then name, then uuid.
    dest.writeList(methods());
    dest.writeString(name());
    dest.writeString(uuid());
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel carries no file descriptors.
    return 0;
  }
}
