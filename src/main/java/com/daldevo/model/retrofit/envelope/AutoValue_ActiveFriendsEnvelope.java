/*
 * Concrete ActiveFriendsEnvelope whose two lists are private non-final fields that no constructor
 * assigns, so a fresh instance reports null for both. toString, equals and hashCode each combine
 * both lists.
 */
package com.daldevo.model.retrofit.envelope;

import com.daldevo.model.ViewerUpdateUser;

import java.util.List;

final class AutoValue_ActiveFriendsEnvelope extends ActiveFriendsEnvelope {

  private List<ViewerUpdateUser> viewers;

  private List<ViewerUpdateUser> notInGame;

  @Override
  public List<ViewerUpdateUser> viewers() {
    return viewers;
  }

  @Override
  public List<ViewerUpdateUser> notInGame() {
    return notInGame;
  }

  @Override
  public String toString() {
    return "ActiveFriendsEnvelope{"
      + "viewers=" + viewers
      + ", "
      + "notInGame=" + notInGame
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActiveFriendsEnvelope) {
      ActiveFriendsEnvelope that = (ActiveFriendsEnvelope) o;
      // equals and hashCode treat a missing list as null, so either list may be null
      // when an instance is compared or hashed.
      return (this.viewers == null ? that.viewers() == null : this.viewers.equals(that.viewers()))
          && (this.notInGame == null ? that.notInGame() == null : this.notInGame.equals(that.notInGame()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each list in turn, multiplies by 1000003 and XORs in the list's hash, with 0 for a null
    // list; when both are null, 1000003 * 1000003 overflows int and the result is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (viewers == null) ? 0 : viewers.hashCode();
    h *= 1000003;
    h ^= (notInGame == null) ? 0 : notInGame.hashCode();
    return h;
  }


  /**
   * Empty subclass that adds no setters and no build method.
   */
  static final class Builder extends ActiveFriendsEnvelope.Builder {}

}
