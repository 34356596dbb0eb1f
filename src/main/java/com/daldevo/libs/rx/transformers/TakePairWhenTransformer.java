/*
 * Each time when emits, emits a Pair of the source's latest value (first) and the trigger value
 * (second). Triggers that arrive before the source's first value are dropped, and source values
 * alone emit nothing.
 */
package com.daldevo.libs.rx.transformers;

import android.util.Pair;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

 /** Similar to [take when](TakeWhenTransformer.java) but returns pair */
public class TakePairWhenTransformer<S, T> implements FlowableTransformer<S, Pair<S, T>> {
    private final Flowable<T> when;

    public TakePairWhenTransformer(final Flowable<T> when) {
      this.when = when;
    }

    @Override
    public Flowable<Pair<S, T>> apply(final Flowable<S> flowable$) {
      return when.withLatestFrom(flowable$, (b, a) -> Pair.create(a, b));    }
  }
