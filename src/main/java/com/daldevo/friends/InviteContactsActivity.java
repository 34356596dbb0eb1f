/*
 * Shows the address-book contacts list with pull-to-refresh and paging. onCreate feeds view events
 * into a FriendSuggestionsViewModel, renders its contact list and loading state in the adapter and
 * spinner, and routes the streams of a FriendsPresenter to the injected FriendActionLauncher.
 * onStart then asks the view model to reload each time the screen becomes visible.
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
import com.daldevo.model.friends.AddressBookContact;

import java.util.List;

import javax.inject.Inject;

public final class InviteContactsActivity extends BaseInjectedActivity<ActivityComponent> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    FriendActionLauncher contactsHandler;

    @Inject
    FriendsAnalytics friendsService;

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteContactsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in onCreate and read in onStart, so onCreate must have run first.
     */
    private FriendSuggestionsViewModel contactsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view);
        ButterKnife.bind(this);
        friendsService.trackNonPlayerContactsListOpened();

        contactsViewModel = new FriendSuggestionsViewModel();
        FriendsPresenter presenter = new FriendsPresenter();
        InviteContactsAdapter adapter = new InviteContactsAdapter(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The refresh gesture and near-end scrolling are the two inputs into the view model; these
        // two subscriptions are not passed through bindToLifecycle.
        RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                .subscribe(contactsViewModel.viewActions::onItemAccepted);

        RecyclerViewPaging.nearEndScrollEvents(recyclerView)
                .subscribe(event -> contactsViewModel.viewActions.onRefresh());

        // Each output stream below is bound to the lifecycle and observed on the main thread
        // because its consumer touches views; each emitted contact list replaces the adapter's
        // content.
        contactsViewModel.dataSource.getFriends()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(adapter::updateItems);

        contactsViewModel.dataSource.getLoadingState()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(swipeRefreshLayout::setRefreshing);

        // The presenter is also the adapter's FriendActions, so every row holds it; its requests
        // stream goes to showAddFriendAction and its contactRequests stream to
        // showRemoveFriendAction.
        presenter.streams.requests()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(contactsHandler::showAddFriendAction);

        presenter.streams.contactRequests()
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(contactsHandler::showRemoveFriendAction);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so returning to the screen triggers another
        // load.
        contactsViewModel.reload();
    }

    @Override
    protected void onComponentReady(ActivityComponent component) {
        // Fills the two @Inject fields, contactsHandler and friendsService, from the activity
        // component.
        component.inject(this);
    }

    /**
     * Single-section adapter of AddressBookContact rows; every row uses invite_contact_view and an
     * InviteContactViewHolder sharing the one FriendActions instance.
     */
    public static class InviteContactsAdapter extends SectionedAdapter {

        private final FriendActions contactStore;

        InviteContactsAdapter(FriendActions contactStore) {
            this.contactStore = contactStore;
        }

        @Override
        public BaseViewHolder createViewHolder(int viewType, View v) {
            return new InviteContactViewHolder(v, contactStore);
        }

        @Override
        protected int resolveLayout(SectionPosition position) {
            return R.layout.invite_contact_view;
        }

        /**
         * Replaces rather than appends: a list of 3 followed by a list of 5 leaves 5 rows, not 8,
         * and redraws the whole list.
         */
        void updateItems(List<AddressBookContact> items) {
            clearSections();
            addSection(items);
            notifyDataSetChanged();
        }
    }
}
