/*
 * Shows one ImageView per winner and loads each avatar URL into it with Picasso. takeWinners swaps
 * in a whole new list, and binding reads from whichever list is current.
 */
package com.daldevo.checkpoints

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.model.websocket.Winner
import com.squareup.picasso.Picasso

// Horizontal list of checkpoint winner avatars on the checkpoint summary (CheckpointPromptScreen).
class CheckpointWinnersAdapter(private val picasso: Picasso) : RecyclerView.Adapter<CheckpointWinnersAdapter.Holder>() {
    private var winners: List<Winner> = emptyList()

    class Holder(val avatar: ImageView) : RecyclerView.ViewHolder(avatar)

    fun takeWinners(winners: List<Winner>) {
        this.winners = winners
        notifyDataSetChanged()
    }

    override fun getItemCount() = winners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val url = winners[position].avatarUrl
        if (!url.isNullOrEmpty()) picasso.load(url).into(holder.avatar)
        else {
            // A recycled holder may still have a load pending or an old avatar showing. Cancelling
            // and clearing leaves a winner without a URL blank.
            picasso.cancelRequest(holder.avatar)
            holder.avatar.setImageDrawable(null)
        }
    }
}
