/*
 * Describes spending an extra life in a words round: a type, a game type and a long round id. The
 * type and the game type must be non-null, and all three fields drive equality, hashing and
 * toString.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_UseExtraLifeWordsMessage extends UseExtraLifeWordsMessage {
  private final WebSocketMessage.MessageType type;

  private final String gameType;

  private final long roundId;

  $AutoValue_UseExtraLifeWordsMessage(
      WebSocketMessage.MessageType type,
      String gameType,
      long roundId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (gameType == null) {
      throw new NullPointerException("Null gameType");
    }
    this.gameType = gameType;
    // roundId is a long here, unlike the int roundId in GuessMessage, so values above
    // Integer.MAX_VALUE fit.
    this.roundId = roundId;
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
  public long roundId() {
    return roundId;
  }

  @Override
  public String toString() {
    return "UseExtraLifeWordsMessage{"
        + "type=" + type + ", "
        + "gameType=" + gameType + ", "
        + "roundId=" + roundId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UseExtraLifeWordsMessage) {
      UseExtraLifeWordsMessage that = (UseExtraLifeWordsMessage) o;
      return (this.type.equals(that.type()))
           && (this.gameType.equals(that.gameType()))
           && (this.roundId == that.roundId());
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
    // Folds the long like Long.hashCode does: roundId 1L<<32 adds 1 after the fold and the
    // implicit narrowing of the compound assignment.
    h$ ^= (roundId >>> 32) ^ roundId;
    return h$;
  }

}
