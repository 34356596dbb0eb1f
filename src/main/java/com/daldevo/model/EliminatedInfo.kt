package com.daldevo.model

/** Sent with the end of a round to an eliminated player: whether points were still earned. */
data class EliminatedInfo(
    val didEarnPoints: Boolean = false,
    val currentPoints: Long? = null,
    val previousPoints: Long? = null
)
