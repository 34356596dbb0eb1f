/*
 * Lays out words as centered rows of letter tiles inside a LinearLayout anchored between two
 * views. layoutTiles clears the container, then buildRows packs whole words into rows using an
 * estimated width of 11 tiles per row. Each row becomes a horizontal LinearLayout of
 * LetterTileViews, with a spacer tile between words. Tile size is then recalculated in pixels so
 * that the widest row fills the available width.
 */
package com.daldevo.words

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.screenDensity
import app.util.screenWidthDp
import com.daldevo.hq.R

class WordTilesLayout(
    private val container: LinearLayout,
    private val context: Context
) {

    private val density = context.screenDensity
    /**
     * Converts the pixel dimension to dp, so every width field below is measured in dp.
     */
    private val margin = (context.resources.getDimension(R.dimen.grid_3) / density).toInt()
    private val tilesPerRow = 11
    private val totalMargin = margin * 3
    /**
     * Screen width minus three margins; for example, 360dp minus 3 × 12dp gives 324dp.
     */
    private val availableWidth = context.screenWidthDp - totalMargin
    /**
     * This dp estimate is used only for row breaking; layoutTiles computes its own pixel width.
     */
    private val tileWidth = availableWidth / tilesPerRow

    private fun computeRowSpacing(tileSize: Float, scale: Float): Int {
        // Capped at 2dp, then converted to pixels. For example, a 64.8px tile gives 64.8 / 8 = 8,
        // capped to 2, times density 2, which is 4px. Tiles narrower than 8px get no spacing.
        return (Math.min(2, (tileSize / 8).toInt()) * scale).toInt()
    }

    private fun buildRows(wordTiles: List<List<LetterTile>>): List<List<LetterTile>> {
        var currentRow = mutableListOf<LetterTile>()
        val rows = mutableListOf<MutableList<LetterTile>>()
        wordTiles.forEachIndexed { i, tiles ->
            val currentTiles = tiles.toMutableList()
            // Spacer tiles already in the row count as full tiles here, although they are drawn at
            // a third of the width.
            val currentWidth = currentRow.size * tileWidth + (currentTiles.size * tileWidth)
            // Words are never split, so a word wider than the whole row still lands in a single
            // row.
            if (currentWidth > availableWidth) {
                rows.add(currentRow)
                currentRow = mutableListOf()
            }
            currentTiles.add(LetterTile(R.color.transparent, " ", R.color.transparent))
            currentRow.addAll(currentTiles)
            // The last word closes the final row. If wordTiles is empty, no rows are produced.
            if (i == wordTiles.size - 1) rows.add(currentRow)
        }
        // Every word is followed by a spacer tile; the trailing spacer of each row is dropped
        return rows.map { it.dropLast(1) }
    }

    fun layoutTiles(
        wordTiles: List<List<LetterTile>>,
        bottomConstraintView: View,
        topConstraintView: View
    ) {
        container.removeAllViews()
        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        val marginPx = (margin * density).toInt()
        layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx)
        layoutParams.topToBottom = topConstraintView.id
        layoutParams.bottomToTop = bottomConstraintView.id
        container.layoutParams = layoutParams
        val rows = buildRows(wordTiles)
        // Spacers count toward this maximum. With no rows, 1 avoids dividing by zero.
        val maxTilesPerRow = rows.map { it.size }.maxOrNull() ?: 1
        val scale = density
        // Shadows the field. For example, 324dp / 10 tiles × density 2 = 64.8px per tile.
        val tileWidth = (availableWidth / maxTilesPerRow) * scale
        val rowSpacing = computeRowSpacing(tileWidth, scale)
        // Subtracts the spacing so each tile, which gets this value as both its horizontal margin
        // and the row's vertical margin, still fits.
        val tileSize = tileWidth - rowSpacing
        rows.forEach { rowTiles ->
            val rowLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                clipChildren = false
                clipToPadding = false
                this.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, rowSpacing, 0, rowSpacing)
                }
            }
            container.addView(rowLayout)
            rowTiles.forEach { tile ->
                rowLayout.addView(LetterTileView(context, rowLayout, tile, tileSize, rowSpacing).tileView)
            }
        }
    }
}
