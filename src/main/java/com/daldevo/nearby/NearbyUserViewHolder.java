/*
 * Row view for one nearby user. bind takes a Pair of NearbyUser and FriendshipStatus, loads the
 * avatar and name, shows the buttons that fit the status, and turns each click into a
 * FriendRequestAction for the listener. NearbyView extends FriendActionListener, so
 * NearbyViewModel can act as that listener and feed the actions into its friend update stream.
 */
package com.daldevo.nearby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewholder.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.model.FriendshipStatus;
import com.daldevo.model.NearbyUser;
import com.daldevo.model.friends.FriendRequestAction;

import app.di.ApplicationComponentHolder;

import kotlin.Pair;

import app.util.Preconditions;

public final class NearbyUserViewHolder extends BaseViewHolder {
  private final FriendActionListener listener;

  public interface FriendActionListener {
    void onFriendAction(FriendRequestAction action);
  }

  @BindView(R.id.nearby_accept_button) Button acceptButton;
  @BindView(R.id.nearby_add_button) Button addButton;
  @BindView(R.id.nearby_avatar) ImageView avatarImageView;
  /**
   * Declared as a ViewGroup rather than a Button; click listeners work on any View.
   */
  @BindView(R.id.nearby_cancel_button) ViewGroup cancelButton;
  @BindView(R.id.nearby_requested_button) Button requestedButton;
  @BindView(R.id.nearby_username) TextView usernameTextView;

  public NearbyUserViewHolder(final View itemView, FriendActionListener listener) {
    super(itemView);
    this.listener = listener;
    // Fills the six @BindView fields from itemView; bind reads them, so this must run first.
    ButterKnife.bind(this, itemView);
  }

  /**
   * Each case sets all four buttons, so a recycled row never keeps the previous user's buttons,
   * and INVISIBLE keeps their layout space. Example: PENDING_FROM shows only accept and cancel,
   * and FRIENDS hides all four.
   */
  private void updateActionButtons(final FriendshipStatus status) {
    switch (status) {
      case NOT_FRIENDS:
        acceptButton.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.INVISIBLE);
        requestedButton.setVisibility(View.INVISIBLE);
        break;
      case PENDING_FROM:
        acceptButton.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        requestedButton.setVisibility(View.INVISIBLE);
        break;
      case PENDING_TO:
        acceptButton.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.INVISIBLE);
        requestedButton.setVisibility(View.VISIBLE);
        break;
      case FRIENDS:
        acceptButton.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.INVISIBLE);
        requestedButton.setVisibility(View.INVISIBLE);
        break;
      default:
        break;
    }
  }

  @Override
  public void bind(final Object item, int position) {
    Preconditions.unsafeCast(item);
    // An item that is not a Pair throws ClassCastException here.
    final Pair<NearbyUser, FriendshipStatus> pair = (Pair<NearbyUser, FriendshipStatus>) item;
    final NearbyUser user = pair.getFirst();
    final FriendshipStatus status = pair.getSecond();
    // Read once so the click lambdas below capture this user's id and not a later one.
    final long userId = user.userId();

    ApplicationComponentHolder.getComponent().imageLoader()
        .load(user.avatarUrl()).into(avatarImageView);

    usernameTextView.setText(user.username());
    updateActionButtons(status);

    // Listeners are replaced on every bind. Accept sends AcceptPending, add sends AddFriend,
    // cancel sends RejectPending and requested sends RemoveRequest, each for this userId.
    acceptButton.setOnClickListener(l -> listener.onFriendAction(new FriendRequestAction.AcceptPending(userId)));
    addButton.setOnClickListener(l -> listener.onFriendAction(new FriendRequestAction.AddFriend(userId)));
    cancelButton.setOnClickListener(l -> listener.onFriendAction(new FriendRequestAction.RejectPending(userId)));
    requestedButton.setOnClickListener(l -> listener.onFriendAction(new FriendRequestAction.RemoveRequest(userId)));
  }
}
