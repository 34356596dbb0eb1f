/*
 * Immutable value behind NearbyUser, made of one long and two strings. The constructor rejects
 * null strings, and the Builder gathers the values, reports all missing ones together, and creates
 * AutoValue_NearbyUser.
 */
package com.daldevo.model;

/** Value holder under AutoValue_NearbyUser: fields, accessors, equals, hashCode, toString and the Builder. */
abstract class $$AutoValue_NearbyUser extends NearbyUser {

  private final long userId;
  private final String avatarUrl;
  private final String username;

  /**
   * userId is a primitive and needs no null check; either string fails at once with a message
   * naming its field.
   */
  $$AutoValue_NearbyUser(long userId, String avatarUrl, String username) {
    this.userId = userId;
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
  }

  @Override
  public long userId() {
    return userId;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String toString() {
    return "NearbyUser{userId=" + userId + ", avatarUrl=" + avatarUrl + ", username=" + username + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any NearbyUser through its accessors and compares all three fields.
    if (o instanceof NearbyUser) {
      NearbyUser that = (NearbyUser) o;
      return this.userId == that.userId()
          && this.avatarUrl.equals(that.avatarUrl())
          && this.username.equals(that.username());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The high and low 32 bits of userId are xored into one int: 1 shifted left 32, plus 7, gives
    // 1 xor 7, which is 6.
    h ^= (int) ((userId >>> 32) ^ userId);
    h *= 1000003;
    h ^= avatarUrl.hashCode();
    h *= 1000003;
    h ^= username.hashCode();
    return h;
  }

  static final class Builder extends NearbyUser.Builder {
    /**
     * Boxed so that an unset id stays null for build to catch.
     */
    private Long userId;
    private String avatarUrl;
    private String username;

    Builder() {
    }

    @Override
    public NearbyUser.Builder userId(long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public NearbyUser.Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }

    @Override
    public NearbyUser.Builder username(String username) {
      this.username = username;
      return this;
    }

    @Override
    public NearbyUser build() {
      // With nothing set, the message is "Missing required properties: userId avatarUrl username".
      String missing = "";
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.avatarUrl == null) {
        missing += " avatarUrl";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NearbyUser(this.userId, this.avatarUrl, this.username);
    }
  }
}
