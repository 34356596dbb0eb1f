/*
 * Binds the lobby header row: balance text, avatar, season level colors and texts, an animated
 * level progress marker and a live coin balance. Click listeners set once at construction forward
 * taps to the adapter delegate. On each bind the season XP comes from the active season, else from
 * the post season. When neither has it, the level section is skipped and the season pill is
 * hidden. The coin balance arrives asynchronously from the user cache, and its subscription is
 * tied to the holder's disposables.
 */
package com.daldevo.lobby

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daldevo.hq.R
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import app.di.userInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import app.localization.StringResources
import app.util.showAvatar
import app.util.CompactNumberFormatter
import app.rx.addTo
import app.util.checkBindData
import app.viewholder.BaseViewHolder

class LobbyHeaderViewHolder(private val delegate: LobbyAdapter.LobbyAdapterDelegate,
                            private val view: View,
                            private val picasso: Picasso,
                            private val strings: StringResources) : BaseViewHolder(view) {

    /**
     * Resolved on first use from the view's injector, so the cache is only looked up once a bind
     * needs the coin balance.
     */
    private val userRepository by lazy { view.userInjector().userCache() }

    /**
     * Listeners attach once per holder rather than per bind, so rebinding never stacks extra click
     * handlers.
     */
    init {
        view.findViewById<CardView>(R.id.lobbyHeaderBalanceContainerView).setOnClickListener { delegate.onTipClicked() }
        view.findViewById<CardView>(R.id.lobbyHeaderCoinBalanceClickView).setOnClickListener { delegate.onSubscribeClicked() }
        view.findViewById<ConstraintLayout>(R.id.lobbyHeaderLevelConstraintLayout).setOnClickListener { delegate.onAchievementsClicked() }
    }

    override fun bind(data: Any, position: Int) {
        checkBindData(data)
        val headerData = data as LobbyHeaderData
        // The active season wins and the post season is the fallback; null means there is no XP to
        // show.
        val userSeasonXp = (headerData.activeSeason ?: headerData.postSeason)?.userSeasonXp
        val user = headerData.user
        with(view) {
            findViewById<AppCompatTextView>(R.id.lobbyHeaderBalanceTextView).text = user.leaderboard.total
            picasso.showAvatar(findViewById<CircleImageView>(R.id.lobbyHeaderAvatarImageView), user.avatarUrl)
            val headerLevelFrameSet = ConstraintSet()
            // Cloned from the live layout so the set keeps the layout's other constraints when the
            // animator later applies it.
            headerLevelFrameSet.clone(findViewById<ConstraintLayout>(R.id.lobbyHeaderLevelConstraintLayout))

            if (userSeasonXp != null) {
                val userLevel = userSeasonXp.achievedLevel.level
                findViewById<CardView>(R.id.lobbyHeaderSeasonInfoPill).backgroundTintList = ColorStateList.valueOf(LobbyColorPalette.primaryColor(userLevel))
                findViewById<ConstraintLayout>(R.id.lobbyHeaderLevelConstraintLayout).backgroundTintList = ColorStateList.valueOf(LobbyColorPalette.secondaryColor(userLevel))
                findViewById<TextView>(R.id.lobbyHeaderLevelNumberText).setTextColor(LobbyColorPalette.textColor(userLevel))
                findViewById<TextView>(R.id.lobbyHeaderScoreText).setTextColor(LobbyColorPalette.textColor(userLevel))
                findViewById<TextView>(R.id.lobbyHeaderLevelNumberText).text = strings.levelNumber(userLevel.toString())

                // Fraction of the current level already reached
                val progress = userSeasonXp.currentPoints.toFloat() / (userSeasonXp.currentPoints + userSeasonXp.remainingPoints)
                // Starts from the marker's current bias, so a rebind animates from where the
                // marker stands, for example from 0.3 to 0.45, instead of from zero.
                var currentValue = (findViewById<View>(R.id.lobbyHeaderLevelProgress).layoutParams as ConstraintLayout.LayoutParams).horizontalBias
                ValueAnimator.ofFloat(currentValue, progress)
                        .apply {
                            startDelay = 300
                            duration = 800
                            // Tension shrinks as progress grows: at progress 0.3 the tension is
                            // 0.7, and at a full level it is 0, which gives no overshoot past the
                            // end.
                            interpolator = OvershootInterpolator(1 - progress)
                            addUpdateListener(LevelAnimatorUpdateListener(progress,
                                    this@with,
                                    userSeasonXp,
                                    headerLevelFrameSet))
                            start()
                        }
                // Shows the current points in compact form with one decimal.
                findViewById<TextView>(R.id.lobbyHeaderScoreText).text = CompactNumberFormatter.formatCompactWithDecimals(userSeasonXp.currentPoints, 1)
            }

            findViewById<CardView>(R.id.lobbyHeaderSeasonInfoPill).visibility = if (userSeasonXp == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Each bind adds a new subscription to the holder's disposables; the mapped coin count
            // is written to the text view on the main thread.
            userRepository.get()
                    .map(CoinsMapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { balance -> findViewById<TextView>(R.id.lobbyHeaderCoinBalanceTextView).text = balance.toString() }
                    .addTo(disposables)
        }
    }
}
