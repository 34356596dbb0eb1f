/*
 * Holds the single nullable auth value of a PhoneVerificationAuthResponse and gives it value
 * semantics. equals reads the other side through its auth() accessor, so any
 * PhoneVerificationAuthResponse with an equal auth matches, and two null auths count as equal.
 */
package com.daldevo.model;

import androidx.annotation.Nullable;

/** Value holder under AutoValue_PhoneVerificationAuthResponse: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_PhoneVerificationAuthResponse extends PhoneVerificationAuthResponse {

  private final PhoneVerificationAuthResponse.InHouseAuthResponse auth;

  $AutoValue_PhoneVerificationAuthResponse(PhoneVerificationAuthResponse.InHouseAuthResponse auth) {
    this.auth = auth;
  }

  @Nullable
  @Override
  public PhoneVerificationAuthResponse.InHouseAuthResponse auth() {
    return auth;
  }

  @Override
  public String toString() {
    return "PhoneVerificationAuthResponse{"
        + "auth=" + auth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneVerificationAuthResponse) {
      PhoneVerificationAuthResponse that = (PhoneVerificationAuthResponse) o;
      return (this.auth == null ? that.auth() == null : this.auth.equals(that.auth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null auth contributes 0, so h stays 1 * 1000003 = 1000003, which keeps the hash consistent
    // with equals treating two null auths as equal.
    h ^= (auth == null) ? 0 : auth.hashCode();
    return h;
  }
}
