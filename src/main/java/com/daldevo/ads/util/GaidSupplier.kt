/*
 * Supplies the advertising ID as a Single, emitting an empty string instead when the user has
 * limited ad tracking.
 */
package com.daldevo.ads.util

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Single

import java.io.IOException

class GaidSupplier(private val context: Context) {
    /**
     * Any lookup failure, I/O or otherwise, counts as tracking not limited, so get goes on to read
     * the ID.
     */
    private fun isLimitAdTrackingEnabled(): Boolean {
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            adInfo.isLimitAdTrackingEnabled
        } catch (e: Exception) {
            if (e is IOException) {
                // Error connecting to Google Play services
                return false
            }
            // Google Play services unavailable or other error
            false
        }
    }

    fun get(): Single<String> {
        return Single.create { emitter ->
            val userId = if (isLimitAdTrackingEnabled()) {
                ""
            } else {
                // Looks the ID up a second time; an exception thrown here reaches the subscriber
                // as an error.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                adInfo.id
            }

            emitter.onSuccess(userId)
        }
    }
}
