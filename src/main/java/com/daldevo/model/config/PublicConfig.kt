package com.daldevo.model.config

/** The config a logged-out app reads from config/public; {} gives the defaults. */
data class PublicConfig(val ddStatsEnabled: Boolean = false)
