/*
 * Holds a broadcast id, an access token, an OutgoingSocketMessage.Type and a question id as an
 * immutable value. The constructor rejects a null token or type, equals compares all four fields
 * through the other object's accessors, and hashCode mixes them in the same order.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_UseExtraLifeMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_UseExtraLifeMessage extends UseExtraLifeMessage {

  private final long broadcastId;
  private final String accessToken;
  private final OutgoingSocketMessage.Type type;
  private final long questionId;

  /**
   * The two long ids are not checked and may be zero; only the reference parameters must be
   * non-null, and a null token is reported before the type is looked at.
   */
  $AutoValue_UseExtraLifeMessage(long broadcastId, String accessToken, OutgoingSocketMessage.Type type, long questionId) {
    this.broadcastId = broadcastId;
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.questionId = questionId;
  }

  @Override
  public long broadcastId() {
    return broadcastId;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public OutgoingSocketMessage.Type type() {
    return type;
  }

  @Override
  public long questionId() {
    return questionId;
  }

  @Override
  public String toString() {
    return "UseExtraLifeMessage{"
        + "broadcastId=" + broadcastId + ", "
        + "accessToken=" + accessToken + ", "
        + "type=" + type + ", "
        + "questionId=" + questionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UseExtraLifeMessage can match, not only this class, because the comparison goes through
    // the accessors.
    if (o instanceof UseExtraLifeMessage) {
      UseExtraLifeMessage that = (UseExtraLifeMessage) o;
      return this.broadcastId == that.broadcastId()
          && this.accessToken.equals(that.accessToken())
          && this.type.equals(that.type())
          && this.questionId == that.questionId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long id is folded to an int by xoring its high and low halves; an id below 2^32, such
    // as 42, folds to itself.
    h ^= (int) ((broadcastId >>> 32) ^ broadcastId);
    h *= 1000003;
    h ^= accessToken.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (int) ((questionId >>> 32) ^ questionId);
    return h;
  }
}
