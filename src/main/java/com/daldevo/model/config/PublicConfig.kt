package com.daldevo.model.config

/** The config a logged-out app reads from config/public; {} gives the defaults (Datadog stats on, as in Config). */
data class PublicConfig(val ddStatsEnabled: Boolean = true)
