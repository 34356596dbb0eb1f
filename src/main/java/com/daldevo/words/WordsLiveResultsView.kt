/*
 * Inflates the live results layout into this LinearLayout and gives its three ResultProgressView
 * children localized labels for solved, eliminated and solving.
 */
package com.daldevo.words

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.daldevo.hq.R
import com.daldevo.view.ResultProgressView

class WordsLiveResultsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come first, because the lookups below search the children this call adds.
        View.inflate(context, R.layout.words_live_results, this)
        findViewById<ResultProgressView>(R.id.wordsLiveSolvedResults).setResultText(resources.getString(R.string.Solved))
        findViewById<ResultProgressView>(R.id.wordsLiveElimatedResults).setResultText(resources.getString(R.string.Eliminated))
        findViewById<ResultProgressView>(R.id.wordsLiveSolvingResults).setResultText(resources.getString(R.string.Solving))
    }
}
