/*
 * Pairs a list of string key-value extras with an integer result code.
 */
package com.daldevo.words

data class FinishActivityData(val intentExtras: List<Pair<String, String>>, val resultCode: Int)
