package com.daldevo.model

import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable as well.
 */
data class Achievement(
    val completed: Boolean,
    val progressPct: Double,
    val familyOrder: Int,
    val lastUpdated: Long,
    val contentText: String,
    val description: String,
    val family: String,
    val iconUrl: String,
    val name: String
) : Serializable
