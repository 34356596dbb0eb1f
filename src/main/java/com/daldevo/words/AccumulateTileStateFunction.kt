/*
 * Wraps nextState as a function that folds each incoming value into a PuzzleTileState.
 */
package com.daldevo.words

internal object AccumulateTileStateFunction : Function2<PuzzleTileState, Any, PuzzleTileState> {
    override fun invoke(state: PuzzleTileState, incoming: Any): PuzzleTileState = nextState(state, incoming)
}
