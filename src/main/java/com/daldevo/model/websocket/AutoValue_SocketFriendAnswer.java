/*
 * Holds an answerId together with a required PartialUser as an immutable SocketFriendAnswer,
 * created through the nested Builder. equals and hashCode combine both values, and the partialUser
 * part relies on PartialUser's own equals and hashCode.
 */
package com.daldevo.model.websocket;

import com.daldevo.model.PartialUser;

final class AutoValue_SocketFriendAnswer extends SocketFriendAnswer {

  private final long answerId;

  private final PartialUser partialUser;

  private AutoValue_SocketFriendAnswer(
      long answerId,
      PartialUser partialUser) {
    this.answerId = answerId;
    this.partialUser = partialUser;
  }

  @Override
  public long getAnswerId() {
    return answerId;
  }

  @Override
  public PartialUser getPartialUser() {
    return partialUser;
  }

  @Override
  public String toString() {
    return "SocketFriendAnswer{"
        + "answerId=" + answerId + ", "
        + "partialUser=" + partialUser
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocketFriendAnswer) {
      SocketFriendAnswer that = (SocketFriendAnswer) o;
      // partialUser can be dereferenced directly here because the builder refuses null, so a
      // constructed instance always holds a non-null user.
      return (this.answerId == that.getAnswerId())
           && (this.partialUser.equals(that.getPartialUser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // This folds the long id into the int hash, then multiplies by 1000003 before mixing in the
    // user's hash, so the two values affect different bits. For answerId 5, h becomes 1000006
    // before the multiply.
    h ^= (answerId >>> 32) ^ answerId;
    h *= 1000003;
    h ^= partialUser.hashCode();
    return h;
  }

  static final class Builder extends SocketFriendAnswer.SocketFriendAnswerBuilder {
    /**
     * The boxed Long starts as null, so build can tell an unset id from an id of 0.
     */
    private Long answerId;
    private PartialUser partialUser;
    Builder() {
    }
    @Override
    public SocketFriendAnswer.SocketFriendAnswerBuilder setAnswerId(long answerId) {
      this.answerId = answerId;
      return this;
    }
    @Override
    public SocketFriendAnswer.SocketFriendAnswerBuilder setPartialUser(PartialUser partialUser) {
      // A null user is rejected immediately, so build's null check only catches a setter that was
      // never called.
      if (partialUser == null) {
        throw new NullPointerException("Null partialUser");
      }
      this.partialUser = partialUser;
      return this;
    }
    @Override
    public SocketFriendAnswer build() {
      // Missing names are appended in order. If neither setter was called, the message reads
      // "Missing required properties: answerId partialUser".
      String missing = "";
      if (this.answerId == null) {
        missing += " answerId";
      }
      if (this.partialUser == null) {
        missing += " partialUser";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SocketFriendAnswer(
          this.answerId,
          this.partialUser);
    }
  }

}
