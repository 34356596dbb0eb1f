/*
 * Bundles the view model's three result streams for the presenter to subscribe to.
 */
package com.daldevo.instagram

import io.reactivex.Flowable

data class ConnectInstagramViewModelOutputs(
    val closeConnectInstagram: Flowable<Unit>,
    val connectInstagramRequest: Flowable<Pair<String, String>>,
    val instagramConnected: Flowable<Unit>
)
