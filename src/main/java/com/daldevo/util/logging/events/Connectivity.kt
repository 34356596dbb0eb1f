package com.daldevo.util.logging.events

import android.net.NetworkInfo

/**
 * Network connectivity changes, logged as "Connectivity:<state>".
 */
sealed class Connectivity : LoggableEvent("Connectivity") {
    class Changed(val networkInfo: NetworkInfo?) : Connectivity() {
        override fun toString() = "Connectivity:Changed { networkInfo: $networkInfo }"
    }

    class Disconnected : Connectivity() {
        override fun toString() = "Connectivity:Disconnected"
    }
}
