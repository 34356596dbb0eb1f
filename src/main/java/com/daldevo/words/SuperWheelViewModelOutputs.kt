/*
 * Bundles the output streams that drive a wheel screen, one Flowable per effect. They cover
 * rotation and spinning, item animations, text and visibility changes, sounds, modal dismissal,
 * and outgoing spin messages.
 */
package com.daldevo.words

import io.reactivex.Flowable
import app.sound.SoundResource
import app.util.VisibilityState

data class SuperWheelViewModelOutputs(
    val animateSelectedItem: Flowable<WheelItem.LetterPack>,
    val animateWheelDown: Flowable<Unit>,
    val animateWheelRotationToAngle: Flowable<Float>,
    val crossFadeTitleTextView: Flowable<String>,
    val dismissModal: Flowable<Unit>,
    val fadeOutWheelItemAtIndex: Flowable<Int>,
    val playSoundResource: Flowable<SoundResource>,
    val recreateWheel: Flowable<List<WheelItem>>,
    val sendSpinSocketMessage: Flowable<Spin>,
    val setChangeWheelButtonText: Flowable<String>,
    val setChangeWheelContainerVisibility: Flowable<VisibilityState>,
    val setSuperSpinCountText: Flowable<String>,
    val setWheelRotation: Flowable<Float>,
    val spinWheelWithVelocity: Flowable<Float>
)
