package com.daldevo.model.websocket

/**
 * Value class for a [Winner] id.
 * @property value Winner id.
 */
@JvmInline
value class WinnerId(val value: Long)
