/*
 * Holds an account's eight values, with the four strings required non-null, and gives them value
 * semantics. equals compares every property through another Account's accessors, and hashCode
 * mixes the same properties in the same order. The nested Builder gathers the values in boxed
 * fields, so an unset property stays null. Its build method names every unset property in one
 * IllegalStateException before creating an AutoValue_Account.
 */
package com.daldevo.model;



/** Value holder under AutoValue_Account: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_Account extends Account {

  private final boolean admin;
  private final long userId;
  private final String accessToken;
  private final String avatarUrl;
  private final String loginToken;
  private final String username;
  private final boolean canEnterReferral;
  private final boolean wasReferralDenied;

  /**
   * The flags and the id are taken as they are. Each string is checked in turn, and the first null
   * one stops construction with a NullPointerException that names it, so an instance never holds a
   * null string.
   */
  $AutoValue_Account(boolean admin, long userId, String accessToken, String avatarUrl, String loginToken, String username, boolean canEnterReferral, boolean wasReferralDenied) {
    this.admin = admin;
    this.userId = userId;
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (loginToken == null) {
      throw new NullPointerException("Null loginToken");
    }
    this.loginToken = loginToken;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.canEnterReferral = canEnterReferral;
    this.wasReferralDenied = wasReferralDenied;
  }

  @Override
  public boolean admin() {
    return admin;
  }

  @Override
  public long userId() {
    return userId;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String loginToken() {
    return loginToken;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public boolean canEnterReferral() {
    return canEnterReferral;
  }

  @Override
  public boolean wasReferralDenied() {
    return wasReferralDenied;
  }

  @Override
  public String toString() {
    return "Account{"
        + "admin=" + admin + ", "
        + "userId=" + userId + ", "
        + "accessToken=" + accessToken + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "loginToken=" + loginToken + ", "
        + "username=" + username + ", "
        + "canEnterReferral=" + canEnterReferral + ", "
        + "wasReferralDenied=" + wasReferralDenied
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Account implementation can be equal, because the other side is read through its
    // accessors. The flags and userId compare by value and the four strings by String.equals.
    if (o instanceof Account) {
      Account that = (Account) o;
      return this.admin == that.admin()
          && this.userId == that.userId()
          && this.accessToken.equals(that.accessToken())
          && this.avatarUrl.equals(that.avatarUrl())
          && this.loginToken.equals(that.loginToken())
          && this.username.equals(that.username())
          && this.canEnterReferral == that.canEnterReferral()
          && this.wasReferralDenied == that.wasReferralDenied();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // with int overflow wrapping. Equal objects feed the same values in the same order, so they
    // always hash equal.
    int h = 1;
    h *= 1000003;
    // A boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= admin ? 1231 : 1237;
    h *= 1000003;
    // Folds the high 32 bits of the long into the low 32, as Long.hashCode does. userId 5 gives 5,
    // while 4294967297 (2^32 + 1) gives 1 ^ 4294967297 = 4294967296, which casts to int 0.
    h ^= (int) ((userId >>> 32) ^ userId);
    h *= 1000003;
    h ^= accessToken.hashCode();
    h *= 1000003;
    h ^= avatarUrl.hashCode();
    h *= 1000003;
    h ^= loginToken.hashCode();
    h *= 1000003;
    h ^= username.hashCode();
    h *= 1000003;
    h ^= canEnterReferral ? 1231 : 1237;
    h *= 1000003;
    h ^= wasReferralDenied ? 1231 : 1237;
    return h;
  }

  /**
   * Fields are boxed so that null means not yet set, even for the boolean and long properties.
   * Setters store the value and return this for chaining, and calling a setter again overwrites
   * the earlier value.
   */
  static final class Builder extends Account.Builder {
    private Boolean admin;
    private Long userId;
    private String accessToken;
    private String avatarUrl;
    private String loginToken;
    private String username;
    private Boolean canEnterReferral;
    private Boolean wasReferralDenied;
    Builder() {
    }
    public Builder admin(boolean admin) {
      this.admin = admin;
      return this;
    }
    public Builder userId(long userId) {
      this.userId = userId;
      return this;
    }
    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }
    public Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    public Builder loginToken(String loginToken) {
      this.loginToken = loginToken;
      return this;
    }
    public Builder username(String username) {
      this.username = username;
      return this;
    }
    public Builder canEnterReferral(boolean canEnterReferral) {
      this.canEnterReferral = canEnterReferral;
      return this;
    }
    public Builder wasReferralDenied(boolean wasReferralDenied) {
      this.wasReferralDenied = wasReferralDenied;
      return this;
    }
    public Account build() {
      // Adds a space-led name for each unset property so one exception reports all of them.
      // Setting only admin and userId gives "Missing required properties: accessToken avatarUrl
      // loginToken username canEnterReferral wasReferralDenied".
      String missing = "";
      if (this.admin == null) {
        missing += " admin";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.accessToken == null) {
        missing += " accessToken";
      }
      if (this.avatarUrl == null) {
        missing += " avatarUrl";
      }
      if (this.loginToken == null) {
        missing += " loginToken";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (this.canEnterReferral == null) {
        missing += " canEnterReferral";
      }
      if (this.wasReferralDenied == null) {
        missing += " wasReferralDenied";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here, and the checks above guarantee none of them is null.
      return new AutoValue_Account(this.admin, this.userId, this.accessToken, this.avatarUrl, this.loginToken, this.username, this.canEnterReferral, this.wasReferralDenied);
    }
  }
}
