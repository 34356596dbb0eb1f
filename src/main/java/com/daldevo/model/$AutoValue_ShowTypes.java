/*
 * Wraps a list of names, with equality, hashing and toString all delegating to that list.
 */
package com.daldevo.model;

import java.util.List;

abstract class $AutoValue_ShowTypes extends ShowTypes {

  private final List<String> names;

  $AutoValue_ShowTypes(
      List<String> names) {
    // The list reference is stored as passed, so later changes the caller makes to that list show
    // up in names(), equals and hashCode.
    this.names = names;
  }

  @Override
  public List<String> names() {
    return names;
  }

  @Override
  public String toString() {
    return "ShowTypes{"
        + "names=" + names
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShowTypes) {
      ShowTypes that = (ShowTypes) o;
      return (this.names == null) ? (that.names() == null) : this.names.equals(that.names());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (names == null) ? 0 : this.names.hashCode();
    return h;
  }

}
