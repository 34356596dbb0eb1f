/*
 * Takes the config's tosVersion from a config/accepted pair, the value emitted by
 * showTermsAgreementRequired.
 */
package com.daldevo

import com.daldevo.model.config.Config
import io.reactivex.functions.Function

object TosVersionExtractor : Function<Pair<Config, Boolean>, String> {
  override fun apply(it: Pair<Config, Boolean>) = it.first.tosVersion
}
