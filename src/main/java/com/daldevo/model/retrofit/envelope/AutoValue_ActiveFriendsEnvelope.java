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
      // equals and hashCode call methods on both lists directly, so both lists must be non-null
      // before an instance is compared or hashed.
      return (this.viewers.equals(that.viewers()))
          && (this.notInGame.equals(that.notInGame()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes viewers first and then notInGame with multiply-xor. Swapping the two steps changes
    // every hash value.
    int h = 1;
    h *= 1000003;
    h ^= viewers.hashCode();
    h *= 1000003;
    h ^= notInGame.hashCode();
    return h;
  }


  static final class Builder extends ActiveFriendsEnvelope.Builder {}

}
