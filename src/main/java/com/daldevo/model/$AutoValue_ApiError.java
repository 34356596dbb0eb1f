/*
 * Holds an integer error code and a required message string with value equality. The Builder
 * requires both, and because errorCode is boxed there, a code of 0 is still seen as set.
 */
package com.daldevo.model;



/** Value holder under AutoValue_ApiError: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_ApiError extends ApiError {

  private final int errorCode;
  private final String error;

  $AutoValue_ApiError(int errorCode, String error) {
    this.errorCode = errorCode;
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
    return "ApiError{"
        + "errorCode=" + errorCode + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApiError) {
      ApiError that = (ApiError) o;
      return this.errorCode == that.errorCode()
          && this.error.equals(that.error());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int code enters the hash unchanged. From h = 1000003, code 404 gives 1000003 ^ 404 =
    // 1000407 before the next multiply.
    h ^= errorCode;
    h *= 1000003;
    h ^= error.hashCode();
    return h;
  }

  static final class Builder extends ApiError.Builder {
    private Integer errorCode;
    private String error;
    Builder() {
    }
    public Builder errorCode(int errorCode) {
      this.errorCode = errorCode;
      return this;
    }
    @Override
    public ApiError.Builder error(String error) {
      this.error = error;
      return this;
    }
    @Override
    public ApiError build() {
      String missing = "";
      // Setting only error leaves errorCode null, and build throws "Missing required properties:
      // errorCode".
      if (this.errorCode == null) {
        missing += " errorCode";
      }
      if (this.error == null) {
        missing += " error";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ApiError(this.errorCode, this.error);
    }
  }
}
