/*
 * Turns a RecyclerView's scroll events into a stream that fires when the last visible item gets
 * near the end of the list.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import app.rx.FlowableOperators;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public abstract class RecyclerViewPaging {

    public static Flowable<Object> nearEndScrollEvents(RecyclerView recyclerView) {

        // Layout managers that are not a LinearLayoutManager or subclass are dropped, and bursts
        // within 100 ms collapse to the last event. share lets both branches below use one scroll
        // subscription.
        Flowable<LinearLayoutManager> linearLayoutManagerEvents = RxRecyclerView.scrollEvents(recyclerView)
                .toFlowable(BackpressureStrategy.BUFFER)
                .map(RecyclerViewScrollEvent::view)
                .map(RecyclerView::getLayoutManager)
                .ofType(LinearLayoutManager.class)
                .debounce(100, TimeUnit.MILLISECONDS)
                .share();

        // emits once the second value comes within 5 of the first one
        return Flowable.combineLatest(linearLayoutManagerEvents.map(RecyclerView.LayoutManager::getItemCount).distinctUntilChanged(),
                linearLayoutManagerEvents.map(LinearLayoutManager::findLastVisibleItemPosition).distinctUntilChanged(),
                Pair::new)
                .filter((pair) -> pair.getSecond() > pair.getFirst() - 5)
                .compose(FlowableOperators.emptySingle());
    }
}
