/*
 * Holds a single message string, with equality and copy provided by the data class.
 */
package com.daldevo.model

data class ViewerEvent(
    val message: String,
)
