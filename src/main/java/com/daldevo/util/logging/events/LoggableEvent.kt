/*
 * Base type for log events, with an optional tag that defaults to an empty string.
 */
package com.daldevo.util.logging.events

import com.daldevo.observability.ILogEvent

abstract class LoggableEvent(val tag: String = "") : ILogEvent
