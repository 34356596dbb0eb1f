/*
 * Drives the in-game drawer list as ten sections of a SectionedAdapter, addressed by fixed index.
 * Each setter replaces one or two sections and then calls notifyDataSetChanged. Title sections
 * hold one IntPair: first chooses the text and color in SectionTitleViewHolder, and second is the
 * count shown. Item sections hold FriendRequest, kotlin Pair (nearby users), ViewerUpdate or
 * PartialUser objects. resolveLayout maps an item's class to a layout, and createViewHolder maps
 * that layout to a holder.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CompactNumberFormatter;
import app.util.Preconditions;
import app.viewholder.BaseViewHolder;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.adapters.SectionedAdapter;
import com.daldevo.hq.R;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendshipStatus;
import com.daldevo.model.NearbyUser;
import com.daldevo.model.PartialUser;
import com.daldevo.model.ViewerUpdate;
import com.daldevo.nearby.NearbyUserViewHolder;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public class InGameDrawerAdapter extends SectionedAdapter {

  private final ActiveFriendsViewHolder.Inputs activeFriendsListener;
  private final NearbyUserViewHolder.FriendActionListener nearbyUserListener;
  private final FriendRequestViewHolder.FriendRequestListener friendRequestListener;
  private final Picasso picasso;

  /**
   * Inserting sections 0 through 9 in turn sets the positions the setters below address. Every
   * section starts empty, so nothing renders until a setter fills it.
   */
  InGameDrawerAdapter(
      ActiveFriendsViewHolder.Inputs activeFriendsListener,
      FriendRequestViewHolder.FriendRequestListener friendRequestListener,
      NearbyUserViewHolder.FriendActionListener nearbyUserListener,
      Picasso picasso) {
    this.activeFriendsListener = activeFriendsListener;
    this.friendRequestListener = friendRequestListener;
    this.nearbyUserListener = nearbyUserListener;
    this.picasso = picasso;
    insertSection(0, Collections.emptyList()); // 0: Nearby User Section Title
    insertSection(1, Collections.emptyList()); // 1: Nearby Users
    insertSection(2, Collections.emptyList()); // 2: Friend Request Section Title
    insertSection(3, Collections.emptyList()); // 3: Friend Requests
    insertSection(4, Collections.emptyList()); // 4: Active Friends Section Title
    insertSection(5, Collections.emptyList()); // 5: Friends Section Header
    insertSection(6, Collections.emptyList()); // 6: Active Friends
    insertSection(7, Collections.emptyList());
    insertSection(8, Collections.emptyList()); // 8: Other Viewers Section Header
    insertSection(9, Collections.emptyList()); // 9: Other Viewers
  }

  /**
   * The item's class, not its section, selects the layout. For example, a Pair<NearbyUser,
   * FriendshipStatus> from section 1 gets nearby_user_view, and an item of no listed class falls
   * through to the base adapter.
   */
  @Override protected int resolveLayout(SectionPosition position) {
    Object item = getItemAt(position);
    if (item instanceof IntPair) {
      return R.layout.friends_section_title_view;
    } else if (item instanceof FriendRequest) {
      return R.layout.friend_request_view;
    } else if (item instanceof Pair) {
      return R.layout.nearby_user_view;
    } else if (item instanceof PartialUser) {
      return R.layout.friends_other_viewers_view;
    } else if (item instanceof ViewerUpdate) {
      return R.layout.friends_user_view;
    }
    return super.resolveLayout(position);
  }

  /**
   * friends_other_viewers_view has no case of its own and, like any other unlisted layout, ends up
   * with OtherViewersViewHolder.
   */
  @Override public BaseViewHolder createViewHolder(int layoutId, View view) {
    switch (layoutId) {
      case R.layout.friends_section_title_view:
        return new SectionTitleViewHolder(view);
      case R.layout.friends_user_view:
        return new ActiveFriendsViewHolder(view, activeFriendsListener);
      case R.layout.nearby_user_view:
        return new NearbyUserViewHolder(view, nearbyUserListener);
      case R.layout.friend_request_view:
        return new FriendRequestViewHolder(view, friendRequestListener);
      default:
        return new OtherViewersViewHolder(view, picasso);
    }
  }

  /**
   * Kind 3 makes the title show the fixed Friends string, so the 0 count is never read.
   */
  void setFriendsTitleVisible(boolean isVisible) {
    setSection(5, isVisible ? Collections.singletonList(new IntPair(3, 0)) :
        Collections.emptyList());
    notifyDataSetChanged();
  }

  /**
   * The title count comes from the pair's second value, not the list size. Example: (2 requests,
   * 5) yields IntPair(1, 5), a red title for 5 requests above 2 rows. A count of 0 removes the
   * title.
   */
  void setFriendRequests(Pair<List<FriendRequest>, Integer> requests) {
    int numRequests = requests.getSecond();
    setSection(2, numRequests > 0 ? Collections.singletonList(new IntPair(1, numRequests)) :
        Collections.emptyList());
    setSection(3, requests.getFirst());
    notifyDataSetChanged();
  }

  void setActiveFriends(List<ViewerUpdate> friends) {
    setSection(6, friends);
    notifyDataSetChanged();
  }

  /**
   * This and setFriendsStillInCount both write section 4, so the last emission decides between
   * kind 2 (friend count) and kind 4 (still in). A false first value empties the title.
   */
  void setFriendsCount(Pair<Boolean, Integer> friendsViewerCount) {
    setSection(4, friendsViewerCount.getFirst()? Collections.singletonList(new IntPair(2,
        friendsViewerCount.getSecond())) : Collections.emptyList());
    notifyDataSetChanged();
  }

  void setFriendsStillInCount(Pair<Boolean, Integer> friendsViewerCount) {
    setSection(4, friendsViewerCount.getFirst() ? Collections.singletonList(new IntPair(4,
        friendsViewerCount.getSecond())) : Collections.emptyList());
    notifyDataSetChanged();
  }

  /**
   * Here the title count is the list size: 3 users yield IntPair(0, 3), and an empty list hides
   * the title.
   */
  void setNearbyUsers(List<Pair<NearbyUser, FriendshipStatus>> nearbyUsers) {
    int numUsers = nearbyUsers.size();
    setSection(0, numUsers > 0 ? Collections.singletonList(new IntPair(0, numUsers)) :
        Collections.emptyList());
    setSection(1, nearbyUsers);
    notifyDataSetChanged();
  }

  void setOtherViewers(List<PartialUser> users) {
    setSection(9, users);
    notifyDataSetChanged();
  }

  /**
   * A count of 0 or less removes the title; otherwise kind 5 shows the other-viewers plural.
   */
  void setOtherViewersCount(int numUsers) {
    setSection(8, numUsers > 0 ? Collections.singletonList(new IntPair(5, numUsers)) :
        Collections.emptyList());
    notifyDataSetChanged();
  }

  /**
   * Shares section 8 with setOtherViewersCount, but always shows a title, even for a count of 0.
   */
  void setOtherViewersStillInCount(int numUsers) {
    setSection(8, Collections.singletonList(new IntPair(6, numUsers)));
    notifyDataSetChanged();
  }

  final class SectionTitleViewHolder extends BaseViewHolder {
    @BindColor(R.color.correct_green) int greenColor;
    @BindColor(R.color.hq_turquoise) int hqTurquoiseColor;
    @BindColor(R.color.hq_purple) int purpleColor;
    @BindColor(R.color.hq_red) int redColor;
    @BindView(R.id.discover_people_section_divider) View dividerView;
    @BindView(R.id.discover_people_section_text_view) TextView sectionTextView;

    SectionTitleViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    /**
     * The IntPair's first value picks the plural resource and color, and kind 3 returns early with
     * fixed text. Any kind above 5 falls to Other_viewers_still_in. For the plural, section.second
     * chooses the form while its compact-formatted value is the displayed argument.
     */
    @Override public void bind(Object data, int position) {
      Preconditions.unsafeCast(data);
      IntPair section = (IntPair) data;
      // Set on every bind, so a recycled row always shows its divider.
      dividerView.setVisibility(View.VISIBLE);
      int pluralId;
      int color;
      switch (section.first) {
        case 0:
          pluralId = R.plurals.people_nearby;
          color = hqTurquoiseColor;
          break;
        case 1:
          pluralId = R.plurals.Friend_requests;
          color = redColor;
          break;
        case 2:
          pluralId = R.plurals.Number_of_friends;
          color = greenColor;
          break;
        case 3:
          sectionTextView.setText(R.string.Friends);
          sectionTextView.setTextColor(greenColor);
          return;
        case 4:
          pluralId = R.plurals.Number_of_friends_still_in;
          color = greenColor;
          break;
        case 5:
          pluralId = R.plurals.Other_viewers;
          color = purpleColor;
          break;
        default:
          pluralId = R.plurals.Other_viewers_still_in;
          color = purpleColor;
          break;
      }
      sectionTextView.setText(getContext()
          .getResources()
          .getQuantityString(pluralId, section.second, CompactNumberFormatter.formatCompact(section.second)));
      sectionTextView.setTextColor(color);
    }
  }

  /**
   * Being static, it cannot reach the adapter's picasso field, so the adapter passes the instance
   * in through the constructor.
   */
  static final class OtherViewersViewHolder extends BaseViewHolder {
    @BindView(R.id.username) TextView usernameTextView;
    @BindView(R.id.avatar) ImageView avatarImageView;
    private final Picasso picasso;

    OtherViewersViewHolder(View view, Picasso picasso) {
      super(view);
      this.picasso = picasso;
      ButterKnife.bind(this, view);
    }

    @Override public void bind(Object data, int position) {
      Preconditions.unsafeCast(data);
      PartialUser partialUser = (PartialUser) data;
      // Picasso's into() on a recycled ImageView replaces any earlier pending load for that view.
      picasso.load(partialUser.getAvatarUrl()).into(avatarImageView);
      usernameTextView.setText(partialUser.getUsername());
    }
  }
}
