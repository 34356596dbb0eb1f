package com.jakewharton.rxbinding2.support.v4.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import io.reactivex.Observable;

/**
 * Stand-in for rxbinding-support-v4 2.2.0 RxSwipeRefreshLayout: the served aar binds the old
 * support-library SwipeRefreshLayout; this one binds the androidx one the app uses.
 */
public final class RxSwipeRefreshLayout {
  private RxSwipeRefreshLayout() {}

  /** Emits each time the user pulls to refresh. */
  public static Observable<Object> refreshes(final SwipeRefreshLayout view) {
    return Observable.create(emitter -> {
      view.setOnRefreshListener(() -> emitter.onNext(new Object()));
      emitter.setCancellable(() -> view.setOnRefreshListener(null));
    });
  }
}
