/*
 * Holds one tile's background color, its letter and its text color, which defaults to the standard
 * tile letter color.
 */
package com.daldevo.words

import com.daldevo.hq.R

data class LetterTile(
    val color: Int,
    val letter: String,
    val textColor: Int = R.color.tile_letter
)
