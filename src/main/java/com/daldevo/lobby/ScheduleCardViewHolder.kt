/*
 * Binds one scheduled show's row. Clicks go straight to the lobby delegate, and every text, image,
 * colour and visibility comes from the streams of toOffairCardViewModel, each observed on the main
 * thread. The subscriptions live in the holder's disposables and are cleared at the next bind, so
 * a recycled row reflects only its latest show.
 */
package com.daldevo.lobby

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.di.appInjector
import app.rx.addTo
import app.viewholder.BaseViewHolder
import app.viewids.ViewIds
import com.daldevo.model.ShowData
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Lobby row of one scheduled show, bound to the streams of toOffairCardViewModel. The join buttons
 * join the show, the subscribe button opts in to it, and a tap on the card opens the show detail.
 */
internal class ScheduleCardViewHolder(private val delegate: LobbyAdapter.LobbyAdapterDelegate, private val view: View) : BaseViewHolder(view) {

    override fun bind(item: Any, position: Int) {
        val data = item as ShowData
        // Without this clear, streams from the show this recycled row held before would keep
        // writing into the same views.
        disposables.clear()
        view.setOnClickListener { delegate.onShowSelected(data) }
        // Both join buttons make the same join call; the view model's visibility outputs decide
        // which of them is shown.
        view.findViewById<View>(ViewIds.subscriberJoinButton).setOnClickListener { delegate.onJoinClicked(data.scheduledShow) }
        view.findViewById<View>(ViewIds.nonSubscriberJoinButton).setOnClickListener { delegate.onJoinClicked(data.scheduledShow) }
        view.findViewById<View>(ViewIds.subscribeButton).setOnClickListener { delegate.onSubscribeShowClicked(data.scheduledShow.optInKey) }

        val picasso = view.appInjector().getPicasso()
        // Unlike the fragment's bind, this one is tied to the row's disposables rather than to a
        // lifecycle.
        fun <T> Flowable<T>.bind(action: (T) -> Unit) = observeOn(AndroidSchedulers.mainThread()).subscribe { action(it) }.addTo(disposables)
        fun visibility(id: Int): (Int) -> Unit = { view.findViewById<View>(id).visibility = it }
        fun text(id: Int): (String) -> Unit = { view.findViewById<TextView>(id).text = it }

        // The view model reads this one show as a single-item stream, along with the string
        // resources.
        with(toOffairCardViewModel(Flowable.just(data), view.appInjector().getStringResources())) {
            // Picasso rejects a blank path, so a blank url is turned into null, which loads
            // nothing and cancels any earlier request on that image view.
            backgroundUrl.bind { picasso.load(it.ifBlank { null }).into(view.findViewById<ImageView>(ViewIds.backgroundImageView)) }
            logoUrl.bind { picasso.load(it.ifBlank { null }).into(view.findViewById<ImageView>(ViewIds.logoView)) }
            infoContainerViewVisibility.bind(visibility(ViewIds.infoContainerView))
            nonSubscriberJoinButtonVisibility.bind(visibility(ViewIds.nonSubscriberJoinButton))
            pointsContainerViewVisibility.bind(visibility(ViewIds.pointsContainerView))
            pointsText.bind(text(ViewIds.pointsTextView))
            prizeTextViewVisibility.bind(visibility(ViewIds.prizeTextView))
            prizeText.bind(text(ViewIds.prizeTextView))
            scheduleText.bind(text(ViewIds.scheduleTextView))
            scheduleTextViewColor.bind { view.findViewById<TextView>(ViewIds.scheduleTextView).setTextColor(it) }
            showDescriptionContainerVisibility.bind(visibility(ViewIds.showDescriptionContainer))
            starImageViewVisibility.bind(visibility(ViewIds.starImageView))
            startTimeText.bind(text(ViewIds.startTimeTextView))
            startTimeVisibility.bind(visibility(ViewIds.startTimeTextView))
            subscribeButtonVisibility.bind(visibility(ViewIds.subscribeButton))
            subscriberJoinButtonVisibility.bind(visibility(ViewIds.subscriberJoinButton))
            subtitleText.bind(text(ViewIds.subtitleTextView))
            subtitleVisibility.bind(visibility(ViewIds.subtitleTextView))
            summaryText.bind(text(ViewIds.summaryTextView))
            summaryTextViewColor.bind { view.findViewById<TextView>(ViewIds.summaryTextView).setTextColor(it) }
        }
    }
}
