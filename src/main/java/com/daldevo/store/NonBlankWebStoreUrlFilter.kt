/*
 * Checks webStoreUrl with isNotNullOrBlank; the store flow sends the remaining configs through
 * BlankWebStoreUrlFilter.
 */
package com.daldevo.store

import app.util.isNotNullOrBlank
import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object NonBlankWebStoreUrlFilter : Predicate<Config> {
    override fun test(it: Config) = it.webStoreUrl.isNotNullOrBlank()
}
