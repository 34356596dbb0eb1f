/*
 * Holds yay, nay and total counts; only yay is exposed as a public property.
 */
package com.daldevo.model.heart

data class HeartResult(
    val yay: Long,
    private val nay: Long,
    private val total: Long,
) {
    companion object
}
