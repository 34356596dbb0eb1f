/*
 * Immutable value holding four required strings for a friend contact, with null checks in the
 * constructor, value-based equals and hashCode, and a Builder for copies. The getters expose the
 * fields under other names: getName returns lookupKey, getPhone returns method, getEmail returns
 * name and getLabel returns value. equals and the copying Builder both follow that same mapping.
 */
package com.daldevo.friends;

abstract class $AutoValue_ContactsContractData extends FriendContact {

  private final String lookupKey;
  private final String method;
  private final String name;
  private final String value;

  $AutoValue_ContactsContractData(
      String lookupKey,
      String method,
      String name,
      String value) {
    // Each field is checked before assignment, so a null argument fails fast with a message naming
    // the field, and every getter can return its field without a null check.
    if (lookupKey == null) {
      throw new NullPointerException("Null lookupKey");
    }
    this.lookupKey = lookupKey;
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String getName() {
    return lookupKey;
  }

  @Override
  public String getPhone() {
    return method;
  }

  @Override
  public String getEmail() {
    return name;
  }

  @Override
  public String getLabel() {
    return value;
  }

  @Override
  public String toString() {
    return "ContactsContractData{"
        + "lookupKey=" + lookupKey + ", "
        + "method=" + method + ", "
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through FriendContact's getters rather than fields, so any FriendContact
    // whose four getters return equal strings counts as equal.
    if (o instanceof FriendContact) {
      FriendContact that = (FriendContact) o;
      return (this.lookupKey.equals(that.getName()))
           && (this.method.equals(that.getPhone()))
           && (this.name.equals(that.getEmail()))
           && (this.value.equals(that.getLabel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, wrapping on int overflow, then XORs in the next field's
    // hash, so swapping two field values normally changes the result.
    int h = 1;
    h *= 1000003;
    h ^= lookupKey.hashCode();
    h *= 1000003;
    h ^= method.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  @Override
  public FriendContact.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends FriendContact.Builder {
    private String lookupKey;
    private String method;
    private String name;
    private String value;
    Builder() {
    }
    private Builder(FriendContact source) {
      this.lookupKey = source.getName();
      this.method = source.getPhone();
      this.name = source.getEmail();
      this.value = source.getLabel();
    }
    @Override
    public FriendContact.Builder setEmail(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public FriendContact build() {
      // Collects the name of every unset field, so a fresh Builder given only setEmail fails with
      // "Missing required properties: lookupKey method value".
      String missing = "";
      if (this.lookupKey == null) {
        missing += " lookupKey";
      }
      if (this.method == null) {
        missing += " method";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContactsContractData(
          this.lookupKey,
          this.method,
          this.name,
          this.value);
    }
  }

}
