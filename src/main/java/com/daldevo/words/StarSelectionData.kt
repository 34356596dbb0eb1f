/*
 * Pairs a star number with a flag that says whether that star is selected.
 */
package com.daldevo.words

data class StarSelectionData(val selected: Boolean, val star: Int)
