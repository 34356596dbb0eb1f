/*
 * Pairs a word-search grid's column count with its integer-tagged answer strings.
 */
package com.daldevo.game

data class WarmUpWordSearchAnswers(val columns: Int, val answers: List<Pair<Int, String>>)
