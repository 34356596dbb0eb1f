/*
 * Pairs a colour int with a drawable id to style a warm-up pill.
 */
package com.daldevo.game

data class WarmUpPillStyle(val color: Int, val drawable: Int)
