/*
 * Holds the boolean success flag of a document request and gives it value semantics through
 * equals, hashCode and toString.
 */
package com.daldevo.model.retrofit.envelope;



/** Value holder under AutoValue_RequestDocumentsEnvelope: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_RequestDocumentsEnvelope extends RequestDocumentsEnvelope {

  private final boolean success;

  $AutoValue_RequestDocumentsEnvelope(boolean success) {
    this.success = success;
  }

  @Override
  public boolean success() {
    return success;
  }

  @Override
  public String toString() {
    return "RequestDocumentsEnvelope{"
        + "success=" + success
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RequestDocumentsEnvelope) {
      RequestDocumentsEnvelope that = (RequestDocumentsEnvelope) o;
      // Any RequestDocumentsEnvelope with the same success() counts as equal.
      return this.success == that.success();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses Boolean.hashCode's values, 1231 for true and 1237 for false.
    h ^= success ? 1231 : 1237;
    return h;
  }
}
