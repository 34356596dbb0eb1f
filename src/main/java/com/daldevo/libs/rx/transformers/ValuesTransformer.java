package com.daldevo.libs.rx.transformers;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Notification;

/** Keeps the values of onNext notifications, the counterpart of {@link ErrorsTransformer}. */
public final class ValuesTransformer<T> implements FlowableTransformer<Notification<T>, T> {

    @Override
    public Flowable<T> apply(final Flowable<Notification<T>> notification$) {
      return notification$.filter(Notification::isOnNext).map(Notification::getValue);
    }
  }
