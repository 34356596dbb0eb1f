/*
 * Passes only configs whose webStoreUrl is not null or blank, for use with filter.
 */
package com.daldevo.store

import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate
import app.util.isNotNullOrBlank

internal object WebStoreUrlFilter : Predicate<Config> {
    override fun test(t: Config): Boolean = t.webStoreUrl.isNotNullOrBlank()
}
