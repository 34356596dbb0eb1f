package app.rx

import io.reactivex.Flowable

// Forms of the stream helpers that the lobby streams call: a function form of onErrorEmpty and takeLatestFrom.

/** The stream given, ending quietly on an error. */
fun <A> onErrorEmpty(observable: Flowable<A>): Flowable<A> = observable.onErrorEmpty()

/** Each item of this stream is replaced by the latest value of other; items before other's first are dropped. */
fun <A, B> Flowable<A>.takeLatestFrom(other: Flowable<B>): Flowable<B> = withLatestValue(other)
