package com.daldevo.friends;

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

/**
 * Holds the discover-people screen's views and switches between the list and the empty state.
 */
public final class DiscoverPeopleViewHost {
    @BindView Button cancelSearchButton;
    @BindView Button connectAddressBookButton;
    @BindView ImageView emptyStateAvatarImageView;
    @BindView ProgressBar progressBar;
    @BindView RecyclerView recyclerView;
    @BindView EditText searchUsersEditText;
    @BindView SwipeRefreshLayout swipeRefreshLayout;
    @BindView ViewGroup emptyStateViewGroup;
    private final ViewGroup rootView;

    @Inject UserCache userSession;
    @Inject Picasso picasso;
    @Inject StringResources stringResolver;

    DiscoverPeopleViewHost(ViewGroup view) {
        // Injection runs before view binding, and the root view is kept for Snackbar anchoring.
        UserComponentHolder.getComponent().inject(this);
        ButterKnife.bind(this, view);
        rootView = view;
    }

    /**
     * The payload is ignored, so every error shows the same short message; -1 is
     * Snackbar.LENGTH_SHORT.
     */
    public void showError(Object errorPayload) {
        Snackbar.make(rootView, stringResolver.didntWork(), -1).t();
    }

    public void setEmptyStateVisible(boolean visible) {
        if (visible) {
            String avatarUrl = userSession.getCurrentUser().getAvatarUrl();
            // The avatar loads only when the URL has text; otherwise the image view keeps its
            // current content.
            if (NameFormatter.hasText(avatarUrl))
                picasso.load(avatarUrl).into(emptyStateAvatarImageView);
            emptyStateViewGroup.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the list keeps its layout space while hidden.
            recyclerView.setVisibility(View.INVISIBLE);
        }
        else {
            emptyStateViewGroup.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
