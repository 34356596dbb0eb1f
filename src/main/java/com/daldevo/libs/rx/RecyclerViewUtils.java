/*
 * Turns a RecyclerView's scroll events into a signal that fires when the last visible item gets
 * near the end of the list. One shared, debounced layout-manager stream feeds two deduplicated
 * streams, item count and last visible position, which are then recombined and filtered.
 */
package com.daldevo.libs.rx;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Pair;

import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public abstract class RecyclerViewUtils {

  /**
   * @return emits when rv is scrolled near the bottom
   */
  public static Flowable<Object> scrolledNearBottom(RecyclerView rv) {
    // Only a LinearLayoutManager passes ofType, so a view with any other manager yields no events;
    // debounce waits for 100 ms without scrolling.
    final Flowable<LinearLayoutManager> lm$ = RxRecyclerView.scrollEvents(rv)
        .toFlowable(BackpressureStrategy.BUFFER)
        .map(RecyclerViewScrollEvent::view)
        .map(RecyclerView::getLayoutManager)
        .ofType(LinearLayoutManager.class)
        .debounce(100, TimeUnit.MILLISECONDS)
        .share();
    final Flowable<Integer> itemCount$ = lm$.map(LinearLayoutManager::getItemCount)
        .distinctUntilChanged();
    final Flowable<Integer> lastItemPosition$ = lm$
        .map(LinearLayoutManager::findLastVisibleItemPosition)
        .distinctUntilChanged();
    // E.g. with count 20, a last position of 16 passes (16 > 15) but 15 does not; count 0 with no
    // visible item (-1) also passes.
    return Flowable.combineLatest(itemCount$, lastItemPosition$, Pair::create)
        .filter(pair -> pair.second > pair.first - 5) // fewer than 5 items left below the last visible one
        .<Object>map(pair -> RxNotification.INSTANCE);
  }
}
