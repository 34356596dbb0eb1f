/*
 * Pairs a permission name with its granted and rationale flags.
 */
package com.daldevo.model

data class PermissionGrantResult(
        val name: String,
        val granted: Boolean,
        val shouldShowRequestPermissionRationale: Boolean
)
