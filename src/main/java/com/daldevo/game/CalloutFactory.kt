/*
 * Turns a stream of callouts into the display streams for an in-game store callout. Each callout
 * waits out its delay window, and the result is shared so the title, subtitle, items and duration
 * timer all react to the same started callout. The callout hides when its duration timer fires,
 * when onStop emits, or when a store item is purchased.
 */
package com.daldevo.game

import com.daldevo.model.Callout
import com.daldevo.model.Store
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import app.rx.pairWithLatest
import app.rx.timerUnit
import app.store.StoreData

fun create(
    callout: Flowable<Callout>,
    delayScheduler: Scheduler = Schedulers.computation(),
    onStop: Flowable<Unit>,
    store: Flowable<Store>,
    storeItemPurchased: Flowable<Unit>
): CalloutModelOutputs {
    // Each callout starts once its delay window has passed.
    val startCallout = callout.flatMap { timerUnit(it.delayWindowMs, delayScheduler).map { _ -> it } }
        .share()

    // flatMap gives each started callout its own duration timer, and takeUntil(onStop) cancels
    // pending timers so a stop does not produce a second hide later.
    val calloutDuration = startCallout.flatMap {
        timerUnit(it.durationMs, delayScheduler).takeUntil(onStop)
    }.map { Unit }

    val hideCallout = Flowable.merge(
            calloutDuration,
            onStop,
            storeItemPurchased
    )

    // The !! throws when titleText is null, which errors this stream; the subtitle and items
    // streams do the same.
    val calloutTitle = startCallout.map { it.titleText!! }

    val calloutSubtitle = startCallout.map { it.subtitleText!! }

    // Each callout item is matched to the store product with the same sku; first throws if no
    // product matches an item id.
    val calloutItems = startCallout.pairWithLatest(store).map { (callout, store) ->
        callout.items!!.map { calloutItem ->
            val storeItem = store.products.items.first { it.sku == calloutItem.itemId }
            StoreData(
                    accentColor = "",
                    backgroundColor = "",
                    coinPrice = storeItem.coinPrice,
                    iconUrl = storeItem.iconUrl,
                    name = storeItem.name,
                    sku = calloutItem.itemId,
                    source = "inGameCallout"
            )
        }
    }

    // The arguments are positional: subtitle comes before title, then hide, then items.
    return CalloutModelOutputs(calloutSubtitle, calloutTitle, hideCallout, calloutItems)
}
