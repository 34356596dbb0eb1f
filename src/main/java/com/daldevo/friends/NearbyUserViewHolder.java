/*
 * A list row showing a nearby user's avatar, username and four friendship buttons. bind reads a
 * Pair of user and FriendshipStatus, loads the avatar and sets the name. It shows the buttons for
 * that status and points each one's click at a FriendUpdate for the user's id, sent to the
 * listener. The Inputs interface routes both this listener and the nearby package's
 * FriendActionListener into a single nearbyActionButtonClicked method.
 */
package com.daldevo.friends;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldevo.model.FriendUpdate;
import com.daldevo.model.FriendshipStatus;
import com.daldevo.model.NearbyUser;
import com.daldevo.model.friends.FriendRequestAction;
import app.viewholder.BaseViewHolder;

import app.di.ApplicationComponentHolder;

import app.util.Preconditions;

public final class NearbyUserViewHolder extends BaseViewHolder {
  /**
   * Receives every button tap from this row as a FriendUpdate.
   */
  private final ActionListener listener;

  Button acceptButton;
  Button addButton;
  ImageView avatarImageView;
  ViewGroup cancelButton;
  Button requestedButton;
  TextView usernameTextView;

  NearbyUserViewHolder(View view, ActionListener listener) {
    super(view);
    this.listener = listener;
    // Runs after super so the button and text fields are set before any bind call.
    ButterKnife.bind(this, view);
  }

  @Override public void bind(Object object, int position) {
    Preconditions.checkNotNull(object);
    // The cast is unchecked: an item that is not a Pair fails here, while a Pair holding other
    // types fails when first or second is assigned below.
    @SuppressWarnings("unchecked") Pair<NearbyUser, FriendshipStatus> pair =
        (Pair<NearbyUser, FriendshipStatus>) object;
    NearbyUser user = pair.first;
    FriendshipStatus status = pair.second;
    // Read once so each click lambda keeps this row's id. A recycled row gets new listeners on its
    // next bind.
    long userId = user.userId();

    ApplicationComponentHolder.getComponent()
        .imageLoader()
        .load(user.avatarUrl())
        .into(avatarImageView);
    usernameTextView.setText(user.username());
    updateButtons(status);
    // Listeners go on all four buttons regardless of status; an INVISIBLE button receives no taps,
    // so only the ones shown can fire.
    acceptButton.setOnClickListener(v -> listener.onAction(new FriendUpdate.AcceptRequest(userId)));
    addButton.setOnClickListener(v -> listener.onAction(new FriendUpdate.AddFriend(userId)));
    cancelButton.setOnClickListener(v -> listener.onAction(new FriendUpdate.RejectRequest(userId)));
    requestedButton.setOnClickListener(v -> listener.onAction(new FriendUpdate.RemoveRequest(userId)));
  }

  private void updateButtons(FriendshipStatus status) {
    // Mapping: NOT_FRIENDS shows add; PENDING_TO shows requested; PENDING_FROM shows accept and
    // cancel; FRIENDS shows none. Any other status changes nothing, leaving whatever a recycled
    // row last showed, and a null status throws in the switch.
    switch (status) {
      case NOT_FRIENDS:
        // INVISIBLE keeps each hidden button's space, so the row layout does not shift between
        // statuses.
        acceptButton.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.INVISIBLE);
        requestedButton.setVisibility(View.INVISIBLE);
        break;
      case PENDING_TO:
        acceptButton.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.INVISIBLE);
        requestedButton.setVisibility(View.VISIBLE);
        break;
      case PENDING_FROM:
        acceptButton.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        requestedButton.setVisibility(View.INVISIBLE);
        break;
      case FRIENDS:
        acceptButton.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.INVISIBLE);
        requestedButton.setVisibility(View.INVISIBLE);
        break;
    }
  }

  public interface ActionListener {
    void onAction(FriendUpdate nearbyUser);
  }

  /**
   * The older view models' name for a friend button tap.
   */
  public interface Inputs extends ActionListener, com.daldevo.nearby.NearbyUserViewHolder.FriendActionListener {
    void nearbyActionButtonClicked(FriendUpdate update);
    /**
     * A tap from this holder's listener is passed straight to nearbyActionButtonClicked.
     */
    @Override default void onAction(FriendUpdate update) { nearbyActionButtonClicked(update); }
    /** The same tap from the discover list's nearby rows, as the matching FriendUpdate. */
    @Override default void onFriendAction(FriendRequestAction action) {
      // AcceptPending maps to AcceptRequest, AddFriend to AddFriend, RejectPending to
      // RejectRequest and RemoveRequest to RemoveRequest, each keeping the user id. Any other
      // action, or null, fails every instanceof and is dropped without a call.
      if (action instanceof FriendRequestAction.AcceptPending) {
        nearbyActionButtonClicked(new FriendUpdate.AcceptRequest(((FriendRequestAction.AcceptPending) action).getUserId()));
      } else if (action instanceof FriendRequestAction.AddFriend) {
        nearbyActionButtonClicked(new FriendUpdate.AddFriend(((FriendRequestAction.AddFriend) action).getUserId()));
      } else if (action instanceof FriendRequestAction.RejectPending) {
        nearbyActionButtonClicked(new FriendUpdate.RejectRequest(((FriendRequestAction.RejectPending) action).getUserId()));
      } else if (action instanceof FriendRequestAction.RemoveRequest) {
        nearbyActionButtonClicked(new FriendUpdate.RemoveRequest(((FriendRequestAction.RemoveRequest) action).getUserId()));
      }
    }
  }
}
