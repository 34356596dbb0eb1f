/*
 * Records a letter guess tied to a round and a show. The type and the letter must be non-null,
 * while the two int ids are stored as given. equals, hashCode and toString walk the four fields in
 * the same order.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_GuessMessage extends GuessMessage {
  private final WebSocketMessage.MessageType type;

  private final String letter;

  private final int roundId;

  private final int showId;

  $AutoValue_GuessMessage(
      WebSocketMessage.MessageType type,
      String letter,
      int roundId,
      int showId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // The letter is checked only for null; a string of any length is accepted unchanged.
    if (letter == null) {
      throw new NullPointerException("Null letter");
    }
    this.letter = letter;
    this.roundId = roundId;
    this.showId = showId;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public String letter() {
    return letter;
  }

  @Override
  public int roundId() {
    return roundId;
  }

  @Override
  public int showId() {
    return showId;
  }

  @Override
  public String toString() {
    return "GuessMessage{"
        + "type=" + type + ", "
        + "letter=" + letter + ", "
        + "roundId=" + roundId + ", "
        + "showId=" + showId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GuessMessage) {
      GuessMessage that = (GuessMessage) o;
      // The comparison short-circuits at the first mismatch, starting with type, so a differing
      // type skips the letter comparison.
      return (this.type.equals(that.type()))
           && (this.letter.equals(that.letter()))
           && (this.roundId == that.roundId())
           && (this.showId == that.showId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= letter.hashCode();
    h$ *= 1000003;
    // Each field is XORed in after the running value is multiplied by 1000003, so swapping the
    // roundId and showId values generally gives a different hash.
    h$ ^= roundId;
    h$ *= 1000003;
    h$ ^= showId;
    return h$;
  }

}
