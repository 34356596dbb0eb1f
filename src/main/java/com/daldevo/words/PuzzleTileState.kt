/*
 * Immutable snapshot of a puzzle's tile state; being a data class, it gets value equality and
 * copy().
 */
package com.daldevo.words

internal data class PuzzleTileState(val bottomConstraint: LetterBoardData.LetterBoardAnchor,
                                   val givenTiles: List<LetterTile>,
                                   val isSolved: Boolean,
                                   val latestState: List<String>) {
  companion object {
    /**
     * Shared starting value, from which changed states can be made with copy().
     */
    val default: PuzzleTileState = PuzzleTileState(LetterBoardData.LetterBoardAnchor.STRIKES_CONTAINER, emptyList(), false, emptyList())
  }


}
