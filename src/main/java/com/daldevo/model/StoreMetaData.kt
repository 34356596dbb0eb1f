/*
 * Carries optional store context values; only source has to be supplied.
 */
package com.daldevo.model

import java.util.Locale

data class StoreMetaData(
        val broadcastId: Long? = null,
        val buyBackIn: Boolean? = null,
        val currency: String? = null,
        val locale: String = Locale.getDefault().language + "_" + Locale.getDefault().country,
        val price: Float? = null,
        val roundId: Long? = null,
        val showId: Long? = null,
        val source: String
)
