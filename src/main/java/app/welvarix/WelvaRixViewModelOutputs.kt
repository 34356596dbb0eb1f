package app.welvarix

import app.sound.SoundResource
import io.reactivex.Observable

/**
 * The visibility outputs carry View visibility constants, and setBoxImage carries drawable
 * resource ids.
 */
data class WelvaRixViewModelOutputs(
    val animateBox: Observable<Unit>,
    val animateEmpty: Observable<Unit>,
    val animateGift: Observable<Unit>,
    val dismissModal: Observable<Unit>,
    val playSound: Observable<SoundResource>,
    val setBoxImage: Observable<Int>,
    val setButtonText: Observable<String>,
    val setButtonVisibility: Observable<Int>,
    val setGiftText: Observable<String>,
    val setGiftViewProperties: Observable<WelvaRixStyle>,
    val setGiftVisibility: Observable<Int>,
    val setMessage: Observable<String>,
    val showModal: Observable<Unit>
)
