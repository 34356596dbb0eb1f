/*
 * Shows up to three friend avatars plus a "+N" overflow label. addFriend fills the first avatar
 * slot that is not VISIBLE and records which user id sits there; once all three are taken, it
 * counts the friend as overflow instead. removeFriend hides the slot holding that id, or else
 * lowers the overflow count, and clear resets every slot and counter. Slot occupancy is read from
 * each ImageView's visibility rather than kept separately, so slot state and view state cannot
 * drift apart. The constructor binds the views under root, so all five ids must exist in that
 * layout.
 */
package com.daldevo.friends;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;

import app.di.ApplicationComponentHolder;

import java.util.ArrayList;

public final class FriendsFacepileViewHost {
  private final Context context;

  @BindView(R.id.friends_facepile_container)
  public ViewGroup friendsContainer;
  @BindView(R.id.friends_facepile_avatar_1)
  ImageView friendsAvatar1;
  @BindView(R.id.friends_facepile_avatar_2)
  ImageView friendsAvatar2;
  @BindView(R.id.friends_facepile_avatar_3)
  ImageView friendsAvatar3;
  @BindView(R.id.friends_facepile_count)
  TextView friendsCountTextView;

  /**
   * -1 marks an empty slot, but an id is only compared while its avatar is VISIBLE, so a stale id
   * in a hidden slot never matches.
   */
  private long avatar1UserId = -1;
  private long avatar2UserId = -1;
  private long avatar3UserId = -1;

  /**
   * Holds every added id in insertion order, including overflow ones; removeFriend uses it to
   * ignore ids that were never added.
   */
  private ArrayList<Long> friendIds = new ArrayList<>();
  private int overflowCount = 0;
  /**
   * Counts adds minus removals and never goes below zero; hasCapacity compares against it.
   */
  private int friendCount = 0;

  public FriendsFacepileViewHost(View root, Context context) {
    ButterKnife.bind(this, root);
    this.context = context;
  }

  /**
   * Making the avatar VISIBLE is what marks the slot as taken for the next addFriend.
   */
  private void loadAvatar(String avatarUrl, ImageView avatar) {
    avatar.setVisibility(View.VISIBLE);
    ApplicationComponentHolder.getComponent().picasso().load(avatarUrl).into(avatar);
  }

  /**
   * Cancelling the pending Picasso request stops a late download from filling a slot that was just
   * cleared.
   */
  private void clearAvatar(ImageView avatar) {
    avatar.setVisibility(View.GONE);
    ApplicationComponentHolder.getComponent().picasso().cancelRequest(avatar);
  }

  /**
   * Example: after three adds fill slots 1 to 3, a fourth and a fifth add raise overflowCount to 2
   * and show the Plus_number text with 2. If removeFriend later hides slot 2 as INVISIBLE, the
   * next add refills slot 2 instead of overflowing.
   */
  public void addFriend(String avatarUrl, long userId) {
    friendsContainer.setVisibility(View.VISIBLE);
    if (friendsAvatar1.getVisibility() != View.VISIBLE) {
      loadAvatar(avatarUrl, friendsAvatar1);
      avatar1UserId = userId;
    } else if (friendsAvatar2.getVisibility() != View.VISIBLE) {
      loadAvatar(avatarUrl, friendsAvatar2);
      avatar2UserId = userId;
    } else if (friendsAvatar3.getVisibility() != View.VISIBLE) {
      loadAvatar(avatarUrl, friendsAvatar3);
      avatar3UserId = userId;
    } else {
      overflowCount++;
      friendsCountTextView.setVisibility(View.VISIBLE);
      friendsCountTextView.setText(context.getString(R.string.Plus_number, overflowCount));
    }
    friendIds.add(userId);
    friendCount++;
  }

  /**
   * Example: with 3 friends shown and stillInCount 5, this returns true, so more may be added.
   */
  public boolean hasCapacity(long stillInCount) {
    return friendCount < stillInCount;
  }


  public void removeFriend(String avatarUrl, long userId) {
    if (!friendIds.contains(userId)) {
      // This user was not considered a friend, so our view does not remove them.
      return;
    }

    // The boxed long selects ArrayList.remove(Object), so the first matching id is removed, not an
    // index.
    friendIds.remove(userId);

    // If the id sits in no visible slot, it must have been counted as overflow, so the else branch
    // lowers overflowCount and hides the label when it reaches 0.
    if (friendsAvatar1.getVisibility() == View.VISIBLE && avatar1UserId == userId) {
      friendsAvatar1.setVisibility(View.INVISIBLE);
      avatar1UserId = -1;
    } else if (friendsAvatar2.getVisibility() == View.VISIBLE && avatar2UserId == userId) {
      friendsAvatar2.setVisibility(View.INVISIBLE);
      avatar2UserId = -1;
    } else if (friendsAvatar3.getVisibility() == View.VISIBLE && avatar3UserId == userId) {
      friendsAvatar3.setVisibility(View.INVISIBLE);
      avatar3UserId = -1;
    } else {
      if (overflowCount > 0) {
        overflowCount--;
      }
      if (overflowCount == 0) {
        friendsCountTextView.setVisibility(View.INVISIBLE);
      } else {
        friendsCountTextView.setText(context.getString(R.string.Plus_number, overflowCount));
      }
    }
    if (friendCount > 0) {
      friendCount--;
    }
  }

  /**
   * Slots become GONE here but INVISIBLE in removeFriend. Either way addFriend sees them as free,
   * and the stored slot ids are overwritten on the next fill.
   */
  public void clear() {
    clearAvatar(friendsAvatar1);
    clearAvatar(friendsAvatar2);
    clearAvatar(friendsAvatar3);
    friendsCountTextView.setVisibility(View.GONE);
    overflowCount = 0;
    friendCount = 0;
    friendIds.clear();
  }
}
