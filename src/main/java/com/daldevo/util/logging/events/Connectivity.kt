package com.daldevo.util.logging.events

/**
 * Network connectivity changes, logged as "Connectivity:<state>".
 */
sealed class Connectivity : LoggableEvent("Connectivity") {
    // The NetworkInfo, or (from the older ConnectivityChangeLogger) the network's type name.
    class Changed(val networkInfo: Any?) : Connectivity() {
        override fun toString() = "Connectivity:Changed { networkInfo: $networkInfo }"
    }

    class Disconnected : Connectivity() {
        override fun toString() = "Connectivity:Disconnected"
    }
}
