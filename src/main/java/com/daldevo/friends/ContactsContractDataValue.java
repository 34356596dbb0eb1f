/*
 * Stores four contact strings in an immutable value and creates it through a mutable builder whose
 * setters return the builder, so calls can be chained before build.
 */
package com.daldevo.friends;

/**
 * Value implementation of ContactsContractData and its builder (AutoValue_ContactsContractData in
 * this package holds FriendContact's generated code).
 */
final class ContactsContractDataValue extends ContactsContractData {
  private final String lookupKey, name, value, method;

  /**
   * No null checks are made, so any of the four fields may be null.
   */
  ContactsContractDataValue(String lookupKey, String name, String value, String method) {
    this.lookupKey = lookupKey; this.name = name; this.value = value; this.method = method;
  }

  @Override public String lookupKey() { return lookupKey; }
  @Override public String name() { return name; }
  @Override public String value() { return value; }
  @Override public String method() { return method; }
  /**
   * Copies all four fields into a new builder, so changes made through it never alter this
   * instance.
   */
  @Override public ContactsContractData.Builder toBuilder() { return new Builder().lookupKey(lookupKey).name(name).value(value).method(method); }

  static final class Builder extends ContactsContractData.Builder {
    private String lookupKey, name, value, method;
    @Override public ContactsContractData.Builder lookupKey(String uuid) { lookupKey = uuid; return this; }
    @Override public ContactsContractData.Builder name(String name) { this.name = name; return this; }
    @Override public ContactsContractData.Builder value(String value) { this.value = value; return this; }
    @Override public ContactsContractData.Builder method(String method) { this.method = method; return this; }
    /**
     * The fields pass in constructor order, and any setter never called leaves its field null.
     */
    @Override public ContactsContractData build() { return new ContactsContractDataValue(lookupKey, name, value, method); }
  }
}
