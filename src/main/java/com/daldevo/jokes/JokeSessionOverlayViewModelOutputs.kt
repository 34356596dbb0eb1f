package com.daldevo.jokes

import db.f_2
import overlay.OverlayType
import app.sound.SoundResource
import util.VisibilityState

/**
 * Bundles every output of the joke overlay; meterAngleFromVote pairs a meter angle with a Long.
 */
data class JokeSessionOverlayViewModelOutputs(val animateIn: f_2<VisibilityState>, val animateOut: f_2<VisibilityState>, val comedianLocation: f_2<String>, val comedianName: f_2<String>, val contestantTipDenominationAmount: f_2<String>, val meterAngle: f_2<Float>, val meterAngleFromVote: f_2<Pair<Float, Long>>, val playHapticFeedback: f_2<Long>, val playSoundEffect: f_2<SoundResource>, val progressBarMax: f_2<Int>, val progressBarProgress: f_2<Int>, val sendJokeMessage: f_2<Unit>, val sessionTimeLeft: f_2<String>, val showOverlayType: f_2<OverlayType.Immediate>, val showTipButton: f_2<Unit>)
