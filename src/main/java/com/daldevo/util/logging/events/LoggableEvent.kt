package com.daldevo.util.logging.events

/**
 * The tag is fixed at construction and cannot be reassigned.
 */
abstract class LoggableEvent(val tag: String)
