/*
 * Shows a lobby item's season status on a card: the achieved level, current points over total
 * points, and optional colors from the level's display settings. The constructor injects
 * dependencies and binds views before it attaches the click listener. A tap on the learn-more
 * button goes to the adapter delegate with the holder's position at tap time.
 */
package com.daldevo.lobby

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.R
import com.daldevo.libs.strings.HQStrings
import com.daldevo.viewholders.HQViewHolder
import common.Checks
import common.PointsFormatter
import di.InjectorProvider
import javax.inject.Inject

class LobbyPostSeasonViewHolder(private val delegate: LobbyAdapter.Delegate, private val view: View) :
        HQViewHolder(view) {

    @Inject
    lateinit var strings: HQStrings

    @BindView(R.id.title_text_view)
    lateinit var levelTextView: TextView

    @BindView(R.id.card_points)
    lateinit var pointsTextView: TextView

    @BindView(R.id.card_view)
    lateinit var cardView: CardView

    @BindView(R.id.bottom_2_btn)
    lateinit var learnMoreButton: Button

    init {
        // The !! throws if no component is available, and strings must be injected before bindData
        // uses it.
        InjectorProvider.getComponent()!!.inject(this)
        ButterKnife.bind(this, view)
        learnMoreButton.setOnClickListener(DelegateClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: Any?, position: Int) {
        // Null data fails here, and data that is not a LobbyItem fails at the cast below.
        Checks.checkNotNull(data)
        val item = data as LobbyItem
        val status = item.status
        levelTextView.setText(strings.localize(item.status.achievedLevel.level.toString()))
        // The total is current plus remaining, so 120 current and 80 remaining show as 120 / 200
        // before formatting.
        val l = status.currentPoints + status.remainingPoints
        pointsTextView.setText(PointsFormatter.format(status.currentPoints) + " / " + PointsFormatter.format(l))
        val display = status.achievedLevel.display
        // Each color is applied only when present, and no else branch resets it.
        if (display != null && display.backgroundColor != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            val c = Color.parseColor(display.backgroundColor!!)
            cardView.setBackgroundTintList(ColorStateList.valueOf(c))
        }
        if (display != null && display.textColor != null) {
            val c = Color.parseColor(display.textColor!!)
            levelTextView.setTextColor(c)
            pointsTextView.setTextColor(c)
            learnMoreButton.setTextColor(c)
            learnMoreButton.setBackgroundTintList(ColorStateList.valueOf(c))
        }
    }


    /**
     * Keeps the holder rather than a position, so the position is read when the click happens.
     */
    internal class DelegateClickListener(
            private val holder: LobbyPostSeasonViewHolder) : View.OnClickListener {

        override fun onClick(view: View) {
            val adapterPosition = holder.adapterPosition
            // A holder with no adapter position ignores the click.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                holder.delegate.onCardSelected(view, adapterPosition)
            }
        }
    }
}
