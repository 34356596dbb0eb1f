/*
 * Wraps GamePreferences as a (Long) -> Any? function that passes each broadcast id it receives to
 * the preferences object.
 */
package com.daldevo.words

import com.daldevo.game.GamePreferences
import kotlin.jvm.internal.FunctionReference

internal class LastJoinedBroadcastBinding(preferences: GamePreferences) : (Long) -> Any?, FunctionReference(1, preferences) {

    override val name: String get() = "setLastJoinedBroadcastId"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GamePreferences::class.java)
    override fun getSignature() = "setLastJoinedBroadcastId(J)V"

    /**
     * The bound preferences object is cast back from the receiver and given the id unchanged, with
     * no range or zero check.
     */
    override fun invoke(broadcastId: Long) {
        (receiver as GamePreferences).setLastBroadcastId(broadcastId)
    }

}
