/*
 * Binds one OffairTrivia into a lobby card. It builds the output streams from the play button's
 * clicks, a single-item trivia flowable and the cached store stream, then subscribes to every
 * output on the Android main thread. Each subscription writes into a view or calls the lobby
 * delegate. Every subscription is added to the base holder's disposables. The buy-unlock button
 * skips the streams and calls the delegate directly.
 */
package com.daldevo.lobby

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.userInjector
import app.localization.StringResources
import app.rx.addTo
import app.util.checkBindData
import app.util.clicks
import app.viewholder.BaseViewHolder
import app.viewids.ViewIds
import com.daldevo.lobby.LobbyAdapter.LobbyAdapterDelegate
import com.daldevo.model.OffairTrivia
import com.daldevo.store.StoreCache
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

internal class OffairTriviaViewHolder(private val delegate: LobbyAdapterDelegate, private val strings: StringResources, private val rootView: View) : BaseViewHolder(rootView) {

    /**
     * Lazy, so the user injector is looked up on first use from the view, not at construction, and
     * the same cache is reused on every later bind.
     */
    private val storeRepository: StoreCache by lazy { rootView.userInjector().storeCache() }

    override fun bind(data: Any, position: Int) {
        checkBindData(data)
        // Any other data type would make this cast throw ClassCastException.
        val offairTrivia = data as OffairTrivia
        val playButton = rootView.findViewById<Button>(ViewIds.challengeButton)
        val outputs = createStreams(
            buttonClicked = playButton.clicks(),
            offairTrivia = Flowable.just(offairTrivia),
            store = storeRepository.get(),
            strings = strings
        )

        val buyUnlockButton = rootView.findViewById<Button>(ViewIds.buyUnlockButton)
        val playsLeftText = rootView.findViewById<TextView>(ViewIds.unlocksLeftView)

        buyUnlockButton.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Buying an unlock needs no trivia state, so the click goes straight to the
                    // delegate.
                    delegate.buyUnlockOffairClicked()
        }.addTo(disposables)


        outputs.unlockButtonVisibility.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Visibility is applied to the whole container, so the price text hides together with
            // the button.
            rootView.findViewById<ConstraintLayout>(ViewIds.buyUnlockButtonContainer).visibility = it
        }.addTo(disposables)

        outputs.playButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Enabled state and label both go to the same challenge button whose clicks feed
            // buttonClicked.
            rootView.findViewById<Button>(ViewIds.challengeButton).isEnabled = it
        }.addTo(disposables)

        outputs.playButtonText.observeOn(AndroidSchedulers.mainThread()).subscribe {
            rootView.findViewById<Button>(ViewIds.challengeButton).text = it
        }.addTo(disposables)

        outputs.continueClicked.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Gets the first game of the in-progress trivia, picked in createStreams.
            delegate.continueOffairClicked(it)
        }.addTo(disposables)

        outputs.countdownText.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Updates once per countdown tick, about once a second, after moving from the timer's
            // scheduler to the main thread.
            rootView.findViewById<TextView>(ViewIds.countdownView).text = it
        }.addTo(disposables)

        outputs.countdownVisibility.observeOn(AndroidSchedulers.mainThread()).subscribe {
            rootView.findViewById<TextView>(ViewIds.countdownView).visibility = it
        }.addTo(disposables)

        outputs.countdownVisibility.observeOn(AndroidSchedulers.mainThread()).subscribe {
            rootView.findViewById<TextView>(ViewIds.countdownView).visibility = it
        }.addTo(disposables)

        outputs.unlocksCountVisibility.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The unlocks-left text gets the countdown's visibility value, so it shows and hides
            // together with the timer.
            playsLeftText.visibility = it
        }.addTo(disposables)

        outputs.unlocksCountText.observeOn(AndroidSchedulers.mainThread()).subscribe {
            playsLeftText.text = it
        }.addTo(disposables)

        outputs.setBuyUnlockPrice.observeOn(AndroidSchedulers.mainThread())
                .subscribe(rootView.findViewById<TextView>(ViewIds.buyUnlockPriceText)::setText)
                .addTo(disposables)

        outputs.countdownVisibility.observeOn(AndroidSchedulers.mainThread()).subscribe {
            rootView.findViewById<TextView>(ViewIds.countdownView).visibility = it
        }.addTo(disposables)

        outputs.playClicked.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Fires only for clicks made while no game is in progress.
            delegate.playOffairClicked()
        }.addTo(disposables)


    }

}
