/*
 * Holds a single picked star, identified only by their Twitter handle.
 */
package com.daldevo.model

data class StarPick(val twitterHandle: String)
