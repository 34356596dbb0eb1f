/*
 * Defines nine outcome constants; three of them have both IN_ROUND and POST_ROUND variants.
 */
package com.daldevo.words

enum class WordOutcome {
    CORRECT,
    ELIMINATED,
    IN_ROUND_COMPLETION_TIME,
    IN_ROUND_STRIKE_OUT,
    IN_ROUND_TIMES_UP,
    POST_ROUND_COMPLETION_TIME,
    POST_ROUND_STRIKE_OUT,
    POST_ROUND_TIMES_UP,
    SOLVED
}
