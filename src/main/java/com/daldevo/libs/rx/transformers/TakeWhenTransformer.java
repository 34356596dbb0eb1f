package com.daldevo.libs.rx.transformers;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

/**
 * Emits the latest value of the source each time {@code when} emits.
 */
public final class TakeWhenTransformer<S, T> implements FlowableTransformer<S, S> {

    private Flowable<T> when;

    public TakeWhenTransformer(final Flowable<T> when) {
      this.when = when;
    }

    @Override
    public Publisher<S> apply(final Flowable<S> takeFrom) {
      // Notifier items that arrive before the first source value are dropped. Repeated notifiers
      // emit the same latest value again.
      return when.withLatestFrom(takeFrom, (b, t) -> t);
    }
  }
