/*
 * Holds one winner's avatarUrl, name and prize as an immutable value, with equals, hashCode and
 * toString. All three must be non-null. The constructor throws NullPointerException naming the
 * first null field, checked in the order avatarUrl, name, prize. This lets equals and hashCode
 * dereference every field directly.
 */
package com.daldevo.model;



/** Value holder under AutoValue_HQGameWinner: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_HQGameWinner extends HQGameWinner {

  private final String avatarUrl;
  private final String name;
  private final String prize;

  $AutoValue_HQGameWinner(String avatarUrl, String name, String prize) {
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (prize == null) {
      throw new NullPointerException("Null prize");
    }
    this.prize = prize;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String prize() {
    return prize;
  }

  @Override
  public String toString() {
    return "HQGameWinner{"
        + "avatarUrl=" + avatarUrl + ", "
        + "name=" + name + ", "
        + "prize=" + prize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HQGameWinner) {
      HQGameWinner that = (HQGameWinner) o;
      return this.avatarUrl.equals(that.avatarUrl())
          && this.name.equals(that.name())
          && this.prize.equals(that.prize());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each of the three string hashes in declaration order.
    // Winners that are equal under equals always hash alike, since both methods use the same
    // fields.
    int h = 1;
    h *= 1000003;
    h ^= avatarUrl.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= prize.hashCode();
    return h;
  }
}
