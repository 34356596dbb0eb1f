/*
 * Holds a name and a uuid, either of which may be null, with value-based equality, hashing and
 * toString over both.
 */
package com.daldevo.model;

abstract class $AutoValue_NonPlayerContact extends NonPlayerContact {

  private final String name;

  private final String uuid;

  $AutoValue_NonPlayerContact(
      String name,
      String uuid) {
    this.name = name;
    this.uuid = uuid;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String toString() {
    return "NonPlayerContact{"
        + "name=" + name + ", "
        + "uuid=" + uuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NonPlayerContact) {
      NonPlayerContact that = (NonPlayerContact) o;
      // Both comparisons tolerate null: two nulls match, but null against non-null does not. The
      // other side is read through its accessors, so any NonPlayerContact implementation can
      // compare equal.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.uuid == null) ? (that.uuid() == null) : this.uuid.equals(that.uuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: with both fields null the result is 1000003 * 1000003, which wraps in int
    // arithmetic to -721379959.
    int h = 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (uuid == null) ? 0 : this.uuid.hashCode();
    return h;
  }

}
