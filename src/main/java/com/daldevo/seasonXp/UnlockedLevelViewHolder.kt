/*
 * Fills a reached level's row: the level number, description, point range, points left and
 * progress bar are set straight from UnlockedLevelData, while the current-points text, the
 * get-points container's visibility and three share badges come from the outputs of
 * createViewModel. show writes one LevelShareData into a badge and its two texts. ButterKnife.bind
 * runs in init, each view field is nullable, and every write goes through a safe call, so an
 * unbound view is skipped.
 */
package com.daldevo.seasonXp

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di.appInjector
import app.viewholder.BaseViewHolder
import butterknife.ButterKnife
import com.daldevo.util.NumberUtils
import com.squareup.picasso.Picasso
import io.reactivex.Observable

/**
 * Row of a reached level; its texts and share badges come from createViewModel.
 */
class UnlockedLevelViewHolder(view: View) : BaseViewHolder(view) {
    @JvmField var avatarImageView: ImageView? = null
    @JvmField var backgroundImageView: ImageView? = null
    @JvmField var currentPointsTextView: TextView? = null
    @JvmField var facebookPointsTextView: TextView? = null
    @JvmField var facebookShareCountTextView: TextView? = null
    @JvmField var getPointsContainer: View? = null
    @JvmField var levelDetailsTextView: TextView? = null
    @JvmField var levelTitleTextView: TextView? = null
    @JvmField var levelProgressView: ProgressBar? = null
    @JvmField var levelTextView: TextView? = null
    @JvmField var pointsRangeTextView: TextView? = null
    @JvmField var pointsUntilNextLevelTextView: TextView? = null
    @JvmField var referralPointsTextView: TextView? = null
    @JvmField var referralShareCountTextView: TextView? = null
    @JvmField var shareFacebookButton: Button? = null
    @JvmField var shareFacebookPointsIcon: ImageView? = null
    @JvmField var shareReferralButton: Button? = null
    @JvmField var shareReferralPointsIcon: ImageView? = null
    @JvmField var shareTwitterButton: Button? = null
    @JvmField var shareTwitterPointsIcon: ImageView? = null
    @JvmField var twitterPointsTextView: TextView? = null
    @JvmField var twitterShareCountTextView: TextView? = null

    init {
        ButterKnife.bind(this, view)
    }

    override fun bind(item: Any?, position: Int) {
        val data = item as UnlockedLevelData
        // Must come before the new subscriptions, or a recycled row would keep taking updates from
        // its previous item's streams.
        disposables.clear()
        levelTextView?.text = data.level.level.toString()
        // A level with no display sets null text, which shows as empty.
        levelDetailsTextView?.text = data.level.display?.description
        pointsRangeTextView?.text = "${NumberUtils.format(data.level.minPoints)} - ${NumberUtils.format(data.level.maxPoints)}"
        pointsUntilNextLevelTextView?.text = NumberUtils.format(data.pointsLeft)
        // max is set before progress because ProgressBar clamps progress against the current max.
        // For minPoints 1000, maxPoints 5000 and currentPoints 2500, max is 4000 and progress
        // 1500; toInt keeps only the low 32 bits, so both spans must fit in an Int.
        levelProgressView?.max = (data.level.maxPoints - data.level.minPoints).toInt()
        levelProgressView?.progress = (data.currentPoints - data.level.minPoints).toInt()
        // A blank URL skips the Picasso load and leaves the image view as it was.
        if (data.avatarUrl.isNotBlank()) avatarImageView?.let { Picasso.get().load(data.avatarUrl).into(it) }

        // Observable.just feeds only this item to the view model, so each output follows this
        // row's data alone.
        val outputs = createViewModel(itemView.appInjector().stringResources(), Observable.just(data))
        disposables.addAll(
            outputs.currentPointsText.subscribe { currentPointsTextView?.text = it },
            outputs.getPointsContainerVisibility.subscribe { getPointsContainer?.visibility = it },
            outputs.facebookShareData.subscribe { show(it, shareFacebookPointsIcon, facebookPointsTextView, facebookShareCountTextView) },
            outputs.referralShareData.subscribe { show(it, shareReferralPointsIcon, referralPointsTextView, referralShareCountTextView) },
            outputs.twitterShareData.subscribe { show(it, shareTwitterPointsIcon, twitterPointsTextView, twitterShareCountTextView) })
    }

    /**
     * Applies one LevelShareData to a badge and two texts; valueOf makes a single-colour tint for
     * every view state, and each colour id is resolved against the row's context.
     */
    private fun show(data: LevelShareData, badge: ImageView?, pointsText: TextView?, sharesLeftText: TextView?) {
        val context = itemView.context
        badge?.setBackgroundResource(data.badgeBackgroundDrawableResId)
        badge?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, data.badgeBackgroundTintResId))
        badge?.setImageResource(data.badgeIconDrawableResId)
        badge?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, data.badgeIconTintResId))
        pointsText?.text = data.pointsText
        pointsText?.setTextColor(ContextCompat.getColor(context, data.pointsTextColorResId))
        sharesLeftText?.text = data.sharesLeftText
    }
}
