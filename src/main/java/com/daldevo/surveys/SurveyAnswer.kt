/*
 * Pairs the id of a chosen answer with its question's id.
 */
package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyAnswerId
import com.daldevo.model.websocket.SurveyQuestionId

data class SurveyAnswer(
  val answerId: SurveyAnswerId,
  val questionId: SurveyQuestionId
)
