/*
 * Groups the controller streams; leave and kick carry a result code and an optional reason.
 */
package com.daldevo.cameraroll

import io.reactivex.Flowable

data class HQXControllerViewModelOutputs(
    val leaveShow: Flowable<Pair<Int, String?>>,
    val setLastJoinedBroadcastId: Flowable<Long>,
    val kicked: Flowable<Pair<Int, String?>>
)
