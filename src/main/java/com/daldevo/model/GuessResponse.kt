/*
 * Carries the outcome of one guess and sorts it into correct, duplicate or incorrect from its two
 * flags.
 */
package com.daldevo.model

import app.util.Milliseconds

data class GuessResponse(
  val completionTime: Milliseconds?,
  val correctGuess: Boolean,
  val duplicateGuess: Boolean,
  val eliminated: Boolean,
  val guess: String,
  val puzzleState: List<String>,
  val roundId: RoundId,
  val showId: ShowId,
  val strikes: Int
) {
  /**
   * Solved depends only on a completion time being present, not on strikes.
   */
  fun isSolved() = completionTime != null
  fun responseType () =
    when {
      // Any other flag mix, e.g. both true or both false, falls to Incorrect.
      !correctGuess && duplicateGuess ->
        ResponseType.Duplicate
      correctGuess && !duplicateGuess ->
        ResponseType.Correct
      else ->
        ResponseType.Incorrect
    }
  sealed class ResponseType {
    object Correct : ResponseType()
    object Duplicate : ResponseType()
    object Incorrect : ResponseType()
  }

  companion object
}
