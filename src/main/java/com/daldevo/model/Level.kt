/*
 * Describes a level's point range and display, with a default for every field.
 */
package com.daldevo.model

data class Level(
    val display: LevelDisplay? = null,
    val level: Int = 0,
    val minPoints: Long = 0,
    val maxPoints: Long = 0
) {
    companion object
}
