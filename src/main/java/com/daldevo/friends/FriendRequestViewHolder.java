/*
 * Shows one incoming friend request: the requester's avatar and name, an accept button and a
 * cancel view, each tap sent to a FriendRequestListener with the requester's user id. Both the
 * discover-people list and the friend-requests screen use it, and Delegate lets objects that have
 * the older method names act as that listener.
 */
package com.daldevo.friends;

import com.daldevo.hq.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendUser;
import com.daldevo.model.PartialUser;

import app.di.ApplicationComponentHolder;

import app.util.Preconditions;

import app.viewholder.BaseViewHolder;

public final class FriendRequestViewHolder extends BaseViewHolder {
    @BindView(R.id.button_accept_request) Button acceptRequestButton;
    @BindView(R.id.friend_request_avatar) ImageView avatarImageView;
    @BindView(R.id.button_cancel_request) FrameLayout cancelRequestView;
    @BindView(R.id.friend_request_username) TextView nameTextView;

    public interface FriendRequestListener {
        void onUserClicked(PartialUser user);
        void onAcceptRequest(long userId);
        void onCancelRequest(long userId);
    }

    /**
     * The older view models' names for the three FriendRequestListener callbacks.
     */
    public interface Delegate extends FriendRequestListener {
        void partialUserClicked(PartialUser user);
        void acceptFriendRequestClicked(long userId);
        void rejectFriendRequestClicked(long userId);
        /**
         * Each default forwards a new callback to its older name, so implementing the three older
         * methods is enough.
         */
        @Override default void onUserClicked(PartialUser user) { partialUserClicked(user); }
        @Override default void onAcceptRequest(long userId) { acceptFriendRequestClicked(userId); }
        @Override default void onCancelRequest(long userId) { rejectFriendRequestClicked(userId); }
    }

    private final FriendRequestListener listener;

    FriendRequestViewHolder(View itemView, FriendRequestListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void bind(Object target, int position) {
        Preconditions.unsafeCast(target);
        FriendRequest friendRequest = (FriendRequest) target;
        FriendUser requestingUser = friendRequest.getRequestingUser();
        // The id is read once so both button lambdas report this binding's request even after the
        // holder is rebound.
        final long userId = requestingUser.getUserId();
        acceptRequestButton.setOnClickListener(v -> listener.onAcceptRequest(userId));
        cancelRequestView.setOnClickListener(v -> listener.onCancelRequest(userId));
        // The avatar loads through the application component's Picasso.
        ApplicationComponentHolder.getComponent().picasso().load(requestingUser.getAvatarUrl()).into(avatarImageView);
        nameTextView.setText(requestingUser.getUsername());
        // A row tap builds a PartialUser from the requester's avatar URL, username and id, the
        // same type a friends row sends.
        view().setOnClickListener(v -> listener.onUserClicked(new PartialUser(requestingUser.getAvatarUrl(), requestingUser.getUsername(), requestingUser.getUserId())));
    }
}
