/*
 * Immutable value behind Leader. The constructor rejects null strings, equals and hashCode cover
 * all five fields in a fixed order, and the Builder collects the values and checks them all before
 * it creates AutoValue_Leader.
 */
package com.daldevo.model;



/** Value holder under AutoValue_Leader: fields, accessors, equals, hashCode and toString. */
abstract class $$AutoValue_Leader extends Leader {

  private final String avatarUrl;
  private final String total;
  private final long userId;
  private final String username;
  private final long wins;

  /**
   * A null string fails at once with a NullPointerException naming the field; the two longs need
   * no check.
   */
  $$AutoValue_Leader(String avatarUrl, String total, long userId, String username, long wins) {
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    this.userId = userId;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.wins = wins;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String total() {
    return total;
  }

  @Override
  public long userId() {
    return userId;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public long wins() {
    return wins;
  }

  @Override
  public String toString() {
    return "Leader{"
        + "avatarUrl=" + avatarUrl + ", "
        + "total=" + total + ", "
        + "userId=" + userId + ", "
        + "username=" + username + ", "
        + "wins=" + wins
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Leader can be equal, not only this class, because the other side is read through its
    // accessors. Since total is a String, "10" and "10.0" are not equal.
    if (o instanceof Leader) {
      Leader that = (Leader) o;
      return this.avatarUrl.equals(that.avatarUrl())
          && this.total.equals(that.total())
          && this.userId == that.userId()
          && this.username.equals(that.username())
          && this.wins == that.wins();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then xors in the next field, so the same values in a
    // different order give a different hash, while equal values always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= avatarUrl.hashCode();
    h *= 1000003;
    h ^= total.hashCode();
    h *= 1000003;
    // A long is folded into an int by xoring its two halves: userId 5 gives 5, and userId
    // 4294967296 (1 shifted left 32) gives 1.
    h ^= (int) ((userId >>> 32) ^ userId);
    h *= 1000003;
    h ^= username.hashCode();
    h *= 1000003;
    h ^= (int) ((wins >>> 32) ^ wins);
    return h;
  }

  static final class Builder extends Leader.Builder {
    private String avatarUrl;
    private String total;
    /**
     * Boxed Long, so that null means not yet set, which build checks for.
     */
    private Long userId;
    private String username;
    private Long wins;
    Builder() {
    }
    public Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    public Builder total(String total) {
      this.total = total;
      return this;
    }
    public Builder userId(long userId) {
      this.userId = userId;
      return this;
    }
    public Builder username(String username) {
      this.username = username;
      return this;
    }
    public Builder wins(long wins) {
      this.wins = wins;
      return this;
    }
    public Leader build() {
      // The names of all unset fields are gathered before failing: with userId and wins unset, the
      // message is "Missing required properties: userId wins".
      String missing = "";
      if (this.avatarUrl == null) {
        missing += " avatarUrl";
      }
      if (this.total == null) {
        missing += " total";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (this.wins == null) {
        missing += " wins";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Leader(this.avatarUrl, this.total, this.userId, this.username, this.wins);
    }
  }
}
