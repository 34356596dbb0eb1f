/*
 * Immutable holder for one friend-request count that supplies the accessor, string form, equality
 * and hash declared by PendingFriendRequestCountResponse.
 */
package com.daldevo.model.retrofit;

final class AutoValue_PendingFriendRequestCountResponse extends PendingFriendRequestCountResponse {

  private final int count;

  AutoValue_PendingFriendRequestCountResponse(
      int count) {
    this.count = count;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public String toString() {
    return "PendingFriendRequestCountResponse{"
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PendingFriendRequestCountResponse counts as equal when its count accessor returns the
    // same number.
    if (o instanceof PendingFriendRequestCountResponse) {
      PendingFriendRequestCountResponse that = (PendingFriendRequestCountResponse) o;
      return (this.count == that.count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003, then XORs the count, so a count of 5 hashes to 1000003 ^
    // 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.count;
    return h;
  }

}
