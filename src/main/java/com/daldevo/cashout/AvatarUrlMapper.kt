/*
 * Maps each emitted User to its avatar URL for use in an Rx map.
 */
package com.daldevo.cashout

import com.daldevo.model.User
import io.reactivex.functions.Function

internal object AvatarUrlMapper: Function<User, String> {
    override fun apply(it: User) = it.avatarUrl
}
