/*
 * Maps every source value to RxNotification.INSTANCE and leaves the source's timing, completion
 * and errors unchanged, so downstream learns only that an emission happened.
 */
package com.daldevo.libs.rx.transformers;

import com.daldevo.libs.rx.RxNotification;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

public class RxNotificationTransformer<S> implements FlowableTransformer<S, RxNotification> {

    @Override
    public Publisher<RxNotification> apply(final Flowable<S> flowable$) {
      return flowable$.map(v -> RxNotification.INSTANCE);
    }
  }
