package com.daldevo.model.config

/** The oldest app version the server still supports, per platform. */
data class MinVersion(val android: String = "")
