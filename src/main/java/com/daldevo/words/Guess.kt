/*
 * Carries one guessed letter together with its round and show ids.
 */
package com.daldevo.words

data class Guess(
    val letter: String,
    val roundId: Int,
    val showId: Int
)
