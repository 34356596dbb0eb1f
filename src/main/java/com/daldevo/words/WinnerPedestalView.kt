/*
 * Pedestal card for one winner: it inflates its layout and tints the rank badge from XML
 * attributes, then configure fills in the rank, prize, username, optional time and avatar.
 */
package com.daldevo.words

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.appInjector
import com.daldevo.hq.R
import com.daldevo.model.WinnerData
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class WinnerPedestalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private val picasso: Picasso by lazy { context.appInjector().picasso() }

    init {
        inflate(context, R.layout.winner_pedestal_view, this)

        // Indices 1 and 0 of the WinnerPedestalView styleable supply the rank text color and the
        // background tint.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.WinnerPedestalView, 0, 0)
        try {
            findViewById<AppCompatTextView>(R.id.rankTextView)
                    .setTextColor(attributes.getColorStateList(1))
            findViewById<TextView>(R.id.rankTextView)
                    .backgroundTintList = attributes.getColorStateList(0)
        } catch (e: Exception) {
            // Falls back to the layout's default colors
        } finally {
            // Recycled in finally, so the typed array is returned even when reading a color
            // throws.
            attributes.recycle()
        }
    }

    fun configure(winnerData: WinnerData) {
        findViewById<AppCompatTextView>(R.id.rankTextView).text = winnerData.rank.toString()
        findViewById<AppCompatTextView>(R.id.prizeTextView).text = winnerData.prize
        // A missing winner sets a null username, which leaves the text empty.
        findViewById<AppCompatTextView>(R.id.usernameTextView).text = winnerData.winner?.username
        // With no time the text is cleared and the view hidden, so a reused pedestal shows no
        // stale time.
        findViewById<AppCompatTextView>(R.id.userTimeTextView).text = winnerData.time?.let { formatSeconds(it) } ?: ""
        findViewById<AppCompatTextView>(R.id.userTimeTextView).visibility = if (winnerData.time == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The avatar loads asynchronously into the circular image view; a null winner passes a
        // null URL.
        picasso.load(winnerData.winner?.avatarUrl)
                .into(findViewById<CircleImageView>(R.id.userAvatarImageView))
    }
}
