/*
 * Holds a single non-null avatar URL for AvatarBody and gives it value semantics through equals,
 * hashCode and toString.
 */
package com.daldevo.model.retrofit;


/** Value holder under AutoValue_AvatarBody: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AvatarBody extends AvatarBody {

  private final String avatarUrl;

  $AutoValue_AvatarBody(String avatarUrl) {
    // A null URL fails here with "Null avatarUrl", so the later equals and hashCode calls can
    // dereference the field without a check.
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String toString() {
    return "AvatarBody{"
        + "avatarUrl=" + avatarUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AvatarBody counts as equal when its avatarUrl() matches, not just instances of this
    // class.
    if (o instanceof AvatarBody) {
      AvatarBody that = (AvatarBody) o;
      return this.avatarUrl.equals(that.avatarUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= avatarUrl.hashCode();
    return h;
  }
}
