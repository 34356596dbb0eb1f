package com.daldevo.store

import com.daldevo.model.config.Config
import jb.k_2
import util.isNotNullOrBlank

/**
 * Passes only configs whose webStoreUrl is neither null nor blank.
 */
internal object WebStoreUrlFilter : k_2<Config> {
    override fun test(t: Config): Boolean = t.webStoreUrl.isNotNullOrBlank()
}
