/*
 * Drives the profile modal: a view inflated once in the constructor, then added to or removed from
 * parentView over a shared backdrop. show attaches it and pops it in; hide slides it out, fades
 * the backdrop and detaches it after the animation; isShown asks the view tree rather than keeping
 * a flag. bindFriendState sets the request button's label from a friendship status.
 */
package com.daldevo.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.NullChecks;
import app.util.TextViewAnimations;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.model.FriendshipStatus;

/**
 * Profile Modal View Host is a host for all the interaction related to the {@link R.layout#modal_profile}.
 * It is inflated once and then added/removed depending on visibility.
 */
public final class ProfileModalViewHost {

    @BindView(R.id.modal_profile_avatar)
    ImageView avatar;
    @BindView(R.id.modal_profile_balance)
    TextView balanceTextView;
    @BindView(R.id.modal_profile_close_view)
    ViewGroup closeView;
    @BindView(R.id.modal_profile_button)
    Button friendRequestButton;
    @BindView(R.id.modal_profile_games)
    TextView gamesTextView;
    @BindView(R.id.modal_profile_high_score)
    TextView highScoreTextView;
    @BindView(R.id.modal_profile_menu_view)
    ViewGroup modalMenuView;
    @BindView(R.id.modal_profile_stats)
    ViewGroup statsViewGroup;
    @BindView(R.id.modal_profile_username)
    TextView username;
    @BindView(R.id.modal_profile_wins)
    TextView winsTextView;

    private final View backdropView;
    private final View modalView;
    private final ViewGroup parentView;

    ProfileModalViewHost(ViewGroup parentView, View backdropView, Context context) {
        // attachToRoot is false so the modal gets parentView's layout params without being
        // attached; it joins the tree only in show.
        modalView = LayoutInflater.from(context).inflate(R.layout.modal_profile, parentView, false);
        // Views are bound inside the inflated modal, not the parent.
        ButterKnife.bind(this, modalView);
        this.parentView = parentView;
        this.backdropView = backdropView;
        closeView.setOnClickListener(v -> hide());
        backdropView.setOnClickListener(v -> hide());
    }

    void hide() {
        // The slide-out covers the parent's full height over 200 ms, the same delay used for
        // removal below, so changing one means changing the other.
        modalView.startAnimation(TextViewAnimations.INSTANCE.createSlideOut(parentView.getHeight(), 200L));
        backdropView.startAnimation(TextViewAnimations.INSTANCE.createDefaultFadeOut());
        // Remove the modal once the animation has ended
        parentView.postDelayed(() -> parentView.removeView(modalView), 200L);
        backdropView.setVisibility(View.INVISIBLE);
    }

    boolean isShown() {
        // True from show until the delayed removal runs, including the 200 ms slide-out, because
        // it looks up modal_profile_layout under parentView.
        return NullChecks.isNotNull(parentView.findViewById(R.id.modal_profile_layout));
    }

    void bindFriendState(FriendshipStatus friendshipStatus) {
        // A status with no case here leaves the button's previous text.
        switch (friendshipStatus) {
            case FRIENDS: {
                friendRequestButton.setText(R.string.Friends);
                break;
            }

            case NOT_FRIENDS: {
                friendRequestButton.setText(R.string.Add_friend);
                break;
            }

            case PENDING_FROM: {
                friendRequestButton.setText(R.string.Accept);
                break;
            }

            case PENDING_TO: {
                friendRequestButton.setText(R.string.Requested);
                break;
            }
        }
    }

    void show() {
        backdropView.setVisibility(View.VISIBLE);
        // Precondition: the modal must be detached, since addView throws for a view that already
        // has a parent, so show must not run before hide's delayed removal.
        parentView.addView(modalView);
        modalView.startAnimation(TextViewAnimations.INSTANCE.createPopIn());
    }

    // The names DiscoverPeopleFragment and DiscoverPeopleActivity call these by.
    void setFriendRequestButton(FriendshipStatus friendshipStatus) { bindFriendState(friendshipStatus); }
    /**
     * Converts by constant name, so each FriendStatus name must also be a FriendshipStatus
     * constant or valueOf throws IllegalArgumentException.
     */
    void setFriendRequestButton(com.daldevo.model.FriendStatus status) { bindFriendState(FriendshipStatus.valueOf(status.name())); }
    boolean profileModalIsShown() { return isShown(); }
    void showProfileModalView() { show(); }
    void dismissModalView() { hide(); }
}
