/*
 * Maps a palette index to Android color ints for lobby items: primary and secondary background
 * colors and a text color. Indices 1 to 10 have fixed hex values. Any other index, including zero
 * or a negative one, falls back to a default color.
 */
package com.daldevo.lobby

import android.graphics.Color

object LobbyColorPalette {

    fun primaryColor(index: Int) = when (index) {
        1 -> "#4A4DBD"
        2 -> "#858CF6"
        3 -> "#39A084"
        4 -> "#82E7E7"
        5 -> "#FF538F"
        6 -> "#6B41D6"
        7 -> "#0F566D"
        8 -> "#2A2D5E"
        9 -> "#565976"
        10 -> "#353646"
        else -> "#9591AF"
    }.run {
        Color.parseColor(this)
    }

    fun secondaryColor(index: Int) = when (index) {
        1 -> "#36399A"
        2 -> "#7278D8"
        3 -> "#57C895"
        4 -> "#6CD7D6"
        5 -> "#E42E6E"
        6 -> "#4D3390"
        7 -> "#0D4355"
        8 -> "#1F224A"
        9 -> "#43465F"
        10 -> "#191B23"
        else -> "#B2AFC5"
    }.run {
        Color.parseColor(this)
    }

    /**
     * Only index 4 uses black text. Every other index, out-of-range ones included, uses white.
     */
    fun textColor(index: Int) = when (index) {
        4 -> Color.BLACK
        else -> Color.WHITE
    }

}
