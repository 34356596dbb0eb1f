/*
 * Wraps a list of address-book contacts in a request body object. create hands the list to the
 * value class constructor, and typeAdapter supplies the Gson adapter that serializes it.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;
import com.daldevo.model.friends.AddressBookContact;

import java.util.List;

@JsonModel
public abstract class ContactsBody {
  public static TypeAdapter<ContactsBody> typeAdapter(Gson gson) {
    return new AutoValue_ContactsBody.GsonTypeAdapter(gson);
  }

  public static ContactsBody create(List<AddressBookContact> contacts) {
    return new AutoValue_ContactsBody(contacts);
  }

  public abstract List<AddressBookContact> contacts();
}
