package com.daldevo.jokes

/**
 * Streams the jokes controller binds: the participant count's position and text, and chat
 * visibility.
 */
data class JokesControllerViewModelOutputs(
        val moveParticipantCountToCenter: db.f_2<Unit>,
        val moveParticipantCountToStart: db.f_2<Unit>,
        val setParticipantCount: db.f_2<String>,
        val showChat: db.f_2<Boolean>
)
