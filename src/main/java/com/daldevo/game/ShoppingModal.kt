/*
 * Connects a shopping overlay view to the purchase streams built by createPurchaseStreams and acts
 * on each of their outputs. On construction it passes in the buy button clicks, a GraphClient
 * builder and a shared close signal. It then subscribes to every output until the activity is
 * destroyed. The handlers add or remove the overlay, open a web dialog, fill in product text and
 * image, relay purchase started, cancelled and completed messages over the websocket, and update
 * the countdown text. The close signal feeds back into the purchase streams whenever a web dialog
 * opened here is destroyed.
 */
package com.daldevo.game

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import base.BaseActivity
import app.rx.discardValues
import app.rx.takeUntilActivityDestroy
import app.localization.StringResources
import app.util.clicks
import app.util.inflateView
import app.util.removeFromParent
import app.viewids.ViewIds
import app.zenvovo.ZenvoVoDialogFragment
import io.reactivex.processors.PublishProcessor
import com.daldevo.hq.R
import com.daldevo.model.Placeholder
import com.daldevo.model.ProductOffer
import com.daldevo.model.ProductOfferCompleted
import com.daldevo.model.QuestionSummary
import com.daldevo.model.TriviaQuestion2
import com.shopify.buy3.GraphClient
import com.squareup.picasso.Picasso
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject
import com.trello.rxlifecycle2.android.FragmentEvent
import websocket.BroadcastMessageSender

class ShoppingModal @Inject constructor(
        activity: BaseActivity,
        baseQuestion: Flowable<TriviaQuestion2>,
        close: Flowable<Placeholder>,
        picasso: Picasso,
        productOffer: Flowable<ProductOffer>,
        productOfferCompleted: Flowable<ProductOfferCompleted>,
        rootLayout: ViewGroup,
        strings: StringResources,
        questionSummary: Flowable<QuestionSummary>,
        webSocketMessageSender: BroadcastMessageSender
) {
    /**
     * This processor is fed to createPurchaseStreams and emits when a web dialog is destroyed. A
     * PublishProcessor delivers only to subscribers present at the moment it emits.
     */
    private val closeSignal = PublishProcessor.create<Unit>()
    /**
     * The view is inflated on first access, which happens in init. Attaching it to rootLayout is
     * left to the animateInOrOut subscriber, which checks the parent first.
     */
    private val modalView: View by lazy { inflateView(R.layout.overlay_shopping, rootLayout) }

    init {
        // Looking up the buy button forces the lazy inflation before any output is subscribed.
        val productBuyView = modalView.findViewById<TextView>(ViewIds.productBuy)
        val productBuyClicks = productBuyView.clicks()
        // The purchase streams receive the builder, not a built client.
        val graphClientBuilder = GraphClient.builder(activity.applicationContext)

        val outputs = createPurchaseStreams(baseQuestion,
                productBuyClicks,
                close,
                graphClientBuilder,
                closeSignal,
                productOffer,
                productOfferCompleted,
                strings = strings,
                questionSummary = questionSummary)

        // WHEN modal animates in, add to view hierarchy
        // WHEN modal animates out, remove from view hierarchy
        outputs.animateInOrOut.takeUntilActivityDestroy(activity)
                .subscribe { animateIn ->
                    when (animateIn) {
                        true -> {
                            // The parent check makes repeated true emissions harmless. Calling
                            // addView on a view that already has a parent throws
                            // IllegalStateException.
                            if (modalView.parent == null) {
                                rootLayout.addView(modalView)
                                rootLayout.requestLayout()
                            }
                        }
                        false -> {
                            // This check likewise skips removal when the overlay was never added
                            // or has already been removed.
                            if (modalView.parent != null) {
                                modalView.removeFromParent()
                            }
                        }
                    }
                }

        // WHEN should open web with url, open web dialog, AND RETURN UNIT WHEN FRAGMENT DESTROYED
        outputs.openWeb.takeUntilActivityDestroy(activity)
                .subscribe { webUrl ->
                    val dialogFragment = ZenvoVoDialogFragment()
                    // The argument key must match the one the dialog fragment reads.
                    dialogFragment.arguments = Bundle().apply {
                        putString("webUrl", webUrl)
                    }
                    // Only the DESTROY lifecycle event is kept. DROP backpressure discards events
                    // if the subscriber falls behind.
                    val destroyedEvents = dialogFragment.lifecycle()
                            .filter { it == FragmentEvent.DESTROY }
                            .toFlowable(BackpressureStrategy.DROP)
                    // Each destroyed dialog emits Unit into closeSignal, telling the purchase
                    // streams that the web flow has ended.
                    destroyedEvents
                            .discardValues()
                            .subscribe(closeSignal)
                    // The lifecycle subscription is set up before show(), so the dialog's DESTROY
                    // event cannot be missed.
                    dialogFragment.show(activity.supportFragmentManager, "zenvoVo")
                }

        // WHEN UI should be updated, update product UI
        outputs.setProductUiData.takeUntilActivityDestroy(activity)
                .subscribe { productUiData ->
                    val productTitleView = modalView.findViewById<TextView>(ViewIds.productTitle)
                    // Views are looked up again on every emission rather than cached.
                    productTitleView.text = productUiData.title
                    val productDescriptionView = modalView.findViewById<TextView>(ViewIds.productDescription)
                    productDescriptionView.text = productUiData.description
                    // This is the same view whose clicks feed the purchase streams, so the buy
                    // button's label becomes the price.
                    val productBuyPriceView = modalView.findViewById<TextView>(ViewIds.productBuy)
                    productBuyPriceView.text = productUiData.price
                    // Picasso loads imageUrl asynchronously into the product image view.
                    picasso.load(productUiData.imageUrl)
                            .into(modalView.findViewById<ImageView>(ViewIds.productImage))
                }

        // WHEN cancelled, send cancelled message through websocket
        outputs.sendProductPurchaseCancelled.takeUntilActivityDestroy(activity)
                .subscribe { purchaseInfoMessage ->
                    webSocketMessageSender.sendProductPurchaseCancelled(purchaseInfoMessage)
                }

        // WHEN completed, send completed message through websocket
        outputs.sendProductPurchaseCompleted.takeUntilActivityDestroy(activity)
                .subscribe { purchaseInfoMessage ->
                    webSocketMessageSender.sendProductPurchaseCompleted(purchaseInfoMessage)
                }

        // WHEN started, send started message through websocket
        outputs.sendProductPurchaseStarted.takeUntilActivityDestroy(activity)
                .subscribe { purchaseInfoMessage ->
                    webSocketMessageSender.sendProductPurchaseStarted(purchaseInfoMessage)
                }

        // WHEN countdown text changes, update countdown text
        outputs.setCountdownText.takeUntilActivityDestroy(activity)
                .subscribe { text ->
                    modalView.findViewById<TextView>(ViewIds.productExpiresIn).text = text
                }
    }
}
