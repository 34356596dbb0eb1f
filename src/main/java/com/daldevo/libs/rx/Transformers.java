/*
 * Static factories for the FlowableTransformers in the transformers package, so a chain can write
 * compose(Transformers.takeWhen(x)). Each call returns a new transformer instance, and the source
 * type S is inferred from where the result is used.
 */
package com.daldevo.libs.rx;

import com.daldevo.libs.rx.transformers.CombineLatestPairTransformer;
import com.daldevo.libs.rx.transformers.ErrorsTransformer;
import com.daldevo.libs.rx.transformers.RxNotificationTransformer;
import com.daldevo.libs.rx.transformers.TakePairWhenTransformer;
import com.daldevo.libs.rx.transformers.TakeWhenTransformer;
import com.daldevo.libs.rx.transformers.ValuesTransformer;

import io.reactivex.Flowable;

public final class Transformers {

  /**
   * Pairs each source value with the latest value of secondary$ once both have emitted.
   */
  public static <S, T> CombineLatestPairTransformer<S, T> combineLatestPair(final Flowable<T> secondary$) {
    return new CombineLatestPairTransformer<S, T>(secondary$);
  }

  public static <T> ErrorsTransformer<T> errors() {
    return new ErrorsTransformer<T>();
  }

  public static <S> RxNotificationTransformer<S> toNotification() {
    return new RxNotificationTransformer<S>();
  }

  /**
   * Emits (latest source value, trigger value) on each notifier$ emission, whereas takeWhen emits
   * only the source value.
   */
  public static <S, T> TakePairWhenTransformer<S, T> takePairWhen(final Flowable<T> notifier$) {
    return new TakePairWhenTransformer<S, T>(notifier$);
  }

  public static <S, T> TakeWhenTransformer<S, T> takeWhen(final Flowable<T> notifier$) {
    return new TakeWhenTransformer<S, T>(notifier$);
  }

  public static <T> ValuesTransformer<T> values() {
    return new ValuesTransformer<T>();
  }
}
