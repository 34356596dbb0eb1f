/*
 * Bundles the streams createOutputs returns, one per view action: the Unit streams trigger the
 * modal or an animation, the Int streams carry View visibility constants or drawable ids, and the
 * rest carry text, styles and sounds.
 */
package app.welvarix

import app.sound.SoundResource
import io.reactivex.Flowable

data class WelvaRixViewModelOutputs(
    val animateBox: Flowable<Unit>,
    val animateEmpty: Flowable<Unit>,
    val animateGift: Flowable<Unit>,
    val dismissModal: Flowable<Unit>,
    val playSound: Flowable<SoundResource>,
    val setBoxImage: Flowable<Int>,
    val setButtonText: Flowable<String>,
    val setButtonVisibility: Flowable<Int>,
    val setGiftText: Flowable<String>,
    val setGiftViewProperties: Flowable<WelvaRixStyle>,
    val setGiftVisibility: Flowable<Int>,
    val setMessage: Flowable<String>,
    val showModal: Flowable<Unit>
)
