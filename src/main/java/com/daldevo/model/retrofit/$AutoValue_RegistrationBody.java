/*
 * Immutable registration request holding country, language, username and verification id, all
 * required. Null checks run in declaration order at construction, so no partly filled body exists.
 * Equality and hashing then compare the four strings with no null handling.
 */
package com.daldevo.model.retrofit;

abstract class $AutoValue_RegistrationBody extends RegistrationBody {

  private final String country;
  private final String language;
  private final String username;
  private final String verificationId;

  $AutoValue_RegistrationBody(
      String country,
      String language,
      String username,
      String verificationId) {
    // Only null is rejected here; an empty string passes each of these checks.
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (verificationId == null) {
      throw new NullPointerException("Null verificationId");
    }
    this.verificationId = verificationId;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String verificationId() {
    return verificationId;
  }

  @Override
  public String toString() {
    return "RegistrationBody{"
        + "country=" + country + ", "
        + "language=" + language + ", "
        + "username=" + username + ", "
        + "verificationId=" + verificationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegistrationBody) {
      RegistrationBody that = (RegistrationBody) o;
      // Strings are compared case-sensitively, so usernames that differ only in case make
      // different bodies.
      return (this.country.equals(that.country()))
           && (this.language.equals(that.language()))
           && (this.username.equals(that.username()))
           && (this.verificationId.equals(that.verificationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: swapping the username and verificationId values changes the hash,
    // because each step multiplies by 1000003 before the XOR.
    int h = 1;
    h *= 1000003;
    h ^= country.hashCode();
    h *= 1000003;
    h ^= language.hashCode();
    h *= 1000003;
    h ^= username.hashCode();
    h *= 1000003;
    h ^= verificationId.hashCode();
    return h;
  }

}
