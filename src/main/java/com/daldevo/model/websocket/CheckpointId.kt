package com.daldevo.model.websocket

/**
 * Value class for a [Checkpoint] id.
 * @property value Checkpoint id.
 */
@JvmInline
value class CheckpointId(val value: String)
