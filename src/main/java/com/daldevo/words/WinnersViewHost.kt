/*
 * Holds the winners screen's views as nullable fields that stay null until assigned; bindWordsShow
 * dereferences each of the seven with !!, so every one must be set before that runs.
 */
package com.daldevo.words

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Views of the Words winners screen, bound by WinnersViewHost_ViewBinding. */
class WinnersViewHost {
    @JvmField var firstPlacePedestalView: WinnerPedestalView? = null
    @JvmField var pedestalsView: View? = null
    @JvmField var secondPlacePedestalView: WinnerPedestalView? = null
    @JvmField var thirdPlacePedestalView: WinnerPedestalView? = null
    @JvmField var winnersRecyclerView: RecyclerView? = null
    @JvmField var winnersTitleTextView: TextView? = null
    @JvmField var youWonView: YouWonView? = null
}
