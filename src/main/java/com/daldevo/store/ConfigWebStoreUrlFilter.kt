/*
 * Maps each Config to true when its webStoreUrl is not null or blank, and to false otherwise.
 */
package com.daldevo.store

import com.daldevo.model.config.Config
import io.reactivex.functions.Function
import app.util.isNotNullOrBlank

internal object ConfigWebStoreUrlFilter : Function<Config, Boolean> {
    override fun apply(t: Config): Boolean = t.webStoreUrl.isNotNullOrBlank()
}
