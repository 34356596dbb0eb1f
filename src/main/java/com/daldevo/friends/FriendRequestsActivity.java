/*
 * Shows friend requests in a pull-to-refresh list. onCreate builds a FriendRequestsViewModel that
 * also serves as each row's FriendRequestListener, and sends swipe gestures to it as refreshes.
 * The view model's request list and loading flag flow back, on the main thread, into the adapter
 * and the refresh spinner.
 */
package com.daldevo.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;

import com.daldevo.adapters.SectionedAdapter;
import com.daldevo.hq.R;
import com.daldevo.model.FriendRequest;

import app.di.ActivityComponent;
import app.di.BaseInjectedActivity;

import java.util.List;

import app.viewholder.BaseViewHolder;

public final class FriendRequestsActivity extends BaseInjectedActivity<ActivityComponent> {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

    public static void start(Context context) {
        // Opens the screen from any context; it takes no extras.
        context.startActivity(new Intent(context, FriendRequestsActivity.class));
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_recycler_view);
        // The layout must be set before ButterKnife.bind, which looks up the two views in it.
        ButterKnife.bind(this);

        FriendRequestsViewModel viewModel = new FriendRequestsViewModel();
        // The view model is passed as the listener, so accept, cancel and user taps go straight to
        // it.
        FriendRequestAdapter adapter = new FriendRequestAdapter(viewModel);

        // A vertical linear layout, one request per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Inputs
        RxSwipeRefreshLayout.refreshes(swipeRefreshLayout).subscribe(viewModel.requests::refresh);
        // Outputs
        viewModel.requestsSource
                .friendRequests()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(adapter::setRequests);

        // The loading flag drives the spinner, so it stops once a refresh ends; like the list
        // output, it passes through bindToLifecycle and is moved to the main thread.
        viewModel.requestsSource
                .requestsLoading()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(swipeRefreshLayout::setRefreshing);
    }

    /**
     * Shows every request in one section; each row uses friend_request_view and a
     * FriendRequestViewHolder, so both overrides ignore the position and layout they receive.
     */
    final class FriendRequestAdapter extends SectionedAdapter {

        private final FriendRequestViewHolder.FriendRequestListener listener;

        FriendRequestAdapter(FriendRequestViewHolder.FriendRequestListener listener) {
            this.listener = listener;
        }

        private void setRequests(List<FriendRequest> requests) {
            // Each update replaces the whole list: the old section is cleared and the new list
            // becomes section 0.
            clearSections();
            addSection(requests);
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder createViewHolder(int layout, View itemView) {
            return new FriendRequestViewHolder(itemView, listener);
        }

        @Override
        protected int resolveLayout(SectionPosition position) {
            return R.layout.friend_request_view;
        }
    }
}
