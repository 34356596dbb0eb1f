package com.daldevo.model.websocket

/**
 * Value class for a [SurveyOption] id.
 * @property value Survey answer id.
 */
@JvmInline
value class SurveyAnswerId(val value: String)
