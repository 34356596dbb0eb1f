package com.daldevo.model.websocket

/**
 * Value class for [SurveyQuestion] id.
 * @property value Survey question id.
 */
@JvmInline
value class SurveyQuestionId(val value: String)
