/*
 * Immutable value holding in-game status flags, two extra-life counts, a question count and
 * number, and a prize string. Instances come only from the nested Builder, whose build checks that
 * every property was set. equals and hashCode cover all six fields, and equals accepts any
 * GameStatusMessage by comparing through its accessors.
 */
package com.daldevo.model.websocket;

import com.google.gson.annotations.SerializedName;

final class AutoValue_GameStatusMessage extends GameStatusMessage {

  private final boolean inTheGame;
  private final int extraLives;
  private final int extraLivesRemaining;
  private final int questionCount;
  private final int questionNumber;
  private final String prize;

  /**
   * The constructor is private, so Builder.build is the only way in, and build has already
   * rejected a missing or null prize. equals and hashCode depend on prize being non-null.
   */
  private AutoValue_GameStatusMessage(
      boolean inTheGame,
      int extraLives,
      int extraLivesRemaining,
      int questionCount,
      int questionNumber,
      String prize) {
    this.inTheGame = inTheGame;
    this.extraLives = extraLives;
    this.extraLivesRemaining = extraLivesRemaining;
    this.questionCount = questionCount;
    this.questionNumber = questionNumber;
    this.prize = prize;
  }

  @Override
  public boolean inTheGame() {
    return inTheGame;
  }

  @Override
  public int extraLives() {
    return extraLives;
  }

  @Override
  public int extraLivesRemaining() {
    return extraLivesRemaining;
  }

  @Override
  public int questionCount() {
    return questionCount;
  }

  @Override
  public int questionNumber() {
    return questionNumber;
  }

  @SerializedName("")
  @Override
  public String prize() {
    return prize;
  }

  @Override
  public String toString() {
    return "GameStatusMessage{"
        + "inTheGame=" + inTheGame + ", "
        + "extraLives=" + extraLives + ", "
        + "extraLivesRemaining=" + extraLivesRemaining + ", "
        + "questionCount=" + questionCount + ", "
        + "questionNumber=" + questionNumber + ", "
        + "prize=" + prize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the accessors of any GameStatusMessage, not only this class. So
    // another subclass holding the same values is equal from this side.
    if (o instanceof GameStatusMessage) {
      GameStatusMessage that = (GameStatusMessage) o;
      return (this.inTheGame == that.inTheGame())
           && (this.extraLives == that.extraLives())
           && (this.extraLivesRemaining == that.extraLivesRemaining())
           && (this.questionCount == that.questionCount())
           && (this.questionNumber == that.questionNumber())
           && (this.prize.equals(that.prize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in turn: multiply the running value by 1000003, then XOR in the field.
    // Booleans count as 1231 for true and 1237 for false, as Boolean.hashCode does, and int
    // overflow simply wraps. Because the fields are mixed in a fixed order, swapping the values of
    // two fields generally changes the result.
    int h = 1;
    h *= 1000003;
    h ^= inTheGame ? 1231 : 1237;
    h *= 1000003;
    h ^= extraLives;
    h *= 1000003;
    h ^= extraLivesRemaining;
    h *= 1000003;
    h ^= questionCount;
    h *= 1000003;
    h ^= questionNumber;
    h *= 1000003;
    h ^= prize.hashCode();
    return h;
  }

  static final class Builder extends GameStatusMessage.Builder {
    /**
     * The fields are boxed so that null can mean "not set yet". Primitive fields would default to
     * false or 0 and hide a missing setter call.
     */
    private Boolean inTheGame;
    private Integer extraLives;
    private Integer extraLivesRemaining;
    private Integer questionCount;
    private Integer questionNumber;
    private String prize;
    Builder() {
    }
    @Override
    public GameStatusMessage.Builder inTheGame(boolean inTheGame) {
      this.inTheGame = inTheGame;
      return this;
    }
    @Override
    public GameStatusMessage.Builder extraLives(int extraLives) {
      this.extraLives = extraLives;
      return this;
    }
    @Override
    public GameStatusMessage.Builder extraLivesRemaining(int extraLivesRemaining) {
      this.extraLivesRemaining = extraLivesRemaining;
      return this;
    }
    @Override
    public GameStatusMessage.Builder questionCount(int questionCount) {
      this.questionCount = questionCount;
      return this;
    }
    @Override
    public GameStatusMessage.Builder questionNumber(int questionNumber) {
      this.questionNumber = questionNumber;
      return this;
    }
    @Override
    public GameStatusMessage.Builder prize(String prize) {
      // A null prize is rejected here with a NullPointerException, at the setter rather than at
      // build time.
      if (prize == null) {
        throw new NullPointerException("Null prize");
      }
      this.prize = prize;
      return this;
    }
    @Override
    public GameStatusMessage build() {
      // Every unset property is collected before failing, so a single exception names all of them.
      // For example, a builder given only prize and inTheGame throws "Missing required properties:
      // extraLives extraLivesRemaining questionCount questionNumber".
      String missing = "";
      if (inTheGame == null) {
        missing += " inTheGame";
      }
      if (extraLives == null) {
        missing += " extraLives";
      }
      if (extraLivesRemaining == null) {
        missing += " extraLivesRemaining";
      }
      if (questionCount == null) {
        missing += " questionCount";
      }
      if (questionNumber == null) {
        missing += " questionNumber";
      }
      if (prize == null) {
        missing += " prize";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every wrapper value was checked above, so none is null here and unboxing cannot throw.
      return new AutoValue_GameStatusMessage(
          inTheGame,
          extraLives,
          extraLivesRemaining,
          questionCount,
          questionNumber,
          prize);
    }
  }

}
