/*
 * Reports websocket lifecycle events to analytics and, for most of them, to Datadog as metric
 * series. Each method maps one event to a named analytics event; connect and failure also record
 * the current network type, read at call time. Failures go to analytics only.
 */
package websocket

import analytics.EventDispatcher
import com.daldevo.game.GamePreferences
import com.daldevo.network.NetworkConnectivity
import com.daldevo.observability.DatadogReporter
import javax.inject.Inject

class SocketAnalyticsReporter @Inject constructor(
    private val analytics: EventDispatcher,
    private val schedulePreferences: GamePreferences,
    private val datadogReporter: DatadogReporter,
    private val networkConnectivityManager: NetworkConnectivity
) {
    fun onConnected() {
        analytics.trackWithParameters(
            "socket_connected",
            "gameKey" to schedulePreferences.getGameKey(),
            "networkInfo" to networkConnectivityManager.getNetworkTypeName()
        )
        datadogReporter.enqueueSeries("socket.connect")
    }

    fun onDisconnected(closedByServer: Boolean) {
        // closedByServer is sent as the string "true" or "false".
        analytics.trackWithParameter(
            "socket_disconnected", "closedByServer" to closedByServer.toString()
        )
        datadogReporter.enqueueSeries("socket.disconnect")
    }

    fun onFailed() {
        analytics.trackWithParameter(
            "socket_failed", "networkInfo" to networkConnectivityManager.getNetworkTypeName()
        )
    }

    fun onPingPongMiss() {
        analytics.trackByName("socket_pingPongMiss")
        // A ping-pong miss is counted in the same socket.disconnect series as a normal disconnect,
        // told apart only by its reason tag.
        datadogReporter.enqueueSeries("socket.disconnect", tags = listOf("reason:ping-pong-miss"))
    }

    fun onReconnected() {
        analytics.trackByName("socket_reconnected")
        datadogReporter.enqueueSeries("socket.reconnect")
    }
}
