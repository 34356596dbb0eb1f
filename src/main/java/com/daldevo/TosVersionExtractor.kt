package com.daldevo

import com.daldevo.model.config.Config
import jb.i_2

/**
 * Takes tosVersion from the config. The accepted flag is ignored.
 */
object TosVersionExtractor : i_2<Pair<Config, Boolean>, String> {
  override fun apply(it: Pair<Config, Boolean>) = it.first.tosVersion
}
