/*
 * A RecyclerView adapter that shows contestant tips as a list that only grows. Callers append one
 * tip at a time, and each row shows the username, the coin amount and an avatar loaded through the
 * injected Picasso. The view holder looks up its child views lazily, on first bind.
 */
package com.daldevo.jokes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UrlUtils
import app.util.inflate
import com.daldevo.hq.R
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Optional
import javax.inject.Inject

class ContestantTipAdapter @Inject constructor(
    private val picasso: Picasso) : RecyclerView.Adapter<ContestantTipAdapter.ContestantTipViewHolder>() {

  /**
   * Backing list in insertion order; nothing removes items, so a tip keeps its position once
   * inserted.
   */
  private val contestantTips = mutableListOf<ContestantTipUiData>()

  fun addContestantTip(contestantTipUiData: ContestantTipUiData) {
    contestantTips.add(contestantTipUiData)
    // After the add, the new item's index is size - 1, so the first tip is announced at position
    // 0.
    notifyItemInserted(contestantTips.size - 1)
  }

  override fun onBindViewHolder(holder: ContestantTipViewHolder, position: Int) {
    holder.bind(contestantTips[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestantTipViewHolder {
    return ContestantTipViewHolder(picasso, parent.inflate(R.layout.contestant_tip_item))
  }

  override fun getItemCount(): Int {
    return contestantTips.size
  }

  class ContestantTipViewHolder(private val picasso: Picasso, val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup runs once per holder and is then cached for later binds of recycled rows.
     */
    private val avatarView: CircleImageView by lazy { view.findViewById<CircleImageView>(R.id.contestantTipAvatar) }
    private val nameView: TextView by lazy { view.findViewById<TextView>(R.id.contestantTipName) }
    private val coinAmountView: TextView by lazy { view.findViewById<TextView>(R.id.contestantTipCoinAmount) }

    /**
     * Text fields are overwritten on every bind, so a recycled row never keeps the previous tip's
     * name or amount.
     */
    fun bind(tip: ContestantTipUiData) {
      nameView.text = tip.username
      coinAmountView.text = tip.coinTipAmount
      // Invalid avatar URLs are loaded as null so Picasso shows nothing
      picasso.load(Optional.ofNullable(tip.avatarUrl)
          .filter(UrlUtils::isValidUrl)
          .orElse(null as String?)).into(avatarView)
    }
  }

}
