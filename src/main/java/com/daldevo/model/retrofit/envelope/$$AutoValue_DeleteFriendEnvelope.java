/*
 * Holds the boolean result of deleting a friend and gives it value semantics through equals,
 * hashCode and toString.
 */
package com.daldevo.model.retrofit.envelope;



/** Value holder under AutoValue_DeleteFriendEnvelope: fields, accessors, equals, hashCode and toString. */
abstract class $$AutoValue_DeleteFriendEnvelope extends DeleteFriendEnvelope {

  private final boolean result;

  $$AutoValue_DeleteFriendEnvelope(boolean result) {
    this.result = result;
  }

  @Override
  public boolean result() {
    return result;
  }

  @Override
  public String toString() {
    return "DeleteFriendEnvelope{"
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteFriendEnvelope) {
      DeleteFriendEnvelope that = (DeleteFriendEnvelope) o;
      // Any DeleteFriendEnvelope with the same result() is equal.
      return this.result == that.result();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Hashes the flag with Boolean.hashCode's values 1231 and 1237, so a true result and a false
    // result give different hashes.
    h ^= result ? 1231 : 1237;
    return h;
  }
}
