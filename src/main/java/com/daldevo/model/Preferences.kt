/*
 * Maps preference keys to Boolean flags and defaults to an empty map.
 */
package com.daldevo.model

data class Preferences(val preferences: Map<String, Boolean> = emptyMap())
