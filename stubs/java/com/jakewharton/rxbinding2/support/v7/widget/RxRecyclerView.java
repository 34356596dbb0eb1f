package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.Observable;

/**
 * Stand-in for rxbinding-recyclerview-v7 2.2.0 RxRecyclerView: the served aar binds the old
 * support-library RecyclerView; this one binds the androidx RecyclerView the app uses.
 */
public final class RxRecyclerView {
  private RxRecyclerView() {}

  /** Emits an event for each scroll of the view. */
  public static Observable<RecyclerViewScrollEvent> scrollEvents(final RecyclerView view) {
    return Observable.create(emitter -> {
      final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          emitter.onNext(RecyclerViewScrollEvent.create(recyclerView, dx, dy));
        }
      };
      emitter.setCancellable(() -> view.removeOnScrollListener(listener));
      view.addOnScrollListener(listener);
    });
  }
}
