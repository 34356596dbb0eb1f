/*
 * Binds GamePreferences and stores each broadcast id it receives through setLastBroadcastId.
 */
package com.daldevo.trivia

import com.daldevo.game.GamePreferences
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class SetLastJoinedBroadcastIdFunction(gamePreferences: GamePreferences) :
    FunctionReference(1, gamePreferences),
    Function1<Long, Any?> {
    override fun invoke(value: Long) = setLastJoinedBroadcastId(value)

    /**
     * The block body returns Unit, meeting the Any? result of Function1; the Long is passed on
     * unchanged.
     */
    fun setLastJoinedBroadcastId(broadcastId: Long) {
        (this.receiver as GamePreferences).setLastBroadcastId(broadcastId)
    }

    override val name: String
        get() = "setLastJoinedBroadcastId"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(GamePreferences::class.java)

    /**
     * The J in this descriptor denotes the single Long parameter.
     */
    override fun getSignature() = "setLastJoinedBroadcastId(J)V"
}
