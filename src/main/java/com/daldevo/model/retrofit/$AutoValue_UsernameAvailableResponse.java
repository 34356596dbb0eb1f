/*
 * Immutable response pairing an int error code with a required error string. Equality and hashing
 * cover both fields.
 */
package com.daldevo.model.retrofit;

abstract class $AutoValue_UsernameAvailableResponse extends UsernameAvailableResponse {

  private final int errorCode;
  private final String error;

  $AutoValue_UsernameAvailableResponse(
      int errorCode,
      String error) {
    this.errorCode = errorCode;
    // errorCode is a primitive and needs no check; a null error string throws here, so an error
    // text is required in every instance.
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
  }

  @Override
  public int errorCode() {
    return errorCode;
  }

  @Override
  public String error() {
    return error;
  }

  @Override
  public String toString() {
    return "UsernameAvailableResponse{"
        + "errorCode=" + errorCode + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UsernameAvailableResponse) {
      UsernameAvailableResponse that = (UsernameAvailableResponse) o;
      return (this.errorCode == that.errorCode())
           && (this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For errorCode 0 the hash is (1000003 * 1000003, wrapped to int) ^ error.hashCode().
    h ^= errorCode;
    h *= 1000003;
    h ^= error.hashCode();
    return h;
  }

  /**
   * Declares nothing of its own, so every member comes from UsernameAvailableResponseBuilder.
   */
  static final class Builder extends UsernameAvailableResponse.UsernameAvailableResponseBuilder {
  }

}
