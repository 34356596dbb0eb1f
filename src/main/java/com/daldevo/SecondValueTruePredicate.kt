package com.daldevo

import com.daldevo.model.config.Config
import jb.k_2

/**
 * Passes only pairs whose terms-accepted flag is true.
 */
object SecondValueTruePredicate : k_2<Pair<Config, Boolean>> {
  override fun test(it: Pair<Config, Boolean>) = it.second
}
