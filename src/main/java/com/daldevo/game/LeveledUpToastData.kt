/*
 * Holds the level, message and optional question shown by star toasts.
 */
package com.daldevo.game

data class LeveledUpToastData(
    val level: Int,
    val message: String,
    val question: String? = null)
