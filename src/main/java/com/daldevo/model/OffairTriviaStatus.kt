/*
 * Holds an off-air trivia game's id, its current question if any, and its question count.
 */
package com.daldevo.model

data class OffairTriviaStatus(
    val erase1s: Int,
    val gameUuid: String,
    val question: OffairTriviaQuestion?,
    val questionCount: Int
)
