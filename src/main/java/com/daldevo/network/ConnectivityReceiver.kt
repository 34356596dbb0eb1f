/*
 * Turns each connectivity broadcast into a logging event. A connection yields Connectivity.Changed
 * with the current network info, and no connection yields Connectivity.Disconnected; either is
 * then queued on LogEventConsumers.
 */
package com.daldevo.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.daldevo.observability.LogEventConsumers
import com.daldevo.util.logging.events.Connectivity
import javax.inject.Inject

class ConnectivityReceiver @Inject constructor(
  private val connectivityManager: NetworkConnectivity,
  private val logEventConsumers: LogEventConsumers
) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    val event = if (connectivityManager.isConnected()) {
      Connectivity.Changed(connectivityManager.networkInfo)
    } else {
      Connectivity.Disconnected()
    }

    logEventConsumers.enqueue(event)
  }
}
