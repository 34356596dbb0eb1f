package com.daldevo.words

import app.sound.SoundResource
import db.f_2

/**
 * A is the item type, so both selection outputs emit the same type.
 */
data class BaseWheelViewModelOutputs<A>(
    val animateWheelRotationToAngle: f_2<Float>,
    val finishedSelectingItem: f_2<A>,
    val playSoundResource: f_2<SoundResource>,
    val setWheelRotation: f_2<Float>,
    val spinningSelectedItem: f_2<A>,
    val spinWheelWithVelocity: f_2<Float>,
)
