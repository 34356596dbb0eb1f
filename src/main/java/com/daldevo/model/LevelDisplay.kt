/*
 * Holds six string display settings; accentColor and cardBackgroundImage are private, so outside
 * code cannot read them.
 */
package com.daldevo.model

data class LevelDisplay(
    private val accentColor: String,
    val backgroundColor: String,
    val backgroundImage: String,
    private val cardBackgroundImage: String,
    val description: String,
    val textColor: String,
) {
    companion object Defaults
}
