/*
 * Describes one wheel item by its name, letters string and count of extra lives.
 */
package com.daldevo.model

data class SuperWheelItem(
        val extraLives: Int,
        val letters: String,
        val name: String,
)
