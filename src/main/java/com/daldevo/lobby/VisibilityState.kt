package com.daldevo.lobby

/**
 * Visibilities of the show detail's three power-up counts: eraser, extra life and super spin.
 */
data class VisibilityState(val eraser: Int, val extraLife: Int, val superSpin: Int)
