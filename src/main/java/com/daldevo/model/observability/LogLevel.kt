/*
 * Four log levels, each paired with its lowercase string form.
 */
package com.daldevo.model.observability

enum class LogLevel(val level: String) {
    Error("error"),
    Debug("debug"),
    Info("info"),
    Warn("warn")
}
