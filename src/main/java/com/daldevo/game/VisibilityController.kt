package com.daldevo.game

import app.rx.timerUnit
import app.util.Milliseconds
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

/**
 * Emits on [visibilityChanges] once visibility has stayed on for two seconds.
 */
open class VisibilityController() {
  /**
   * Emits after two seconds of visibility; turning visibility off cancels the pending emission.
   * Shared among subscribers.
   */
  val visibilityChanges: Flowable<Unit>

  /** Visibility updates pushed through [setVisibility]. */
  private val visibilitySubject = PublishProcessor.create<Boolean>()

  /**
   * switchMap drops the pending timer on each new value. A true followed by a false within two
   * seconds emits nothing, and a repeated true restarts the wait.
   */
  init {
    visibilityChanges = visibilitySubject
        .switchMap { isWatching ->
          if (isWatching)
            timerUnit(Milliseconds(2000L), Schedulers.computation())
          else
            Flowable.never<Unit>()
        }
        .share()
  }

  /** Pushes the current visibility. */
  fun setVisibility(isWatching: Boolean) = visibilitySubject.onNext(isWatching)
}
