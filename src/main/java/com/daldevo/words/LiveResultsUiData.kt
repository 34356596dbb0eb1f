/*
 * Carries completed, eliminated and playing counts with their total, plus a flag for animating
 * from zero.
 */
package com.daldevo.words

data class LiveResultsUiData(
    val animateFromZero: Boolean,
    val completed: Int,
    val eliminated: Int,
    val playing: Int,
    val totalCount: Int
)
