/*
 * Holds the discover-people screen's views together with the injected session, image loader and
 * strings, and exposes the few view changes callers need: an error message, the empty state and
 * the return of the connect button after an upload. Several methods are extra names that forward
 * to the same work.
 */
package com.daldevo.friends;

import com.daldevo.hq.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import app.config.UserCache;

import app.di.UserComponentHolder;

import javax.inject.Inject;

import app.localization.StringResources;

import app.util.NameFormatter;

public final class DiscoverPeopleViewHost {
    @BindView(R.id.button_cancel_search) Button cancelSearchButton;
    @BindView(R.id.connect_address_book) Button connectAddressBookButton;
    @BindView(R.id.avatar) ImageView emptyStateAvatarImageView;
    @BindView(R.id.connect_contacts_progress_bar) ProgressBar progressBar;
    @BindView(R.id.discover_people_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.search_users_edit_text) EditText searchUsersEditText;
    @BindView(R.id.discover_people_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_state_view_group) ViewGroup emptyStateViewGroup;
    private final ViewGroup rootView;

    @Inject UserCache userSession;
    @Inject Picasso picasso;
    @Inject StringResources stringResolver;
    // Set by the older graph's injector (DiscoverPeopleViewHost_MembersInjector), which passes its
    // UserRepository.
    com.daldevo.libs.strings.HQStrings strings;
    com.daldevo.common.BaseCachingRepository<com.daldevo.model.HQUser> userRepository;

    DiscoverPeopleViewHost(ViewGroup view) {
        // Injection runs before the views are bound, and the root view is kept as the Snackbar
        // anchor.
        UserComponentHolder.getComponent().inject(this);
        ButterKnife.bind(this, view);
        rootView = view;
    }

    public void showError(Object errorPayload) {
        // The payload is not read; every error shows the same message for the short duration, -1
        // being Snackbar.LENGTH_SHORT.
        Snackbar.make(rootView, stringResolver.didntWork(), -1).show();
    }

    public void setEmptyStateVisible(boolean visible) {
        if (visible) {
            // The current user's avatar is loaded only when its URL has text; otherwise the image
            // keeps what it had.
            String avatarUrl = userSession.getCurrentUser().getAvatarUrl();
            if (NameFormatter.hasText(avatarUrl))
                picasso.load(avatarUrl).into(emptyStateAvatarImageView);
            // The empty group and the list swap visibility; INVISIBLE keeps both laid out, so
            // neither shifts the other.
            emptyStateViewGroup.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
        else {
            // Hiding swaps back; any avatar already loaded stays in the image.
            emptyStateViewGroup.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    // The names DiscoverPeopleFragment and DiscoverPeopleActivity call these by.
    public void contactUploadFailed(Object errorPayload) { showError(errorPayload); hideConnectProgress(); }
    /** The contacts upload ended: the Connect button comes back in place of its spinner. */
    public void hideConnectProgress() { connectAddressBookButton.setVisibility(View.VISIBLE); progressBar.setVisibility(View.GONE); }
    /**
     * Both names forward to setEmptyStateVisible.
     */
    public void showEmptyState(boolean visible) { setEmptyStateVisible(visible); }
    public void shouldShowEmptyState(boolean visible) { setEmptyStateVisible(visible); }
}
