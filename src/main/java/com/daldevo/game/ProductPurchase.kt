/*
 * Wires the shopping overlay's reactive logic and returns its output streams. A buy click uses the
 * latest shop client and product to create a checkout, and that checkout's URL is opened.
 * Dismissing the web dialog queries the checkout again, and whether it now has an order selects a
 * completed or a cancelled event, each built from the matching started event. A per-offer
 * countdown drives the expiry text and hides the overlay when it reaches zero.
 */
package com.daldevo.game

import android.text.format.DateUtils
import com.daldevo.model.Placeholder
import com.daldevo.model.ProductOffer
import com.daldevo.model.ProductOfferCompleted
import com.daldevo.model.QuestionSummary
import com.daldevo.model.TriviaQuestion2
import com.shopify.buy3.GraphClient
import app.rx.intervalRangeMillis
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.withLatestValue
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import app.localization.StringResources
import app.util.Milliseconds
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Timestamp format shared by the purchase event mappers, with a numeric zone offset such as +0200.
 */
val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

fun createPurchaseStreams(baseQuestion: Flowable<TriviaQuestion2>,
                          buyClicked: Flowable<Unit>,
                          close: Flowable<Placeholder>,
                          graphClientBuilder: GraphClient.Builder,
                          onDialogDismiss: Flowable<Unit>,
                          productOffer: Flowable<ProductOffer>,
                          productOfferCompleted: Flowable<ProductOfferCompleted>,
                          scheduler: Scheduler = Schedulers.computation(),
                          strings: StringResources,
                          questionSummary: Flowable<QuestionSummary>
): ShoppingOverlayOutputs {
    val product = productOffer
            .mapNonNull(OfferProductSelector)

    val productUiData = product.map(ProductToUiMapper)

    // The GraphClient is rebuilt only when the shop details change; an offer missing any shop
    // field throws in ShopInfoMapper.
    val shopData = productOffer
            .map(ShopInfoMapper)
            .distinctUntilChanged()
            .map {
                graphClientBuilder.shopDomain(it.shopDomain).accessToken(it.shopKey).build()
            }

    // share makes the URL, dismissal and started-event chains use one mutation per click instead
    // of each sending its own.
    val checkoutCreate = buyClicked.withLatestValue(shopData)
            .pairWithLatest(product)
            .flatMap(CreateCheckoutFn)
            .share()

    val checkoutUrl = checkoutCreate
            .map(CheckoutWebUrlMapper)

    // once the web dialog is dismissed, the created checkout's id is used to query it again
    val closeOrTimeOutOfCheckoutWeb =
            checkoutCreate.flatMap { checkout -> onDialogDismiss.take(1).map { checkout.checkoutCreate.checkout.id } }


    // Queries the dismissed checkout with the current client; share keeps both outcome branches on
    // one request.
    val checkout = closeOrTimeOutOfCheckoutWeb.pairWithLatest(shopData)
            .flatMap(CheckoutQueryFn)
            .share()

    val couldBeCheckout = checkout
            .mapNonNull(CheckoutFromQueryMapper)
            .share()

    val successCheckout = couldBeCheckout
            .filter(PaidCheckoutFilter)
    val somethingFailedOrCancelledOrTimedOutCheckout = couldBeCheckout.filter(UnpaidCheckoutFilter)

    // Shared so the completed and cancelled events reuse this event's idempotency key; without it
    // each subscriber would run the mapper and get a different UUID.
    val purchaseStarted = checkoutCreate.withLatestValue(productOffer)
            .pairWithLatest(product)
            .map(PurchaseStartedEventMapper)
            .share()

    val productPurchaseCompleted = successCheckout
            .pairWithLatest(purchaseStarted)
            .map(PurchaseCompletedMapper)

    val productPurchaseCancelled = somethingFailedOrCancelledOrTimedOutCheckout.withLatestValue(purchaseStarted)
            .map(PurchaseStartedMapper)

    // countdown
    val countdown = productOffer.flatMap { offer ->
        // Need to include 0 as it counts up in seconds
        intervalRangeMillis(0, offer.timeLeftMs.toSeconds() + 1L, period = Milliseconds(1000), scheduler = scheduler)
                .map { offer.timeLeftMs.toSeconds() - it }
    }.share()

    // countdown emits the seconds remaining; formatElapsedTime renders 90 as 01:30, and 0 switches
    // to the out-of-time text.
    val countdownText = countdown.map { if (it == 0L) strings.outOfTime() else strings.expiresIn(DateUtils.formatElapsedTime(it)) }

    // alternative events that lead to dialog closing
    val closeOverlayBtn = close
            .map(DiscardToFalse)
    val countdownReachesZero = countdown
            .filter(ZeroCountdownFilter)
            .map(DiscardToFalse)
    val checkoutDone = productOfferCompleted
            .map(DiscardToFalse)

    // Each of these emits false; a new base question or a summary also hides the overlay.
    val hide = Flowable.merge(listOf(checkoutDone,
            closeOverlayBtn,
            countdownReachesZero,
            baseQuestion.map(DiscardToFalse),
            questionSummary.map(DiscardToFalse)
    ))


    // Only offers with time left emit true, so expired offers don't reopen the overlay.
    val show = productOffer
            .filter(OfferActiveFilter)
            .map(AlwaysTrueMapper)

    val animateInOrOut = Flowable.merge(show, hide)

    return ShoppingOverlayOutputs(
            animateInOrOut = animateInOrOut,
            openWeb = checkoutUrl,
            sendProductPurchaseCancelled = productPurchaseCancelled,
            sendProductPurchaseCompleted = productPurchaseCompleted,
            sendProductPurchaseStarted = purchaseStarted,
            setCountdownText = countdownText,
            setProductUiData = productUiData
    )
}
