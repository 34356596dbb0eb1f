package com.daldevo.model.observability

/** One log line sent to the telemetry endpoint: its level and text at a time. */
data class TelemetryLogPayload(val level: String, val message: String, val time: String)
