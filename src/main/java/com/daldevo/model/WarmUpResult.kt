package com.daldevo.model

/** The graded warm-up question and the answer ids the player submitted, in submitted order. */
data class WarmUpResult(val warmUpQuestion: WarmUpQuestion, val yourAnswerIds: YourAnswerIds?) {
    data class YourAnswerIds(val warmUpAnswerIds: List<String>)
}
