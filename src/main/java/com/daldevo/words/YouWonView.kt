/*
 * Shows the user's own win. The overlay layout is inflated into this frame on construction, and
 * configure fills the name, prize and avatar from one WinnerData.
 */
package com.daldevo.words

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.share.ShareHelper
import com.daldevo.hq.R
import com.daldevo.model.WinnerData
import com.squareup.picasso.Picasso

/** The current user's win in the Words winners view (missing class, written from its callers). */
class YouWonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both delegates are built lazily from this view, so picasso is first created when configure
     * runs.
     */
    private val picasso: Picasso by lazy(WonViewPicassoProvider(this))
    val shareHelper: ShareHelper by lazy(YouWonViewLazy(this))

    init {
        inflate(context, R.layout.overlay_you_won, this)
    }

    fun configure(winnerData: WinnerData) {
        findViewById<TextView>(R.id.usernameTextView).text = winnerData.winner?.username
        findViewById<TextView>(R.id.yourPrizeTextView).text = winnerData.prize
        // Picasso loads the image asynchronously, so the avatar can appear after the text.
        picasso.load(winnerData.winner?.avatarUrl).into(findViewById<ImageView>(R.id.userAvatarImageView))
    }
}
