/*
 * Broadcasts cashout completion as a stream; because a BehaviorProcessor replays its latest item,
 * late subscribers still receive the last completion.
 */
package com.daldevo.cashout

import com.daldevo.libs.rx.RxNotification

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

class CashoutDispatcher {
    private val processor: BehaviorProcessor<RxNotification> = BehaviorProcessor.create()

    fun cashoutCompleted() {
        processor.onNext(RxNotification.INSTANCE)
    }

    fun get(): Flowable<RxNotification> {
        return processor
    }
}
