/*
 * Pairs an identifier with its game type for an extra-life use.
 */
package com.daldevo.game

data class UseExtraLifeData(val id: Long, val type: GameType)
