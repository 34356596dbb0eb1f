package com.daldevo

import io.reactivex.Flowable
import javax.inject.Inject

/**
 * observeStart() hands out the subject itself, typed as Flowable, and signal() passes Unit to it.
 */
class StartSignal @Inject constructor() {

  private val startSubject = io.reactivex.processors.BehaviorProcessor.create<Unit>()

  fun observeStart(): Flowable<Unit> = startSubject

  fun signal() = startSubject.onNext(Unit)
}
