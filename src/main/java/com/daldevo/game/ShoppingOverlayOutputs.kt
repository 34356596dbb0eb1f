/*
 * Bundles the streams produced by createPurchaseStreams for the overlay: show and hide flags, the
 * checkout URL to open, the three purchase events to send, the countdown text and the product
 * display data.
 */
package com.daldevo.game

import com.daldevo.model.shopping.ProductPurchaseCancelled
import com.daldevo.model.shopping.ProductPurchaseCompleted
import com.daldevo.model.shopping.ProductPurchaseStarted
import com.daldevo.model.shopping.ProductUiData
import io.reactivex.Flowable

class ShoppingOverlayOutputs(val animateInOrOut: Flowable<Boolean>,
                             val openWeb: Flowable<String>,
                             val sendProductPurchaseCancelled: Flowable<ProductPurchaseCancelled>,
                             val sendProductPurchaseCompleted: Flowable<ProductPurchaseCompleted>,
                             val sendProductPurchaseStarted: Flowable<ProductPurchaseStarted>,
                             val setCountdownText: Flowable<String>,
                             val setProductUiData: Flowable<ProductUiData>)
