/*
 * Holds one color as three integer channels r, g and b.
 */
package com.daldevo.model

data class WarmUpColor(
    val r: Int,
    val g: Int,
    val b: Int,
)
