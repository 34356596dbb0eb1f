/*
 * Holds one showId as an immutable PostGame, built only through the nested Builder, with equality
 * and hashing based on that id.
 */
package com.daldevo.model.websocket;

final class AutoValue_PostGame extends PostGame {

  private final long showId;

  private AutoValue_PostGame(
      long showId) {
    this.showId = showId;
  }

  @Override
  public long getShowId() {
    return showId;
  }

  @Override
  public String toString() {
    return "PostGame{"
        + "showId=" + showId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any PostGame, not just this class, and compares only showId through its
    // getter.
    if (o instanceof PostGame) {
      PostGame that = (PostGame) o;
      return (this.showId == that.getShowId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // This folds the 64-bit id into the int hash; the compound assignment narrows the long to int.
    // For showId 5 the high half is 0, so h is 1000003 ^ 5, which is 1000006.
    h ^= (showId >>> 32) ^ showId;
    return h;
  }

  static final class Builder extends PostGame.PostGameBuilder {
    /**
     * The boxed Long lets null mean "never set", which build checks; a primitive would default
     * silently to 0.
     */
    private Long showId;
    Builder() {
    }
    @Override
    public PostGame.PostGameBuilder setShowId(long showId) {
      this.showId = showId;
      return this;
    }
    @Override
    public PostGame build() {
      // Names of unset properties are collected so the exception message lists each one, for
      // example "Missing required properties: showId".
      String missing = "";
      if (this.showId == null) {
        missing += " showId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PostGame(
          this.showId);
    }
  }

}
