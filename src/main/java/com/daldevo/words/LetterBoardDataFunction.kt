/*
 * Adapts toLetterBoardData as a one-argument function from PuzzleTileState to LetterBoardData.
 */
package com.daldevo.words

internal object LetterBoardDataFunction : Function1<PuzzleTileState, LetterBoardData> {
    override fun invoke(state: PuzzleTileState): LetterBoardData = toLetterBoardData(state)
}
