/*
 * Immutable value holding a level number, a free pass and question text.
 */
package com.daldevo.game

import com.daldevo.model.FreePass

data class FreePassData(
    val level: Int,
    val freePass: FreePass,
    val question: String
)
