/*
 * Groups the streams that position and fill the participant count and toggle chat visibility.
 */
package com.daldevo.jokes

data class JokesControllerViewModelOutputs(
        val moveParticipantCountToCenter: io.reactivex.Flowable<Unit>,
        val moveParticipantCountToStart: io.reactivex.Flowable<Unit>,
        val setParticipantCount: io.reactivex.Flowable<String>,
        val showChat: io.reactivex.Flowable<Boolean>
)
