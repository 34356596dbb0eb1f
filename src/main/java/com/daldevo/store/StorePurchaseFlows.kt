/*
 * Wires the store's input streams into the purchasing view model's outputs. A clicked item is
 * checked against the newest coin count, which comes from the user, from the game status or from a
 * finished coin-gift countdown. An unaffordable item, or a server reply with status 400, leads to
 * either a need-more-coins signal or an unavailable signal, depending on whether the config has a
 * web store URL. A throttled confirmation click sends a purchase request for the last clicked
 * item; switchMap drops the response of an older request once a newer one starts. Successful
 * replies become PurchaseSuccess values that feed the unlock, sound and user-refresh outputs.
 */
package com.daldevo.store

import app.rx.discardValues
import app.rx.onErrorEmpty
import app.rx.pairWithLatest
import app.rx.timerMapped
import app.rx.withLatestMapped
import app.rx.withLatestValue
import app.store.StoreData
import com.daldevo.model.GameStatus
import com.daldevo.model.WelvaRix
import com.daldevo.model.MetaData
import com.daldevo.model.Store
import com.daldevo.model.StoreMetaData
import com.daldevo.model.User
import com.daldevo.model.config.Config
import com.daldevo.network.ApiService
import io.reactivex.Flowable
import io.reactivex.Flowable.empty
import io.reactivex.Flowable.merge
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The scheduler drives both the gift countdown timer and the confirmation throttle, so passing a
 * different Scheduler moves both.
 */
