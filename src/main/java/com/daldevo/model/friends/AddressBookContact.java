/*
 * Immutable address-book contact holding a name, an id and its list of contact methods. It can be
 * passed through an Android Parcel and turned into JSON through the Gson adapter that typeAdapter
 * returns.
 */
package com.daldevo.model.friends;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

import java.util.List;

@JsonModel
public abstract class AddressBookContact implements Parcelable {

  public abstract String name();
  public abstract String uuid();
  public abstract List<AddressBookContactMethod> methods();

  public abstract Builder toBuilder();

  /**
   * Arguments come in the order methods, name, uuid, not the accessor order, and name and uuid are
   * both strings, so swapping them still compiles.
   */
  public static AddressBookContact create(List<AddressBookContactMethod> methods, String name, String uuid) {
    return new AutoValue_AddressBookContact(methods, name, uuid);
  }

  public static TypeAdapter<AddressBookContact> typeAdapter(Gson gson) {
    return new $AutoValue_AddressBookContact.GsonTypeAdapter(gson);
  }

  /**
   * Only the methods list can be set here, so toBuilder().methods(list).build() gives a contact
   * with new methods and the source contact's name and uuid.
   */
  public static abstract class Builder {
    public abstract Builder methods(List<AddressBookContactMethod> methods);
    public abstract AddressBookContact build();
  }

}
