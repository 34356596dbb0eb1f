/*
 * Records one game-status snapshot: counters for lives and questions, a show id, a prize string
 * and an embedded socket message for the current state. The constructor rejects a null timestamp
 * or prize but lets currentState stay null, and equals and hashCode both handle that null
 * explicitly. All ten fields feed equality and the hash in declaration order, so instances that
 * compare equal always hash equal.
 */
package com.daldevo.model.websocket;

import com.daldevo.websocket.SocketMessage;


/** Value holder under AutoValue_GameStatusSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_GameStatusSocketMessage extends GameStatusSocketMessage {

  private final int counter;
  private final String timestamp;
  private final boolean inTheGame;
  private final int extraLives;
  private final int extraLivesRemaining;
  private final int questionCount;
  private final int questionNumber;
  private final long showId;
  private final String prize;
  private final SocketMessage currentState;

  /**
   * questionNumber and questionCount are stored as given; nothing here checks that the number lies
   * within the count.
   */
  $AutoValue_GameStatusSocketMessage(int counter, String timestamp, boolean inTheGame, int extraLives, int extraLivesRemaining, int questionCount, int questionNumber, long showId, String prize, SocketMessage currentState) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.inTheGame = inTheGame;
    this.extraLives = extraLives;
    this.extraLivesRemaining = extraLivesRemaining;
    this.questionCount = questionCount;
    this.questionNumber = questionNumber;
    this.showId = showId;
    if (prize == null) {
      throw new NullPointerException("Null prize");
    }
    this.prize = prize;
    // The deserializer yields null for an embedded message other than a question or summary.
    this.currentState = currentState;
  }

  @Override
  public int counter() {
    return counter;
  }

  @Override
  public String timestamp() {
    return timestamp;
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

  @Override
  public long showId() {
    return showId;
  }

  @Override
  public String prize() {
    return prize;
  }

  /**
   * Returns null when no current state was stored, so callers need a null check before dispatching
   * on the embedded message.
   */
  @Override
  public SocketMessage currentState() {
    return currentState;
  }

  @Override
  public String toString() {
    return "GameStatusSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "inTheGame=" + inTheGame + ", "
        + "extraLives=" + extraLives + ", "
        + "extraLivesRemaining=" + extraLivesRemaining + ", "
        + "questionCount=" + questionCount + ", "
        + "questionNumber=" + questionNumber + ", "
        + "showId=" + showId + ", "
        + "prize=" + prize + ", "
        + "currentState=" + currentState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameStatusSocketMessage) {
      GameStatusSocketMessage that = (GameStatusSocketMessage) o;
      // currentState is the one field compared null-aware: two null states are equal and a null
      // never equals a non-null one, so no NullPointerException arises.
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.inTheGame == that.inTheGame()
          && this.extraLives == that.extraLives()
          && this.extraLivesRemaining == that.extraLivesRemaining()
          && this.questionCount == that.questionCount()
          && this.questionNumber == that.questionNumber()
          && this.showId == that.showId()
          && this.prize.equals(that.prize())
          && (this.currentState == null ? that.currentState() == null : this.currentState.equals(that.currentState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    // Booleans use the values Boolean.hashCode gives, 1231 for true and 1237 for false.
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
    // Folds the 64-bit showId into an int the way Long.hashCode does, XOR-ing its high and low
    // halves.
    h ^= (int) ((showId >>> 32) ^ showId);
    h *= 1000003;
    h ^= prize.hashCode();
    h *= 1000003;
    // A null state contributes 0, matching the null handling in equals.
    h ^= (currentState == null) ? 0 : currentState.hashCode();
    return h;
  }
}
