/*
 * Passes a pair only when its config requires terms agreement and the flag is false; e.g.
 * (requires, false) passes, (requires, true) drops.
 */
package com.daldevo

import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object TermsAgreementRequiredPredicate : Predicate<Pair<Config, Boolean>> {
  override fun test(pair: Pair<Config, Boolean>): Boolean {
    val (config, accepted) = pair
    return config.requiresTermsAgreement && !accepted
  }
}
