/*
 * Holds an answer id and a list of users as an immutable value whose constructor rejects a null
 * list. equals and hashCode both use the two fields, so two instances with the same id and equal
 * lists match and hash alike.
 */
package com.daldevo.model.websocket;

import com.daldevo.model.PartialUser;
import java.util.List;

/** Value holder under AutoValue_QuestionSummaryMessage_SocketFriendsAnswer: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_QuestionSummaryMessage_SocketFriendsAnswer extends QuestionSummaryMessage.SocketFriendsAnswer {

  private final long answerId;
  private final List<PartialUser> users;

  $AutoValue_QuestionSummaryMessage_SocketFriendsAnswer(long answerId, List<PartialUser> users) {
    this.answerId = answerId;
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
  }

  @Override
  public long answerId() {
    return answerId;
  }

  @Override
  public List<PartialUser> users() {
    return users;
  }

  @Override
  public String toString() {
    return "SocketFriendsAnswer{"
        + "answerId=" + answerId + ", "
        + "users=" + users
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SocketFriendsAnswer and reads its values through the accessors, so a different
    // subclass holding equal values also counts as equal.
    if (o instanceof QuestionSummaryMessage.SocketFriendsAnswer) {
      QuestionSummaryMessage.SocketFriendsAnswer that = (QuestionSummaryMessage.SocketFriendsAnswer) o;
      return this.answerId == that.answerId()
          && this.users.equals(that.users());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long into an int by xoring its high and low 32 bits; an id of 4294967297 (high
    // half 1, low half 1) folds to 0.
    h ^= (int) ((answerId >>> 32) ^ answerId);
    h *= 1000003;
    h ^= users.hashCode();
    return h;
  }
}
