/*
 * Shows a fixed two-row list: position 0 is the first-place winner and position 1 is the viewer's
 * own results. Each row's data lives in its own field, and each setter stores new data and
 * refreshes only its row by ordinal. ViewType order, the hard-coded view type numbers and
 * getItemCount must therefore stay in step.
 */
package com.daldevo.cameraroll

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import app.util.inflate
import javax.inject.Inject

class EpisodeWinnersAdapter @Inject constructor(private val picasso: Picasso) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class ViewType {
        WINNER, YOUR_RESULTS
    }

    /**
     * Null until a setter is called; the winner holder returns early on null and shows nothing
     * new.
     */
    private var winnerData: WinnerUiData? = null
    private var yourResultsData: YourResultsUiData? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> EpisodeWinnerViewHolder(picasso, inflate(R.layout.hqx_episode_winners_first_place, parent))
            1 -> EpisodeResultsViewHolder(picasso, inflate(R.layout.hqx_episode_winners_your_results, parent))
            else -> throw IllegalStateException("Invalid view type: $viewType")
        }
    }

    fun setWinnerData(data: WinnerUiData?) {
        winnerData = data
        // WINNER's ordinal is 0, which matches its position, so only that row rebinds.
        notifyItemChanged(ViewType.WINNER.ordinal)
    }

    fun setYourResultsData(data: YourResultsUiData?) {
        yourResultsData = data
        notifyItemChanged(ViewType.YOUR_RESULTS.ordinal)
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            ViewType.WINNER.ordinal -> 0
            ViewType.YOUR_RESULTS.ordinal -> 1
            else -> throw IllegalStateException("Item type not found for position: $position")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EpisodeWinnerViewHolder -> holder.bind(winnerData, position)
            is EpisodeResultsViewHolder -> holder.bind(yourResultsData, position)
        }
    }
}
