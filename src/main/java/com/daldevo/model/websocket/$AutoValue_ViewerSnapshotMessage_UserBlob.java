/*
 * Holds the immutable viewer settings carried inside a snapshot message (two flags, a volume level
 * and a gaid string), plus a Builder that collects them one at a time. The Builder keeps each
 * value in a boxed field so that null means not yet set. build checks all four and only then calls
 * the concrete constructor, which itself rejects a null gaid. equals accepts any UserBlob and
 * compares fields through its accessors.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_ViewerSnapshotMessage_UserBlob extends ViewerSnapshotMessage.UserBlob {

  private final boolean chatVisible;
  private final boolean drawerOpen;
  private final int volumeLevel;
  private final String gaid;

  $AutoValue_ViewerSnapshotMessage_UserBlob(
      boolean chatVisible,
      boolean drawerOpen,
      int volumeLevel,
      String gaid) {
    this.chatVisible = chatVisible;
    this.drawerOpen = drawerOpen;
    this.volumeLevel = volumeLevel;
    // Only gaid is checked because the other three are primitives and cannot be null.
    if (gaid == null) {
      throw new NullPointerException("Null gaid");
    }
    this.gaid = gaid;
  }

  @Override
  public boolean chatVisible() {
    return chatVisible;
  }

  @Override
  public boolean drawerOpen() {
    return drawerOpen;
  }

  @Override
  public int volumeLevel() {
    return volumeLevel;
  }

  @Override
  public String gaid() {
    return gaid;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewerSnapshotMessage.UserBlob) {
      ViewerSnapshotMessage.UserBlob that = (ViewerSnapshotMessage.UserBlob) o;
      return ((this.chatVisible == that.chatVisible()) && (this.drawerOpen == that.drawerOpen()) && (this.volumeLevel == that.volumeLevel()) && (this.gaid.equals(that.gaid())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h1 ^= chatVisible ? 1231 : 1237;
    h1 *= 1000003;
    h1 ^= drawerOpen ? 1231 : 1237;
    h1 *= 1000003;
    h1 ^= volumeLevel;
    h1 *= 1000003;
    h1 ^= gaid.hashCode();
    return h1;
  }

  @Override
  public String toString() {
    return "UserBlob{"
         + "chatVisible=" + chatVisible + ", "
         + "drawerOpen=" + drawerOpen + ", "
         + "volumeLevel=" + volumeLevel + ", "
         + "gaid=" + gaid
        + "}";
  }

  static final class Builder extends ViewerSnapshotMessage.UserBlob.UserBlobBuilder {
    private Boolean chatVisible;
    private Boolean drawerOpen;
    private Integer volumeLevel;
    private String gaid;
    @Override
    public ViewerSnapshotMessage.UserBlob build() {
      // Each unset property name is appended with a leading space. A builder with only gaid set
      // therefore fails with "Missing required properties: chatVisible drawerOpen volumeLevel".
      String missing = "";
      if (chatVisible == null) {
        missing += " chatVisible";
      }
      if (drawerOpen == null) {
        missing += " drawerOpen";
      }
      if (volumeLevel == null) {
        missing += " volumeLevel";
      }
      if (gaid == null) {
        missing += " gaid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ViewerSnapshotMessage_UserBlob(
          this.chatVisible,
          this.drawerOpen,
          this.volumeLevel,
          this.gaid);
    }
    @Override
    public UserBlobBuilder chatVisible(boolean chatVisible) {
      this.chatVisible = chatVisible;
      return this;
    }
    @Override
    public UserBlobBuilder drawerOpen(boolean drawerOpen) {
      this.drawerOpen = drawerOpen;
      return this;
    }
    @Override
    public UserBlobBuilder volumeLevel(int volumeLevel) {
      this.volumeLevel = volumeLevel;
      return this;
    }
    @Override
    public UserBlobBuilder gaid(String gaid) {
      // Rejects null when it is set, so a null gaid fails here rather than later showing up as a
      // missing property in build.
      if (gaid == null) {
        throw new NullPointerException("Null gaid");
      }
      this.gaid = gaid;
      return this;
    }
  }

}
