/*
 * Models the kinds of wheel item: a single letter, a pack of letters, or a letter that also grants
 * extra lives. The defaults let callers read letters, letterCount and extraLives the same way for
 * every kind; for example, a Letter yields one letter and 0 lives.
 */
package com.daldevo.words

sealed class WheelItem {
    abstract val colorId: Int
    open val letter: String
        get() = "?"
    open val letters: List<String>
        get() = listOf(letter)
    val letterCount: Int
        get() = letters.size
    open val extraLives: Int
        get() = 0

    val isLetterAndLife: Boolean
        get() = this is LetterAndLife

    val isLetterPack: Boolean
        get() = this is LetterPack

    data class Letter(override val colorId: Int, override val letter: String) : WheelItem()
    data class LetterPack(
        override val colorId: Int,
        override val letters: List<String>,
        val name: String
    ) : WheelItem()

    data class LetterAndLife(
        override val colorId: Int,
        override val letter: String,
        override val extraLives: Int,
        val name: String
    ) : WheelItem()
}
