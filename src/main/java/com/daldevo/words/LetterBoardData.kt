/*
 * Holds the puzzle's rows of tiles and the view that the letter board's bottom is constrained to;
 * each anchor carries that view's layout id.
 */
package com.daldevo.words

import com.daldevo.hq.R

data class LetterBoardData(
        val puzzleTiles: List<List<LetterTile>>,
        val constrainLetterBoardBottomToTopOf: LetterBoardAnchor
) {
    enum class LetterBoardAnchor(val id: Int) {
        STRIKES_CONTAINER(R.id.strikesContainerView),
        LIVE_RESULTS(R.id.wordsLiveResults),
        ROUND_RESULTS(R.id.roundResultsView),
    }
}
