/*
 * Stores the five VerificationId properties, rejecting a null phone or verificationId at
 * construction while expires may stay null. equals compares against any VerificationId through its
 * accessors, so instances of different subclasses still compare by value. hashCode folds each
 * field into the running value, multiplying by 1000003 before each step, in the same order equals
 * checks them.
 */
package com.daldevo.model;

import androidx.annotation.Nullable;
import java.util.Date;

/** Value holder under AutoValue_VerificationId: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_VerificationId extends VerificationId {

  private final boolean callsEnabled;
  private final long retrySeconds;
  private final Date expires;
  private final String phone;
  private final String verificationId;

  $AutoValue_VerificationId(boolean callsEnabled, long retrySeconds, Date expires, String phone, String verificationId) {
    this.callsEnabled = callsEnabled;
    this.retrySeconds = retrySeconds;
    this.expires = expires;
    // equals and hashCode dereference phone and verificationId without null checks, which these
    // constructor checks make possible.
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (verificationId == null) {
      throw new NullPointerException("Null verificationId");
    }
    this.verificationId = verificationId;
  }

  @Override
  public boolean callsEnabled() {
    return callsEnabled;
  }

  @Override
  public long retrySeconds() {
    return retrySeconds;
  }

  @Nullable
  @Override
  public Date expires() {
    return expires;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String verificationId() {
    return verificationId;
  }

  @Override
  public String toString() {
    return "VerificationId{"
        + "callsEnabled=" + callsEnabled + ", "
        + "retrySeconds=" + retrySeconds + ", "
        + "expires=" + expires + ", "
        + "phone=" + phone + ", "
        + "verificationId=" + verificationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerificationId) {
      VerificationId that = (VerificationId) o;
      return this.callsEnabled == that.callsEnabled()
          && this.retrySeconds == that.retrySeconds()
          && (this.expires == null ? that.expires() == null : this.expires.equals(that.expires()))
          && this.phone.equals(that.phone())
          && this.verificationId.equals(that.verificationId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= callsEnabled ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into an int the way Long.hashCode does: retrySeconds 30 has zero high bits,
    // so it contributes 30.
    h ^= (int) ((retrySeconds >>> 32) ^ retrySeconds);
    h *= 1000003;
    h ^= (expires == null) ? 0 : expires.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= verificationId.hashCode();
    return h;
  }
}
