package com.daldevo.observability

/**
 * An event for the log consumers; its toString is the log text.
 */
interface ILogEvent
