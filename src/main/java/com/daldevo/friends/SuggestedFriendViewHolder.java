/*
 * Row view for one suggested friend: name, avatar and a button that sends or cancels a friend
 * request. bind reads the row's pending state from PendingFriendRequests to label the button, and
 * each tap re-checks that state before calling the SuggestedFriendActionListener and flipping the
 * label. The nested Inputs interface maps the listener onto older method names.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.UserComponentHolder;
import app.util.NullChecks;
import app.util.Preconditions;
import app.viewholder.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.model.FriendUser;
import com.daldevo.model.SuggestedFriend;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SuggestedFriendViewHolder extends BaseViewHolder {

    @BindView(R.id.cta_button)
    Button actionButton;

    @BindView(R.id.contact_avatar)
    ImageView avatarImageView;

    @BindView(R.id.name)
    TextView nameTextView;

    @Inject
    Picasso picasso;

    @Inject
    PendingFriendRequests pendingRequests;

    // Set by the older graph's injector (SuggestedFriendViewHolder_MembersInjector).
    SuggestedFriendPreferences suggestedFriendPreferences;

    private final SuggestedFriendActionListener listener;

    SuggestedFriendViewHolder(View itemView, SuggestedFriendActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Fills picasso and pendingRequests from the user component; bind uses both, so this must
        // finish before the first bind.
        UserComponentHolder.getComponent().inject(this);
        this.listener = listener;
    }

    @Override
    public void bind(Object data, int position) {
        // The item must be a SuggestedFriend.
        SuggestedFriend friend = Preconditions.unsafeCast(data);
        nameTextView.setText(friend.getName());
        FriendUser partialUser = friend.getUser();
        // With no user, the avatar and click handler are cleared and the button shows its default text.
        if (NullChecks.isNotNull(partialUser)) {
            picasso.load(partialUser.getAvatarUrl())
                    .into(avatarImageView);

            long userId = partialUser.getUserId();
            if(pendingRequests.isPending(userId)) {
                actionButton.setText(R.string.Sent);
            } else {
                actionButton.setText(R.string.Add);
            }
            actionButton.setOnClickListener(v -> {
                // Rechecked at tap time rather than taken from the label, so a request changed
                // elsewhere since bind takes the right branch; the label flips at once without
                // waiting on the listener.
                if(pendingRequests.isPending(userId)) {
                    listener.cancelRequest(userId);
                    actionButton.setText(R.string.Add);
                } else {
                    listener.sendRequest(userId);
                    actionButton.setText(R.string.Sent);
                }
            });
        } else {
            // Cancelling the load and clearing the click listener keep a recycled row from showing
            // the previous user's avatar or acting on the previous user's id.
            picasso.cancelRequest(avatarImageView);
            avatarImageView.setImageDrawable(null);
            actionButton.setText(R.string.Add);
            actionButton.setOnClickListener(null);
        }
    }

    public interface SuggestedFriendActionListener {
        void sendRequest(long userId);
        void cancelRequest(long userId);
    }

    /**
     * The older view models' names for sending and cancelling a request.
     */
    public interface Inputs extends SuggestedFriendActionListener {
        void addButtonClicked(long userId);
        void removeFriendClicked(long userId);
        /**
         * For example, sendRequest(7) calls addButtonClicked(7) and cancelRequest(7) calls
         * removeFriendClicked(7).
         */
        @Override default void sendRequest(long userId) { addButtonClicked(userId); }
        @Override default void cancelRequest(long userId) { removeFriendClicked(userId); }
    }
}
