/*
 * Maps each game type to its string value; HQX's value differs from its name.
 */
package com.daldevo.game

enum class GameType(val value: String) {
    HQX("heart"),
    JOKES("jokes"),
    SHOPPING("shopping"),
    TRIVIA("trivia"),
    WORDS("words");
}
