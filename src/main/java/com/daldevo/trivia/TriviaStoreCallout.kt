/*
 * Binds the store callout to the trivia screen's streams. createStoreStreams turns item taps from
 * storeDataProvider and the dialog button clicks into purchase outputs, which show or dismiss one
 * shared dialog. create turns the leaderboardProvider callout, the stop event and finished
 * purchases into the callout's title, items and visibility. Every subscription lasts until the
 * activity is destroyed.
 */
package com.daldevo.trivia

import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.appInjector
import app.di.userInjector
import app.rx.onStop
import app.rx.takeUntilActivityDestroy
import app.trivia.TriviaComponent
import app.util.clicks
import app.util.removeFromParent
import app.viewids.ViewIds
import com.daldevo.game.create
import com.daldevo.game.createStoreMetaData
import com.daldevo.hq.R
import com.daldevo.store.BigStoreItemView
import com.daldevo.store.createStoreStreams
import io.reactivex.Flowable

/**
 * The in-game store callout (G11): the server's iapProductsCallout shows its title and store items
 * (CalloutFactory's outputs) in calloutView; a tapped item (StoreDataClickListener, storeDataProvider)
 * is confirmed and bought for coins through the store streams, or "need more coins" shows.
 */
fun TriviaActivity.bindStoreCallout(component: TriviaComponent) {
    // Inflated without a parent, so the view stays detached until show() puts it in a dialog; the
    // layout's root must be a ViewGroup or the cast throws.
    fun inflate(layout: Int) = LayoutInflater.from(this).inflate(layout, null) as ViewGroup
    fun <T> Flowable<T>.bind(action: (T) -> Unit) = takeUntilActivityDestroy(this@bindStoreCallout).subscribe { action(it) }
    val confirmView = inflate(R.layout.store_confirmation_view)
    val needCoinsView = inflate(R.layout.store_out_game_need_coins_view)
    // The last dialog shown; the dismiss streams close only this one, and do nothing while none
    // has been shown yet.
    var dialog: Dialog? = null
    fun show(view: View) {
        // Each view is reused across dialogs, and Android refuses to add a view that still has a
        // parent, so it is detached here and again on dismiss.
        view.removeFromParent()
        dialog = AlertDialog.Builder(this, R.style.TransparentDialogStyle).setView(view).setOnDismissListener { view.removeFromParent() }.show()
    }
    val store = userInjector().storeCache().get()
    val users = userInjector().userCache()
    // Inputs given Flowable.never() never fire, so web store clicks and unavailable-purchase
    // dismiss clicks play no part on this screen.
    val purchases = createStoreStreams(
            authedApi = userInjector().getAuthedApiService(),
            coinPurchaseUnavailableDismissButtonClicked = Flowable.never(),
            config = userInjector().userConfigRepository().get(),
            gameStatus = component.playerStateProvider,
            welvaRix = Flowable.empty(),
            metaData = createStoreMetaData(appInjector().getSessionManager().userId, component.playerStateProvider, "inGameCallout").storeMetaData,
            needCoinsDismissButtonClicked = needCoinsView.findViewById<View>(ViewIds.needCoinsDismissButton).clicks(),
            showWebStoreClicked = Flowable.never(),
            store = store,
            storeConfirmationButtonClicked = confirmView.findViewById<View>(ViewIds.confirmationButton).clicks(),
            storeConfirmationDismissButtonClicked = confirmView.findViewById<View>(ViewIds.dismissButton).clicks(),
            storeItemClicked = storeDataProvider,
            user = users.get())
    with(purchases) {
        showStoreConfirmationView.bind {
            confirmView.findViewById<TextView>(ViewIds.nameView).text = it.name
            confirmView.findViewById<TextView>(ViewIds.coinView).text = it.coinPrice.toString()
            show(confirmView)
        }
        // Both modals reuse needCoinsView, and either dismiss stream below closes whichever dialog
        // is current.
        Flowable.merge(showNeedCoinModal, showCoinPurchaseUnavailableModal).bind { show(needCoinsView) }
        Flowable.merge(dismissStoreConfirmationDialog, dismissNeedCoinsDialog).bind { dialog?.dismiss() }
        saveUser.bind(users::saveUser)
        playSoundResource.bind(soundPlayer::play)
    }
    val calloutView = findViewById<View>(ViewIds.calloutView)
    // Only the fact of a purchase reaches the callout, not which item was bought.
    with(create(callout = component.leaderboardProvider, onStop = lifecycle().onStop(), store = store,
            storeItemPurchased = purchases.storeItemPurchased.map { Unit })) {
        calloutTitle.bind(findViewById<TextView>(ViewIds.calloutTitleView)::setText)
        calloutSubtitle.bind(findViewById<TextView>(ViewIds.calloutSubtitleView)::setText)
        // The item group is cleared first, so a repeated showCallout replaces the items: three
        // items and then two leave two views, not five.
        showCallout.bind { items ->
            val group = findViewById<ViewGroup>(ViewIds.calloutItemsView).apply { removeAllViews() }
            items.forEachIndexed { i, item ->
                group.addView((layoutInflater.inflate(R.layout.big_store_item_view, group, false) as BigStoreItemView).apply {
                    setItem(item)
                    setOnClickListener(StoreDataClickListener(item, this@bindStoreCallout, i, group))
                })
            }
            calloutView.visibility = View.VISIBLE
        }
        hideCallout.bind { calloutView.visibility = View.GONE }
    }
}
