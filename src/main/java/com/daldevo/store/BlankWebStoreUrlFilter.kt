/*
 * Passes configs whose webStoreUrl is null, empty or whitespace only.
 */
package com.daldevo.store

import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object BlankWebStoreUrlFilter : Predicate<Config> {
    override fun test(it: Config) = it.webStoreUrl.isNullOrBlank()
}
