/*
 * Holds an optional category and an optional native ad duration in milliseconds.
 */
package com.daldevo.model

import app.util.Milliseconds

@BuilderInject
data class OffairNextQuestion internal constructor(
    val category: String?,
    val nativeAdDurationMs: Milliseconds?
)
