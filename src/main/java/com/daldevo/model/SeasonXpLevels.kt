/*
 * Holds season levels; currentLevel picks the last one with non-null display, else null.
 */
package com.daldevo.model

import java.io.Serializable

data class SeasonXpLevels(
    val active: Boolean,
    val levels: List<Level>,
    val name: String,
    val state: String
): Serializable {
    val currentLevel get() = levels.lastOrNull { it.display != null }
}
