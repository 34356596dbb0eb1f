package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import app.raltefen.FlowableOperators;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public abstract class RecyclerViewPaging {

    /**
     * The filter is strict: with a first value of 50, a second value of 46 passes and 45 does not.
     */
    public static Flowable<Object> nearEndScrollEvents(RecyclerView recyclerView) {

        // BUFFER keeps every scroll event instead of dropping them when downstream is slower.
        Flowable<LinearLayoutManager> linearLayoutManagerEvents = RxRecyclerView.a(recyclerView)
                .d0(BackpressureStrategy.BUFFER)
                .y0(RecyclerViewScrollEvent::d)
                .y0(RecyclerView::getLayoutManager)
                .J0(LinearLayoutManager.class)
                .G(100, TimeUnit.MILLISECONDS)
                .e1();

        // emits once the second value comes within 5 of the first one
        return Flowable.s(linearLayoutManagerEvents.y0(RecyclerView.LayoutManager::Z).R(),
                linearLayoutManagerEvents.y0(LinearLayoutManager::e2).R(),
                Pair::new)
                .e0((pair) -> pair.f() > pair.c() - 5)
                .w(FlowableOperators.transformer());
    }
}
