/*
 * Pairs the source with secondary$ via combineLatest: once both have emitted, each new value on
 * either side emits a Pair of the source's latest value (first) and the latest value of secondary$
 * (second).
 */
package com.daldevo.libs.rx.transformers;

import android.util.Pair;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

public final class CombineLatestPairTransformer<S, T> implements FlowableTransformer<S, Pair<S, T>> {

  private final Flowable<T> secondary$;

  public CombineLatestPairTransformer(final Flowable<T> secondary$) {
    this.secondary$ = secondary$;
  }

  @Override
  public Publisher<Pair<S, T>> apply(final Flowable<S> flowable$) {
    return Flowable.combineLatest(flowable$, secondary$, Pair::new);
  }
}
