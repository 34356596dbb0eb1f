/*
 * Relays cashout submit requests as a stream. Because a BehaviorProcessor backs it, a new
 * subscriber at once receives the latest submit, if one has happened.
 */
package com.daldevo.cashout

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject

internal class CashoutSubmitSignal @Inject constructor() {
  private val submitProcessor = BehaviorProcessor.create<Unit>()

  fun submit() = submitProcessor.onNext(Unit)
  fun getSubmitEvents(): Flowable<Unit> = submitProcessor
}
