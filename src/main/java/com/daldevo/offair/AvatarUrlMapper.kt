/*
 * Pulls the avatar URL out of a user so user streams can drive avatar loading.
 */
package com.daldevo.offair

import com.daldevo.model.User

public object AvatarUrlMapper : io.reactivex.functions.Function<User, String> {
  public override fun apply(user: User): String {
    return user.avatarUrl
  }
}
