/*
 * Builds a round's tiles from its start data: free letters, then initially revealed letters, then
 * found letters, each group with its own color.
 */
package com.daldevo.words

import com.daldevo.hq.R
import com.daldevo.model.StartRound

fun createLetterTiles(startRound: StartRound): List<LetterTile> {
    // Blank strings are dropped here because LetterTileView would turn a single space into an
    // invisible word gap.
    val freeTiles = startRound.freeLetters
        .filter { !it.isBlank() }
        .map { LetterTile(R.color.tile_free, it) }
    val revealedTiles = startRound.initialRevealedLetters
        .filter { !it.isBlank() }
        .map { LetterTile(R.color.tile_revealed, it) }
    val foundTiles = startRound.foundLetters
        .filter { !it.isBlank() }
        .map {
        // Found letters are drawn as white text on green.
        LetterTile(
            R.color.correct_green,
            it,
            R.color.white

        )
    }
    return (freeTiles + revealedTiles + foundTiles).toList()
}
