/*
 * Immutable value holding three credential strings, each of which the constructor requires to be
 * non-null, with equals and hashCode over all three in declared order.
 */
package com.daldevo.model;



/** Value holder under AutoValue_AWSS3Credentials: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AWSS3Credentials extends AWSS3Credentials {

  private final String accessKeyId;
  private final String secretKey;
  private final String sessionToken;

  /**
   * A null argument throws a NullPointerException naming the first null field, checked in the
   * order accessKeyId, secretKey, sessionToken.
   */
  $AutoValue_AWSS3Credentials(String accessKeyId, String secretKey, String sessionToken) {
    if (accessKeyId == null) {
      throw new NullPointerException("Null accessKeyId");
    }
    this.accessKeyId = accessKeyId;
    if (secretKey == null) {
      throw new NullPointerException("Null secretKey");
    }
    this.secretKey = secretKey;
    if (sessionToken == null) {
      throw new NullPointerException("Null sessionToken");
    }
    this.sessionToken = sessionToken;
  }

  @Override
  public String accessKeyId() {
    return accessKeyId;
  }

  @Override
  public String secretKey() {
    return secretKey;
  }

  @Override
  public String sessionToken() {
    return sessionToken;
  }

  @Override
  public String toString() {
    return "AWSS3Credentials{"
        + "accessKeyId=" + accessKeyId + ", "
        + "secretKey=" + secretKey + ", "
        + "sessionToken=" + sessionToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its accessors, so any AWSS3Credentials with the same three
    // strings is equal.
    if (o instanceof AWSS3Credentials) {
      AWSS3Credentials that = (AWSS3Credentials) o;
      return this.accessKeyId.equals(that.accessKeyId())
          && this.secretKey.equals(that.secretKey())
          && this.sessionToken.equals(that.sessionToken());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies and xors over the three strings in turn, so swapping two of the values changes
    // the hash.
    int h = 1;
    h *= 1000003;
    h ^= accessKeyId.hashCode();
    h *= 1000003;
    h ^= secretKey.hashCode();
    h *= 1000003;
    h ^= sessionToken.hashCode();
    return h;
  }
}
