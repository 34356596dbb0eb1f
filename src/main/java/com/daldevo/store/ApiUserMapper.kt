/*
 * Converts an API user into the app's User through its toModelObject method.
 */
package com.daldevo.store

import com.daldevo.model.ApiUser
import com.daldevo.model.User
import io.reactivex.functions.Function

object ApiUserMapper : Function<ApiUser, User> {
        override fun apply(it: ApiUser) = it.toModelObject()
}
