/*
 * Exposes ApiUser.toModelObject as a function value, passed to mapNonNull for current-user
 * responses.
 */
package com.daldevo

import com.daldevo.model.ApiUser
import com.daldevo.model.User

object ApiUserToModelMapper : Function1<ApiUser, User> {
  override fun invoke(user: ApiUser): User = user.toModelObject()
    }
