/*
 * Shows a list of WinnerData as rows, each with the winner's username and prize text. loadData
 * swaps in a whole new list and redraws every row.
 */
package com.daldevo.words

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.hq.R
import com.daldevo.model.WinnerData

/** The Words winners list (missing class, written from its callers): one row per winner. */
class WordsWinnersAdapter : RecyclerView.Adapter<WordsWinnersAdapter.ViewHolder>() {
    private var winners: List<WinnerData> = emptyList()

    fun loadData(data: List<WinnerData>) {
        // The list is replaced, not appended to.
        winners = data
        // No per-item changes are computed, so RecyclerView rebinds all visible rows.
        notifyDataSetChanged()
    }

    override fun getItemCount() = winners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.winner_list_single_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null winner gives a null name, which the TextView shows as empty.
        holder.itemView.findViewById<TextView>(R.id.winner_name).text = winners[position].winner?.username
        holder.itemView.findViewById<TextView>(R.id.winner_prize).text = winners[position].prize
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
