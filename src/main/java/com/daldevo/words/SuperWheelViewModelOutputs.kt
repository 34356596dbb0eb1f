package com.daldevo.words

import db.f_2
import app.sound.SoundResource
import app.util.VisibilityState

/**
 * Groups every output the wheel screen acts on. Each field's type argument is the value sent with
 * that output, or Unit when none is sent.
 */
data class SuperWheelViewModelOutputs(
    val animateSelectedItem: f_2<WheelItem.LetterPack>,
    val animateWheelDown: f_2<Unit>,
    val animateWheelRotationToAngle: f_2<Float>,
    val crossFadeTitleTextView: f_2<String>,
    val dismissModal: f_2<Unit>,
    val fadeOutWheelItemAtIndex: f_2<Int>,
    val playSoundResource: f_2<SoundResource>,
    val recreateWheel: f_2<List<WheelItem>>,
    val sendSpinSocketMessage: f_2<Spin>,
    val setChangeWheelButtonText: f_2<String>,
    val setChangeWheelContainerVisibility: f_2<VisibilityState>,
    val setSuperSpinCountText: f_2<String>,
    val setWheelRotation: f_2<Float>,
    val spinWheelWithVelocity: f_2<Float>
)
