/*
 * One out-of-game flag, on by default, with a short toString.
 */
package com.daldevo.model.config

data class WaveConfig(
    val outOfGameEnabled: Boolean = true
) {
    override fun toString(): String = "Wave(outOfGameEnabled=$outOfGameEnabled)"
}
