/*
 * Builds a swipe socket message from action value and survey key.
 */
package com.daldevo.model.heart

val HeartSwipe.outgoingSocketMessage: SwipedOutgoingSocketMessage
    get() = SwipedOutgoingSocketMessage(
        action = action.value,
        surveyKey = surveyKey
    )
