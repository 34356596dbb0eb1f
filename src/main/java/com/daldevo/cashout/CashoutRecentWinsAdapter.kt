/*
 * Fills a RecyclerView with recent wins. Each row loads a background image with Picasso and shows
 * the date, prize, title and a status label with a colored drawable. setRecentWins replaces the
 * whole list, and every row is then bound again. onBindViewHolder tells each row whether the list
 * has exactly one entry, so a lone row can stretch to the full width. Each bind cancels any
 * pending image load on the reused view before it starts a new one.
 */
package com.daldevo.cashout

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.localization.StringResources
import app.util.inflate
import app.util.setDrawableColor
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.daldevo.model.RecentWin
import com.squareup.picasso.Picasso

class CashoutRecentWinsAdapter(
    private val hqStrings: StringResources,
    private val picasso: Picasso
) : RecyclerView.Adapter<CashoutRecentWinsAdapter.CashoutRecentWinsViewHolder>() {

    private var recentWins: List<RecentWin> = emptyList()

    override fun getItemCount() = recentWins.size

    override fun onBindViewHolder(holder: CashoutRecentWinsViewHolder, position: Int) {
        // The second argument is true only when the list holds exactly one win. For example, a
        // size of 1 gives the row MATCH_PARENT width.
        holder.bind(recentWins[position], recentWins.size == 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CashoutRecentWinsViewHolder(
                    hqStrings,
                    picasso,
                    inflate(R.layout.cashout_recent_wins_item, parent)
            )

    /**
     * This replaces the list and redraws every row without diffing, so callers must pass the full
     * current list each time.
     */
    fun setRecentWins(value: List<RecentWin>) {
        recentWins = value
        notifyDataSetChanged()
    }

    class CashoutRecentWinsViewHolder(
        private val hqStrings: StringResources,
        private val picasso: Picasso,
        private val view: View
    ) : RecyclerView.ViewHolder(view) {

        fun bind(recentWin: RecentWin, isSingle: Boolean) {
            // Clear the previous request if any to be able to reuse the view.
            picasso.cancelRequest(view.findViewById<ImageView>(ViewIds.cashoutRecentWinsItemBackground))

            val request = picasso.load(recentWin.bgImage)
            // fit() scales the image to the ImageView's measured size, so the load waits until
            // layout has given the view a size.
            request.fit()
            request.into(view.findViewById<ImageView>(ViewIds.cashoutRecentWinsItemBackground))

            // A single row fills the width. With two or more wins, each row sizes to its own
            // content.
            view.layoutParams =
                    RecyclerView.LayoutParams(if (isSingle) RecyclerView.LayoutParams.MATCH_PARENT else RecyclerView.LayoutParams.WRAP_CONTENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT)

            view.findViewById<TextView>(ViewIds.cashoutRecentWinsItemDateView)
                .text = recentWin.winDate.toString("MMMM dd, yyyy")

            view.findViewById<TextView>(ViewIds.cashoutRecentWinsItemAmountView).text = recentWin.prize

            view.findViewById<TextView>(ViewIds.cashoutRecentWinsItemGameNameView).text = recentWin.title

            // Color.parseColor throws IllegalArgumentException when textColor is not a color
            // string it can parse, so this bind would not finish.
            val textColor = Color.parseColor(recentWin.textColor)
            view.findViewById<TextView>(ViewIds.cashoutRecentWinsItemDateView).setTextColor(textColor)
            view.findViewById<TextView>(ViewIds.cashoutRecentWinsItemAmountView).setTextColor(textColor)
            view.findViewById<TextView>(ViewIds.cashoutRecentWinsItemGameNameView).setTextColor(textColor)

            view.findViewById<TextView>(ViewIds.cashoutRecentWinsItemStatusView).text =
                    when {
                        // Forfeited is checked before frozen, so a win with both flags shows as
                        // forfeited. The drawable color below follows the same order.
                        recentWin.isForfeited -> hqStrings.forfeited()
                        recentWin.isFrozen -> hqStrings.underReview()
                        else -> hqStrings.approved()
                    }
            view.findViewById<TextView>(ViewIds.cashoutRecentWinsItemStatusView)
                .setDrawableColor(
                        when {
                            recentWin.isForfeited -> R.color.hq_red
                            recentWin.isFrozen -> R.color.words_yellow
                            else -> R.color.correct_green
                        }
                )
        }
    }
}
