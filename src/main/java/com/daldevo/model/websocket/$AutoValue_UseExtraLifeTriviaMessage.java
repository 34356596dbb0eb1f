/*
 * Describes spending an extra life on a trivia question: a type, a game type string and the
 * question id. The type and the game type must be non-null, and equals, hashCode and toString use
 * all three fields.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_UseExtraLifeTriviaMessage extends UseExtraLifeTriviaMessage {
  private final WebSocketMessage.MessageType type;

  private final String gameType;

  private final long questionId;

  $AutoValue_UseExtraLifeTriviaMessage(
      WebSocketMessage.MessageType type,
      String gameType,
      long questionId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // Unlike in SubscribeMessage, gameType is mandatory here, so equals and hashCode can call
    // methods on it directly.
    if (gameType == null) {
      throw new NullPointerException("Null gameType");
    }
    this.gameType = gameType;
    this.questionId = questionId;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public String gameType() {
    return gameType;
  }

  @Override
  public long questionId() {
    return questionId;
  }

  @Override
  public String toString() {
    return "UseExtraLifeTriviaMessage{"
        + "type=" + type + ", "
        + "gameType=" + gameType + ", "
        + "questionId=" + questionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UseExtraLifeTriviaMessage) {
      UseExtraLifeTriviaMessage that = (UseExtraLifeTriviaMessage) o;
      return (this.type.equals(that.type()))
           && (this.gameType.equals(that.gameType()))
           && (this.questionId == that.questionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= gameType.hashCode();
    h$ *= 1000003;
    // The question id is folded to 32 bits as Long.hashCode does; questionId 10 adds 10 after the
    // running value is multiplied by 1000003.
    h$ ^= (questionId >>> 32) ^ questionId;
    return h$;
  }

}
