package com.daldevo

import com.daldevo.model.config.Config
import jb.k_2

/**
 * True only when the config requires agreement and the flag is still false.
 */
object TermsAgreementRequiredPredicate : k_2<Pair<Config, Boolean>> {
  override fun test(pair: Pair<Config, Boolean>): Boolean {
    val (config, accepted) = pair
    return config.requiresTermsAgreement && !accepted
  }
}
