/*
 * Extracts the avatar URL from each emitted user for the form's avatarUrl output.
 */
package com.daldevo.cashout

import com.daldevo.model.User
import io.reactivex.functions.Function

internal object UserAvatarUrlMapper : Function<User, String> {
    override fun apply(it: User) = it.avatarUrl
}
