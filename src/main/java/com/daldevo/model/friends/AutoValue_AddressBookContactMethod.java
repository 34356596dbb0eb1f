/*
 * Concrete Parcelable form of a contact method. It writes its three strings to a Parcel and
 * rebuilds an instance by reading them back in the same order.
 */
package com.daldevo.model.friends;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AddressBookContactMethod extends $AutoValue_AddressBookContactMethod {

  public static final Parcelable.Creator<AutoValue_AddressBookContactMethod> CREATOR = new Parcelable.Creator<AutoValue_AddressBookContactMethod>() {
      @Override
      public AutoValue_AddressBookContactMethod createFromParcel(Parcel in) {
          // Reads method, uuid and value in the order writeToParcel wrote them. The uuid read back
          // is already hashed and goes straight to the constructor, not through create, so it is
          // not hashed a second time.
          return new AutoValue_AddressBookContactMethod(
              in.readString(), 
              in.readString(), 
              in.readString()
          );
      }

      @Override
      public AutoValue_AddressBookContactMethod[] newArray(int size) {
          return new AutoValue_AddressBookContactMethod[size];
      }
  };

  AutoValue_AddressBookContactMethod(String method, String uuid, String value) {
    super(method, uuid, value);
  }

  /**
   * The order of these writes must match the reads in createFromParcel; swapping two of them would
   * silently swap the fields on the way back.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(method());
    dest.writeString(uuid());
    dest.writeString(value());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
