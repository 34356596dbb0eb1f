/*
 * Records a like or dislike on a survey key; each action carries its swipe-direction string value.
 */
package com.daldevo.model.heart

data class HeartSwipe(
    val action: SwipeAction,
    val surveyKey: String,
) {
    enum class SwipeAction(val value: String) {
        LIKE("swipe-right"),
        DISLIKE("swipe-left")
    }

    override fun toString() = "Swiped(action=$action, surveyKey=$surveyKey)"

    companion object;
}
