package com.daldevo

import com.daldevo.model.User
import jb.i_2

/**
 * Returns the raw url. Blank values are filtered later by NonBlankStringPredicate.
 */
object UserAvatarUrlMapper : i_2<User, String> {
  override fun apply(it: User): String = it.avatarUrl
    }
