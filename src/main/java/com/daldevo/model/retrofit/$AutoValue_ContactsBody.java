/*
 * Immutable wrapper that carries a list of address-book contacts as one body object. The list is
 * required, and equality and hashing go straight to List.equals and List.hashCode.
 */
package com.daldevo.model.retrofit;

import com.daldevo.model.friends.AddressBookContact;

import java.util.List;

abstract class $AutoValue_ContactsBody extends ContactsBody {

  private final List<AddressBookContact> contacts;

  $AutoValue_ContactsBody(
      List<AddressBookContact> contacts) {
    // Rejects a null list at construction, which lets equals and hashCode call the list without
    // null checks. An empty list is accepted.
    if (contacts == null) {
      throw new NullPointerException("Null contacts");
    }
    this.contacts = contacts;
  }

  @Override
  public List<AddressBookContact> contacts() {
    return contacts;
  }

  @Override
  public String toString() {
    return "ContactsBody{"
        + "contacts=" + contacts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactsBody) {
      ContactsBody that = (ContactsBody) o;
      return (this.contacts.equals(that.contacts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= contacts.hashCode();
    return h;
  }

}
