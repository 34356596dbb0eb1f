/*
 * Bundles callout output streams: title and subtitle text, hide signals, and store items to show.
 */
package com.daldevo.game

import app.store.StoreData
import io.reactivex.Flowable

data class CalloutModelOutputs(
    val calloutSubtitle: Flowable<String>,
    val calloutTitle: Flowable<String>,
    val hideCallout: Flowable<Unit>,
    val showCallout: Flowable<List<StoreData>>
)
