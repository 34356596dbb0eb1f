/*
 * Turns socket lifecycle events into named analytics events sent through ClientEventReporter,
 * attaching context as key/value pairs. Connect and failure events read the game key and network
 * info at call time, so they show the state at the moment of logging. Disconnects record only
 * whether the server closed the socket, and ping-pong misses carry no payload.
 */
package com.daldevo.websocket

import android.util.Pair

import com.daldevo.game.BroadcastSchedulePreferences
import com.daldevo.network.NetworkConnectivityManager
import com.daldevo.util.analytics.ClientEventReporter

class WebSocketEventReporter(
    private val broadcastSchedulePreferences: BroadcastSchedulePreferences,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val clientEventReporter: ClientEventReporter
) {
    fun connected() {
        clientEventReporter.log(
            "socket_connected",
            Pair.create("gameKey", broadcastSchedulePreferences.gameKey),
            Pair.create("networkInfo", networkConnectivityManager.networkInfo)
        )
    }

    fun disconnected(closedByServer: Boolean) {
        clientEventReporter.log(
            "socket_disconnected",
            Pair.create("closedByServer", closedByServer)
        )
    }

    fun pingPongMiss() {
        clientEventReporter.log("socket_pingPongMiss")
    }

    fun failed() {
        clientEventReporter.log(
            "socket_failed",
            Pair.create("networkInfo", networkConnectivityManager.networkInfo)
        )
    }
}
