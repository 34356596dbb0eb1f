/*
 * Groups the Flowable streams an overlay view model exposes during a joke session: animation
 * visibility, comedian details, tip amount, meter angle, progress bar, sound and haptic cues, time
 * left, and Unit signals to send a message or show the tip button.
 */
package com.daldevo.jokes

import io.reactivex.Flowable
import core.model.Delay as OverlayType
import app.sound.SoundResource
import app.util.VisibilityState

data class JokeSessionOverlayViewModelOutputs(val animateIn: Flowable<VisibilityState>, val animateOut: Flowable<VisibilityState>, val comedianLocation: Flowable<String>, val comedianName: Flowable<String>, val contestantTipDenominationAmount: Flowable<String>, val meterAngle: Flowable<Float>, val meterAngleFromVote: Flowable<Pair<Float, Long>>, val playHapticFeedback: Flowable<Long>, val playSoundEffect: Flowable<SoundResource>, val progressBarMax: Flowable<Int>, val progressBarProgress: Flowable<Int>, val sendJokeMessage: Flowable<Unit>, val sessionTimeLeft: Flowable<String>, val showOverlayType: Flowable<OverlayType.Immediate>, val showTipButton: Flowable<Unit>)
