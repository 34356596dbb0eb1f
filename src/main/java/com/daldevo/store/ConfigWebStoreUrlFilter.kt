package com.daldevo.store

import com.daldevo.model.config.Config
import jb.i_2
import util.isNotNullOrBlank

/**
 * True only for a webStoreUrl that is neither null nor blank, the same test WebStoreUrlFilter
 * applies.
 */
internal object ConfigWebStoreUrlFilter : i_2<Config, Boolean> {
    override fun apply(t: Config): Boolean = t.webStoreUrl.isNotNullOrBlank()
}
