/*
 * Extracts errors from a materialized stream: onError Notifications pass and are mapped to their
 * Throwable, while onNext and onComplete Notifications are dropped.
 */
package com.daldevo.libs.rx.transformers;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Notification;

public final class ErrorsTransformer<T> implements FlowableTransformer<Notification<T>, Throwable> {

    @Override
    public Flowable<Throwable> apply(final Flowable<Notification<T>> notification$) {
      return notification$.filter(Notification::isOnError)
          .map(Notification::getError);
    }
  }