fun createStoreStreams(
        authedApi: ApiService,
        coinPurchaseUnavailableDismissButtonClicked: Flowable<Unit>,
        config: Flowable<Config>,
        gameStatus: Flowable<GameStatus>,
        welvaRix: Flowable<WelvaRix>,
        metaData: Flowable<StoreMetaData>,
        needCoinsDismissButtonClicked: Flowable<Unit>,
        scheduler: Scheduler = Schedulers.computation(),
        showWebStoreClicked: Flowable<Unit>,
        store: Flowable<Store>,
        storeConfirmationButtonClicked: Flowable<Unit>,
        storeConfirmationDismissButtonClicked: Flowable<Unit>,
        storeItemClicked: Flowable<StoreData>,
        user: Flowable<User>) : PurchasingViewModelOutputs {

    val currentCoinsFromUser = user.map(UserCoinsMapper)
    val currentCoinsFromGameStatus = gameStatus.map(GameStatusCoinsMapper)

    val coinGift = welvaRix.filter(CoinsGiftFilter)
    // Each gift is paired with the game status, and once timeLeftMs has passed the coins plus
    // itemAmount are emitted; for example, 120 coins with a 30-coin gift gives 150. Because
    // flatMap does not cancel earlier timers, overlapping gifts each emit.
    val countdownCoinGift = coinGift.pairWithLatest(gameStatus).flatMap {

        // Once the gift's remaining time is up, emit the coin total including the gift
        timerMapped(it.first.timeLeftMs, scheduler) { _ ->
            it.second.coins + it.first.itemAmount
        }
    }

    // merge interleaves all three sources, so the newest value from any of them becomes the
    // current count.
    val currentCoins = merge(currentCoinsFromUser, currentCoinsFromGameStatus, countdownCoinGift)

    // share lets the affordable branch and the unaffordable branch reuse one pairing per click
    // instead of each subscribing upstream.
    val checkEnoughCoins = storeItemClicked.pairWithLatest(currentCoins)
            .map(EnoughCoinsMapper)
            .share()

    // Lets through at most one confirmation per second
    val purchaseItem = storeConfirmationButtonClicked.throttleFirst(1, TimeUnit.SECONDS, scheduler)

    // Add the clicked item to the payload
    val itemRequestInfo = purchaseItem.withLatestMapped(storeItemClicked, StoreDataPassthrough)

    // Use the item's source, if it has one, in the request metadata
    val requestWithEachSource = itemRequestInfo.withLatestMapped(metaData, MetaDataSourceCombiner)

    // Make server request
    val serverResponse = requestWithEachSource.switchMap {

        // Request errors are swallowed so the stream stays alive
        authedApi.purchaseStoreItem(
                it.first.sku,
                MetaData(it.second.copy(buyBackIn = it.first.bbiItem)))
                .onErrorResumeNext(empty())
    }.share()

    // Only replies with HTTP 400 count as a coin failure; other unsuccessful codes pass neither
    // this filter nor SuccessfulResponseFilter, so they produce no output.
    val sinkResponse = serverResponse.filter(BadRequestFilter).map(ApiResponseSink)

    // Local shortfalls and server 400 replies feed the same modal routing.
    val checkCoinsFailed = merge(sinkResponse,
            checkEnoughCoins.filter(NotEnoughCoinsFilter).map(NotEnoughCoinsSink))

    val configOnCoinsFailed = checkCoinsFailed.withLatestValue(config)

    // A config with a usable web store URL leads to the need-more-coins prompt.
    val showCoinModalIfOk = configOnCoinsFailed.filter(NonBlankWebStoreUrlFilter)
    val playerNeedsMoreCoins = showCoinModalIfOk.discardValues()

    // A missing or blank URL leads to the unavailable prompt instead.
    val showUnavailableModalIfNotOk = configOnCoinsFailed.filter(BlankWebStoreUrlFilter)
    val coinPurchaseUnavailable = showUnavailableModalIfNotOk.discardValues()

    // This fires on affordability alone, before any server call; the request itself waits for the
    // confirmation click.
    val itemPurchased = checkEnoughCoins.filter(EnoughCoinsFilter).map(ItemFromPairMapper)

    // Get the result from a successful server response
    val purchaseResult = serverResponse.filter(SuccessfulResponseFilter).map(PurchaseResultMapper)
    val storeMetaDataFromServer = purchaseResult.withLatestMapped(store, PurchaseStorePairer)
    // If PurchasedItemsMapper throws here, the stream errors, because only the request inside
    // switchMap has an error fallback.
    val purchasedItems = storeMetaDataFromServer.map(PurchasedItemsMapper)
    // Unlock signals skip bbiItem purchases and purchases matching the first off-air trivia item.
    val purchaseItemUnlocked = purchasedItems.withLatestMapped(storeItemClicked, PurchasedItemPairer)
            .withLatestMapped(store, PurchasedItemStorePairer)
            .filter(NonTriviaPurchaseFilter)
            .map(PurchasedItemSelector)

    val successfulPurchasedItemSources = purchasedItems.pairWithLatest(storeItemClicked)
    // share is used because this stream feeds both its own output and analyticsSignals.
    val extraLifePurchaseCompleteSoundResource = successfulPurchasedItemSources.filter(BbiItemFilter).map(ItemPairSink).share()
    // Emits when the purchased item's sku matches the store's first off-air trivia item.
    val offairEligibleForPurchaseSoundResource = purchasedItems.withLatestMapped(storeItemClicked, StoreItemPassthrough).withLatestMapped(store, ItemStorePairer).filter(OffairTriviaMatcher).map(StoreItemPairSink)

    val needCoinsDismissSignals = merge(needCoinsDismissButtonClicked, showWebStoreClicked)

    // The purchase dismiss sound fires on either a completed purchase or a dismiss click.
    val purchaseDismissSoundResource = merge(purchasedItems.map(PurchasedItemSink), storeConfirmationDismissButtonClicked)

    // Each successful purchase refetches the current user. switchMap abandons a pending fetch when
    // a newer purchase arrives, and fetch errors end that fetch without emitting.
    val updatedUser = purchaseResult.map(PurchaseReceiptSink).switchMap {
        authedApi.getCurrentUser().map(ApiUserMapper)
                .onErrorResumeNext(empty())
    }

    val previousUpdatedUser = updatedUser.onErrorEmpty()

    // Every extra-life completion event is mapped to the extra_life sound resource.
    val analyticsSignals = extraLifePurchaseCompleteSoundResource.map(ExtraLifeRewardMapper)

    // Order must match the constructor. Many arguments share Flowable<Unit>, so a swap still
    // compiles.
    return PurchasingViewModelOutputs(
            extraLifePurchaseCompleteSoundResource,
            needCoinsDismissSignals,
            coinPurchaseUnavailableDismissButtonClicked,
            purchaseDismissSoundResource,
            analyticsSignals,
            previousUpdatedUser,
            coinPurchaseUnavailable,
            playerNeedsMoreCoins,
            itemPurchased,
            purchaseItemUnlocked,
            offairEligibleForPurchaseSoundResource)
}
