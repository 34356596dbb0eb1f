/*
 * Inflates one letter tile, sizes it to a given width with equal side margins, and tints and
 * labels it from a LetterTile. Setup runs entirely in init, so the caller only adds tileView to
 * its parent. The letter decides the form: a single space becomes a narrower invisible gap, "*"
 * shows a tinted tile with no text, and anything else is displayed as-is. Color values are
 * resource ids resolved through the context.
 */
package com.daldevo.words

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.daldevo.hq.R

class LetterTileView(
    private val context: Context,
    rootView: ViewGroup,
    tile: LetterTile,
    private val tileWidth: Float,
    margin: Int
) {

    /**
     * Passing rootView with attachToRoot false gives the view layout params from that parent
     * without adding it, so the caller must add tileView itself.
     */
    val tileView = LayoutInflater.from(context).inflate(R.layout.letter_tile_view, rootView, false)
    private val background = tileView.findViewById<ViewGroup>(R.id.letterTileBackground)
    private val letterText = tileView.findViewById<TextView>(R.id.letterTextView)

    init {
        // This cast only succeeds when rootView is a LinearLayout, which yields
        // LinearLayout.LayoutParams; any other parent type throws ClassCastException.
        val layoutParams = tileView.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = tileWidth.toInt()
        layoutParams.setMargins(margin, 0, margin, 0)
        tileView.layoutParams = layoutParams
        setTileColor(tile.color)
        setLetter(tile.letter)
        letterText.setTextColor(ContextCompat.getColor(context, tile.textColor))
    }

    private fun setTileColor(@ColorRes color: Int) {
        background.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    private fun setLetter(letter: String) {
        when {
            // A space marks the gap between words: one third of the tile width, full height, and
            // invisible so it still takes up room. These new params replace those set in init, so
            // the gap has no side margins.
            letter == " " -> {
                val layoutParams = LinearLayout.LayoutParams((tileWidth / 3).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                tileView.layoutParams = layoutParams
                tileView.visibility = View.INVISIBLE
            }
            // Keeps the tinted tile visible but with blank text.
            letter == "*" -> letterText.text = ""
            else -> letterText.text = letter
        }
    }

}
