package com.daldevo.cashout

import com.daldevo.model.User
import jb.i_2

/**
 * Passes User.avatarUrl through unchanged to the avatarUrl output.
 */
internal object AvatarUrlMapper: i_2<User, String> {
    override fun apply(it: User) = it.avatarUrl
}
