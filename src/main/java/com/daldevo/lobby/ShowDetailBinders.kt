package com.daldevo.lobby

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * Lets the show detail's text binders, which take any CharSequence, subscribe to String streams.
 */
internal fun Flowable<String>.subscribe(binder: (CharSequence) -> Unit): Disposable = subscribe { binder(it) }
