package com.daldevo

import app.util.AppStoreUtils
import com.daldevo.model.config.Config
import jb.k_2

/**
 * True when AppStoreUtils reports an update for the configured android minimum version.
 */
object MinVersionSupportedPredicate : k_2<Config> {
  override fun test(it: Config) = AppStoreUtils.isUpdateAvailable(it.minVersion.android)
}
