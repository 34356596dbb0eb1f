/*
 * Holds three non-null id lists describing a user's friend graph: confirmed friends, incoming
 * requests and outgoing requests. Objects come either from the package constructor or from the
 * nested Builder, whose build() checks that all three lists were set before creating
 * AutoValue_FriendConnections. The lists are kept as given, and equals, hashCode and toString read
 * them directly.
 */
package com.daldevo.model.retrofit.envelope;

import java.util.List;

/** Value holder under AutoValue_FriendConnections: fields, accessors, equals, hashCode and toString. */
abstract class $$AutoValue_FriendConnections extends FriendConnections {

  private final List<Long> friendIds;
  private final List<Long> incomingFriendRequestIds;
  private final List<Long> outgoingFriendRequestIds;

  /**
   * Checks run in parameter order and the first null list throws, for example "Null friendIds"
   * even when the other two lists are null as well.
   */
  $$AutoValue_FriendConnections(List<Long> friendIds, List<Long> incomingFriendRequestIds, List<Long> outgoingFriendRequestIds) {
    if (friendIds == null) {
      throw new NullPointerException("Null friendIds");
    }
    this.friendIds = friendIds;
    if (incomingFriendRequestIds == null) {
      throw new NullPointerException("Null incomingFriendRequestIds");
    }
    this.incomingFriendRequestIds = incomingFriendRequestIds;
    if (outgoingFriendRequestIds == null) {
      throw new NullPointerException("Null outgoingFriendRequestIds");
    }
    // The references are stored without copying, so changes the caller makes to a list afterward
    // show up in every accessor and alter the hash.
    this.outgoingFriendRequestIds = outgoingFriendRequestIds;
  }

  @Override
  public List<Long> friendIds() {
    return friendIds;
  }

  @Override
  public List<Long> incomingFriendRequestIds() {
    return incomingFriendRequestIds;
  }

  @Override
  public List<Long> outgoingFriendRequestIds() {
    return outgoingFriendRequestIds;
  }

  @Override
  public String toString() {
    return "FriendConnections{"
        + "friendIds=" + friendIds + ", "
        + "incomingFriendRequestIds=" + incomingFriendRequestIds + ", "
        + "outgoingFriendRequestIds=" + outgoingFriendRequestIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FriendConnections matches when all three lists are equal under List.equals, so [1, 2]
    // and [2, 1] do not match.
    if (o instanceof FriendConnections) {
      FriendConnections that = (FriendConnections) o;
      return this.friendIds.equals(that.friendIds())
          && this.incomingFriendRequestIds.equals(that.incomingFriendRequestIds())
          && this.outgoingFriendRequestIds.equals(that.outgoingFriendRequestIds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each list's hash is mixed in after multiplying by a fixed constant, so identical lists in
    // different roles give different results.
    int h = 1;
    h *= 1000003;
    h ^= friendIds.hashCode();
    h *= 1000003;
    h ^= incomingFriendRequestIds.hashCode();
    h *= 1000003;
    h ^= outgoingFriendRequestIds.hashCode();
    return h;
  }

  /**
   * Holds the lists until build(); a null field means its setter was never called or was given
   * null.
   */
  static final class Builder extends FriendConnections.Builder {
    private List<Long> friendIds;
    private List<Long> incomingFriendRequestIds;
    private List<Long> outgoingFriendRequestIds;
    Builder() {
    }
    /**
     * Setters return this for chaining, and a second call replaces the earlier list.
     */
    public Builder friendIds(List<Long> friendIds) {
      this.friendIds = friendIds;
      return this;
    }
    public Builder incomingFriendRequestIds(List<Long> incomingFriendRequestIds) {
      this.incomingFriendRequestIds = incomingFriendRequestIds;
      return this;
    }
    public Builder outgoingFriendRequestIds(List<Long> outgoingFriendRequestIds) {
      this.outgoingFriendRequestIds = outgoingFriendRequestIds;
      return this;
    }
    public FriendConnections build() {
      // Collects every missing name before throwing, so a builder with only friendIds set reports
      // "Missing required properties: incomingFriendRequestIds outgoingFriendRequestIds".
      String missing = "";
      if (this.friendIds == null) {
        missing += " friendIds";
      }
      if (this.incomingFriendRequestIds == null) {
        missing += " incomingFriendRequestIds";
      }
      if (this.outgoingFriendRequestIds == null) {
        missing += " outgoingFriendRequestIds";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All three lists are known to be non-null here, so the constructor's own null checks pass.
      return new AutoValue_FriendConnections(this.friendIds, this.incomingFriendRequestIds, this.outgoingFriendRequestIds);
    }
  }
}
