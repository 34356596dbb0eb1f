/*
 * Passes config/terms-accepted pairs whose flag is true, gating the accept-terms request on
 * acceptance.
 */
package com.daldevo

import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object SecondValueTruePredicate : Predicate<Pair<Config, Boolean>> {
  override fun test(it: Pair<Config, Boolean>) = it.second
}
