/*
 * Binds a UserCache and passes each coin count it is invoked with to updateUserField.
 */
package com.daldevo.trivia

import app.config.UserCache
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class SaveCoinsCountFunction(userCache: UserCache) :
    FunctionReference(1, userCache), Function1<Int, Any?> {
    override fun invoke(value: Int) = saveCoinsCount(value)

    fun saveCoinsCount(coins: Int) = (this.receiver as UserCache).updateUserField(coins)

    /**
     * Name, owner and signature are reflection metadata; invoke does not consult them.
     */
    override val name: String
        get() = "saveCoinsCount"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(UserCache::class.java)

    override fun getSignature() = "saveCoinsCount(I)V"
}
