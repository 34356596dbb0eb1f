/*
 * Combines a user and config into a Pair, the combiner combineLatestMapped uses for the
 * link-dialog stream.
 */
package com.daldevo

import com.daldevo.model.User
import com.daldevo.model.config.Config

object UserAndConfigPairer : Function2<User, Config, Pair<User, Config>> {
  override fun invoke(user: User, config: Config) = Pair(user, config)
    }
