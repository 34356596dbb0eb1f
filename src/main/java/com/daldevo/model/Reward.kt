/*
 * Amounts of coins, erase1s, extra lives and points, each defaulting to zero.
 */
package com.daldevo.model

data class Reward(
  val coins: Long = 0,
  val erase1s: Long = 0,
  val extraLives: Long = 0,
  val points: Long = 0
)
