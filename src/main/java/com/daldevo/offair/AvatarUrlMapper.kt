package com.daldevo.offair

import com.daldevo.model.User

public object AvatarUrlMapper : jb.i_2<User, String> {
  /**
   * The URL may be blank; NonBlankPredicate is applied to it afterwards.
   */
  public override fun apply(user: User): String {
    return user.avatarUrl
  }
}
