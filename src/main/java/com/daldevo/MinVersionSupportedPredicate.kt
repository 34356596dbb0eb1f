/*
 * Passes a config when AppStoreUtils.isUpdateAvailable holds for its Android minimum version; each
 * match becomes a min-upgrade signal.
 */
package com.daldevo

import app.util.AppStoreUtils
import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object MinVersionSupportedPredicate : Predicate<Config> {
  override fun test(it: Config) = AppStoreUtils.isUpdateAvailable(it.minVersion.android)
}
