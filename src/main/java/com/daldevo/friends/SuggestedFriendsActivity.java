/*
 * Shows suggested friends with pull-to-refresh and paging. onCreate feeds refresh gestures and
 * near-end scrolling into a SuggestedFriendsViewModel, renders its list, drives the spinner from
 * its permissionGranted stream, and hands a FriendsPresenter to the adapter as every row's action
 * listener. The presenter's refreshes loop back into the view model as requests for more, and
 * onStart asks for a refresh on each start.
 */
package com.daldevo.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ActivityComponent;
import app.di.BaseInjectedActivity;
import app.util.RecyclerViewPaging;
import app.viewholder.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;

import com.daldevo.adapters.SectionedAdapter;
import com.daldevo.hq.R;
import com.daldevo.model.SuggestedFriend;

import java.util.List;

import javax.inject.Inject;

public final class SuggestedFriendsActivity extends BaseInjectedActivity<ActivityComponent> {

    public static void start(Context context) {
        Intent intent = new Intent(context, SuggestedFriendsActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    FriendsAnalytics friendsService;

    /**
     * Created in onCreate and read in onStart, so onCreate must run first.
     */
    private SuggestedFriendsViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view);
        ButterKnife.bind(this);
        friendsService.trackPlayerContactsListOpened();

        presenter = new SuggestedFriendsViewModel();
        FriendsPresenter friendsPresenter = new FriendsPresenter();
        // The FriendsPresenter is passed where a SuggestedFriendActionListener is expected, so
        // send and cancel taps from every row reach it.
        SuggestedFriendsAdapter adapter = new SuggestedFriendsAdapter(friendsPresenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                .subscribe(event -> presenter.callbacks.requestRefresh());

        RecyclerViewPaging.nearEndScrollEvents(recyclerView)
                .subscribe(requestMore -> presenter.callbacks.requestSuggestions());

        // Output streams are bound to the lifecycle and observed on the main thread since their
        // consumers touch views; each emitted list replaces the adapter's rows.
        presenter.streams.suggestedFriends()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(adapter::updateItems);

        // A true value shows the spinner and false hides it.
        presenter.streams.permissionGranted()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(swipeRefreshLayout::setRefreshing);

        // Subscribed with no consumer, which keeps the stream subscribed until the lifecycle ends
        // without acting on its items.
        friendsPresenter.streams.suggestions()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
        // Each refresh from the presenter becomes a request for more suggestions in the view
        // model.
        friendsPresenter.streams.refreshes()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(unit -> presenter.callbacks.requestMore());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen refreshes the list.
        presenter.onRefreshRequested();
    }

    @Override
    protected void onComponentReady(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Single-section adapter of SuggestedFriend rows using suggested_friend_view; all holders
     * share the one listener.
     */
    public static class SuggestedFriendsAdapter extends SectionedAdapter {

        private final SuggestedFriendViewHolder.SuggestedFriendActionListener listener;

        SuggestedFriendsAdapter(SuggestedFriendViewHolder.SuggestedFriendActionListener listener) {
            this.listener = listener;
        }

        @Override
        public BaseViewHolder createViewHolder(int viewType, View v) {
            return new SuggestedFriendViewHolder(v, listener);
        }

        @Override
        protected int resolveLayout(SectionPosition position) {
            return R.layout.suggested_friend_view;
        }

        /**
         * Replaces rather than appends: 10 rows followed by a list of 4 leaves 4 rows.
         */
        void updateItems(List<SuggestedFriend> items) {
            clearSections();
            addSection(items);
            notifyDataSetChanged();
        }
    }
}
