/*
 * Builds the store screen's output streams from user, config, store and click streams. User counts
 * become display text, and each purchase yields a confirmation text and a dialog hide signal two
 * seconds later. Clicks are turned into web store openings or section scroll positions. Every
 * output is a Flowable derived from the inputs; nothing is subscribed here.
 */
package com.daldevo.store

import com.daldevo.model.Store
import com.daldevo.model.StoreGroupedPlacement
import com.daldevo.model.User
import com.daldevo.model.config.Config
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.delayBy
import app.rx.discardValues
import app.rx.withLatestValue
import app.localization.StringResources
import app.util.Milliseconds

fun createStoreInputs(
    config: Flowable<Config>,
    coinBalanceViewClicked: Flowable<Unit>,
    delayScheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation(),
    erasersViewClicked: Flowable<Unit>,
    livesViewClicked: Flowable<Unit>,
    needCoinsConfirmationButtonClicked: Flowable<Unit>,
    store: Flowable<Store>,
    storeItemPurchased: Flowable<PurchaseSuccess>,
    strings: StringResources,
    superSpinsViewClicked: Flowable<Unit>,
    user: Flowable<User>,
    webStoreButtonClicked: Flowable<Unit>
): StoreViewModelOutputs {
    val coins = user.map(CoinsTextMapper)
    val lives = user.map(LivesTextMapper)
    val erasers = user.map(Erase1sTextMapper)
    val superSpins = user.map(SuperSpinsTextMapper)
    val purchaseConfirmed = storeItemPurchased.map(ConsumeItemMapper)
    // The hide signal follows each purchase by 2000 ms on delayScheduler, which is the computation
    // scheduler unless another is passed.
    val hideItemPurchasedDialog =
        purchaseConfirmed.delayBy(Milliseconds(2000L), scheduler = delayScheduler)
    val storefront: Flowable<List<StoreGroupedPlacement>> = store.map(StorefrontExtractor)
    // Coin balance and web store button clicks open the web store directly; a confirmation click
    // opens it only when the latest Config has a non-blank webStoreUrl.
    val openWebStore =
        Flowable.merge(
            coinBalanceViewClicked,
            needCoinsConfirmationButtonClicked.withLatestValue(config)
                .filter(WebStoreUrlFilter)
                .discardValues(),
            webStoreButtonClicked)
    // Each click emits the index of its item type's section in the current storefront list, or -1
    // when there is none.
    val scrollToSection =
        Flowable.merge(
            erasersViewClicked.withLatestValue(storefront).map(EraserIndexFinder),
            livesViewClicked.withLatestValue(storefront).map(ExtraLifeIndexFinder),
            superSpinsViewClicked.withLatestValue(storefront).map(SuperSpinIndexFinder))
    val groupedProducts = store.map(ProductGrouper)
    // A total of 1 passes "1" with nameSingular; any other total, such as 0 or 3, uses namePlural.
    val purchaseText =
        storeItemPurchased.map { success ->
            val purchasedTotal = success.purchasedTotal
            strings.successYouHave(
                purchasedTotal.toString(),
                if (purchasedTotal == 1) success.itemType.nameSingular
                else success.itemType.namePlural)
        }
    // True when the config holds a non-blank webStoreUrl; this feeds showWebStoreButton, while
    // showStoreItems carries the grouped products.
    val showStoreItems = config.map(ConfigWebStoreUrlFilter)

    return StoreViewModelOutputs(
        coinBalance = coins,
        erasersCount = erasers,
        hideItemPurchasedDialog = hideItemPurchasedDialog,
        livesCount = lives,
        openWebStore = openWebStore,
        scrollToSection = scrollToSection,
        showWebStoreButton = showStoreItems,
        showStoreItems = groupedProducts,
        storeItemPurchasedConfirmationText = purchaseText,
        superSpinsCount = superSpins)
}
