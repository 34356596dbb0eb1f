/*
 * Holds the six-hour minimum gap that DeviceRegistrar waits before uploading a token the user does
 * not yet list.
 */
package com.daldevo.push

import java.util.concurrent.TimeUnit

object TokenRefreshInterval {
    val refreshIntervalMillis = TimeUnit.HOURS.toMillis(6)
}
