/*
 * Holds a single non-null username for UsernameAvailableBody and gives it value semantics through
 * equals, hashCode and toString.
 */
package com.daldevo.model.retrofit;



/** Value holder under AutoValue_UsernameAvailableBody: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_UsernameAvailableBody extends UsernameAvailableBody {

  private final String username;

  $AutoValue_UsernameAvailableBody(String username) {
    // Fails fast with "Null username", so equals and hashCode can call methods on the field safely
    // afterward.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String toString() {
    return "UsernameAvailableBody{"
        + "username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UsernameAvailableBody with an equal username() is equal, whichever concrete class it is.
    if (o instanceof UsernameAvailableBody) {
      UsernameAvailableBody that = (UsernameAvailableBody) o;
      return this.username.equals(that.username());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= username.hashCode();
    return h;
  }
}
