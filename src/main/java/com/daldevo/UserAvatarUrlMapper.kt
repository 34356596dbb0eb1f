/*
 * Extracts a user's avatarUrl; loadNavAvatar then drops blanks and consecutive repeats.
 */
package com.daldevo

import com.daldevo.model.User
import io.reactivex.functions.Function

object UserAvatarUrlMapper : Function<User, String> {
  override fun apply(it: User): String = it.avatarUrl
    }
