/*
 * Sends analytics events for stream lifecycle and quality changes. Every method emits a fixed
 * event name with two parameters: the caller's type string under the type key, and the network
 * type name. The network type is read from the connectivity helper at call time, so it reflects
 * the network when the event is sent, not when playback began. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.daldevo.game

import analytics.EventDispatcher
import com.daldevo.network.NetworkConnectivity
import javax.inject.Inject

class StreamEventReporter @Inject constructor(
    private val analyticEventConsumers: EventDispatcher,
    private val networkConnectivityManager: NetworkConnectivity
) {

    fun reportStreamConnected(streamType: String) {
        analyticEventConsumers.trackWithParameters(
            "stream_connected",
            "type" to streamType,
            "networkInfo" to networkConnectivityManager.getNetworkTypeName()
        )
    }

    fun reportPlaybackStarted(streamType: String) {
        analyticEventConsumers.trackWithParameters(
            "stream_playbackStarted",
            "type" to streamType,
            "networkInfo" to networkConnectivityManager.getNetworkTypeName()
        )
    }

    fun reportPlaybackStopped(streamType: String) {
        analyticEventConsumers.trackWithParameters(
            "stream_playbackStopped",
            "type" to streamType,
            "networkInfo" to networkConnectivityManager.getNetworkTypeName()
        )
    }

    /**
     * toType names the quality level being switched to and is sent under the same type key that
     * the lifecycle events use.
     */
    fun reportDecreaseQuality(toType: String) {
        analyticEventConsumers.trackWithParameters(
            "stream_decreaseQuality",
            "type" to toType,
            "networkInfo" to networkConnectivityManager.getNetworkTypeName()
        )
    }

    fun reportIncreaseQuality(toType: String) {
        analyticEventConsumers.trackWithParameters(
            "stream_increaseQuality",
            "type" to toType,
            "networkInfo" to networkConnectivityManager.getNetworkTypeName()
        )
    }
}
