/*
 * Binds a SoundPlayer and, as a no-argument function, calls its stopAll on each invocation.
 */
package com.daldevo.trivia

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import app.sound.SoundPlayer

/**
 * Arity 0 matches Function0, so invoke takes no arguments.
 */
class StopPlayerFunction(soundPlayer: SoundPlayer?) : FunctionReference(0, soundPlayer),
    Function0<Any?> {
    override fun invoke() = stopPlayer()

    fun stopPlayer() {
        (this.receiver as SoundPlayer).stopAll()
    }

    override val name: String
        get() = "stop"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(SoundPlayer::class.java)

    override fun getSignature() = "stop()V"
}
