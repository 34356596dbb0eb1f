/*
 * Holds a game result of four properties as an immutable value, with equals, hashCode and toString
 * over all of them. The constructor rejects a null winners list or a null yourPrize with
 * NullPointerException. That lets equals and hashCode call methods on them without null checks.
 * equals matches any HQGameResult through its accessors.
 */
package com.daldevo.model;

import java.util.List;

/** Value holder under AutoValue_HQGameResult: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_HQGameResult extends HQGameResult {

  private final boolean youWon;
  private final int numWinners;
  private final List<HQGameWinner> winners;
  private final String yourPrize;

  $AutoValue_HQGameResult(boolean youWon, int numWinners, List<HQGameWinner> winners, String yourPrize) {
    this.youWon = youWon;
    this.numWinners = numWinners;
    // Checks run in parameter order, so if both winners and yourPrize are null, the message names
    // winners.
    if (winners == null) {
      throw new NullPointerException("Null winners");
    }
    this.winners = winners;
    if (yourPrize == null) {
      throw new NullPointerException("Null yourPrize");
    }
    this.yourPrize = yourPrize;
  }

  @Override
  public boolean youWon() {
    return youWon;
  }

  @Override
  public int numWinners() {
    return numWinners;
  }

  @Override
  public List<HQGameWinner> winners() {
    return winners;
  }

  @Override
  public String yourPrize() {
    return yourPrize;
  }

  @Override
  public String toString() {
    return "HQGameResult{"
        + "youWon=" + youWon + ", "
        + "numWinners=" + numWinners + ", "
        + "winners=" + winners + ", "
        + "yourPrize=" + yourPrize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HQGameResult) {
      HQGameResult that = (HQGameResult) o;
      return this.youWon == that.youWon()
          && this.numWinners == that.numWinners()
          && this.winners.equals(that.winners())
          && this.yourPrize.equals(that.yourPrize());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= youWon ? 1231 : 1237;
    h *= 1000003;
    h ^= numWinners;
    h *= 1000003;
    // The list hash depends on both the elements and their order. The same winners in another
    // order usually give a different hash, and they are also unequal under List.equals.
    h ^= winners.hashCode();
    h *= 1000003;
    h ^= yourPrize.hashCode();
    return h;
  }
}
