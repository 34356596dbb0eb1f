/*
 * Bundles the streams a wheel view model emits: rotation angles, spin velocity, sounds and chosen
 * items.
 */
package com.daldevo.words

import app.sound.SoundResource
import io.reactivex.Flowable

/**
 * Type A sets one item type for both selection streams.
 */
data class BaseWheelViewModelOutputs<A>(
    val animateWheelRotationToAngle: Flowable<Float>,
    val finishedSelectingItem: Flowable<A>,
    val playSoundResource: Flowable<SoundResource>,
    val setWheelRotation: Flowable<Float>,
    val spinningSelectedItem: Flowable<A>,
    val spinWheelWithVelocity: Flowable<Float>,
)
