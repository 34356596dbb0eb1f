package com.daldevo.model

/**
 * The off-air trivia game as callers name it.
 */
typealias TriviaGame = OffairTriviaGame
