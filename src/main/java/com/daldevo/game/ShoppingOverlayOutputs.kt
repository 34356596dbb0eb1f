package com.daldevo.game

import com.daldevo.model.shopping.ProductPurchaseCancelled
import com.daldevo.model.shopping.ProductPurchaseCompleted
import com.daldevo.model.shopping.ProductPurchaseStarted
import com.daldevo.model.shopping.ProductUiData
import io.reactivex.Observable

/**
 * Streams the shopping overlay binds to. The three send streams share one idempotency key per
 * purchase.
 */
class ShoppingOverlayOutputs(val animateInOrOut: Observable<Boolean>,
                             val openWeb: Observable<String>,
                             val sendProductPurchaseCancelled: Observable<ProductPurchaseCancelled>,
                             val sendProductPurchaseCompleted: Observable<ProductPurchaseCompleted>,
                             val sendProductPurchaseStarted: Observable<ProductPurchaseStarted>,
                             val setCountdownText: Observable<String>,
                             val setProductUiData: Observable<ProductUiData>)
