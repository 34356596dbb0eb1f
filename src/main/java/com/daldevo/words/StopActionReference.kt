/*
 * Wraps a SoundPlayer as a function with no arguments (arity 0) whose call runs the player's
 * stopAll.
 */
package com.daldevo.words

import app.sound.SoundPlayer
import kotlin.jvm.internal.FunctionReference

internal class StopActionReference(soundPlayer: SoundPlayer) : () -> Any?, FunctionReference(0, soundPlayer) {

    override val name: String get() = "stop"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SoundPlayer::class.java)
    override fun getSignature() = "stop()V"

    /**
     * Each call reaches stopAll on the bound player and returns Unit.
     */
    override fun invoke() {
        (receiver as SoundPlayer).stopAll()
    }

}
