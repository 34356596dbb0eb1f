/*
 * Holds an opt-in key together with its checked flag.
 */
package com.daldevo

data class OptInData(val optKey: String, val checked: Boolean)
