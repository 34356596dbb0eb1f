/*
 * Holds the letter, solved and time-bonus point values, each stored as a String rather than a
 * number.
 */
package com.daldevo.words

data class SeasonPointsData(val letterPoints: String, val solvedPoints: String, val timeBonus: String)
