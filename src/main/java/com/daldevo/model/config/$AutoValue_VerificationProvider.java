/*
 * Wraps one nullable provider string as a VerificationProvider with value equality, hashing and a
 * readable toString; Builder sets the string and build() creates AutoValue_VerificationProvider
 * from it.
 */
package com.daldevo.model.config;

import androidx.annotation.Nullable;


/** Value holder under AutoValue_VerificationProvider: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_VerificationProvider extends VerificationProvider {

  private final @Nullable String provider;

  $AutoValue_VerificationProvider(@Nullable String provider) {
    this.provider = provider;
  }

  @Override
  public @Nullable String provider() {
    return provider;
  }

  @Override
  public String toString() {
    return "VerificationProvider{"
        + "provider=" + provider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerificationProvider) {
      VerificationProvider that = (VerificationProvider) o;
      // Null-safe: two instances with null providers are equal, and a null provider never equals a
      // non-null one.
      return (this.provider == null) ? (that.provider() == null) : this.provider.equals(that.provider());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null provider feeds 0 into the mix, which keeps hashing consistent with equals above.
    h ^= (provider == null) ? 0 : provider.hashCode();
    return h;
  }

  static final class Builder extends VerificationProvider.Builder {
    private @Nullable String provider;
    Builder() {
    }
    @Override
    public VerificationProvider.Builder provider(@Nullable String provider) {
      this.provider = provider;
      return this;
    }
    /**
     * No property is required, so build() succeeds even when provider() was never called and
     * passes null through.
     */
    @Override
    public VerificationProvider build() {
      String missing = "";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VerificationProvider(this.provider);
    }
  }
}
