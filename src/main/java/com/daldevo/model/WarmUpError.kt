/*
 * Wraps a private error string that is readable only through toString or equality.
 */
package com.daldevo.model

data class WarmUpError(private val error: String)
