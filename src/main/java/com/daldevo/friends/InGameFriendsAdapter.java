/*
 * Shows the in-game friends screen as one list split into ten fixed sections. Nearby people come
 * first (0–1), then friend requests (2–3), friend titles (4–5), friends (6) and other viewers
 * (8–9). Each take method replaces one or two sections by index, then redraws the whole list.
 * resolveLayout picks a row layout from the item's type. createViewHolder maps that layout to a
 * holder, handing each holder the callbacks it needs.
 */
package com.daldevo.friends;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.adapters.SectionedAdapter;
import com.daldevo.hq.R;
import com.daldevo.injection.AppObjectGraph;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendStatus;
import com.daldevo.model.PartialUser;
import com.daldevo.model.ViewerUpdateUser;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.ViewerCountFormatter;
import app.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class InGameFriendsAdapter extends SectionedAdapter {

  /**
   * Passed to each active-friend row so its wave button can report the tapped user id.
   */
  private final ActiveFriendsViewHolder.Inputs activeFriendsInputs;
  private final FriendRequestViewHolder.Delegate delegate;
  private final NearbyUserViewHolder.Inputs nearbyInputs;

  InGameFriendsAdapter(ActiveFriendsViewHolder.Inputs activeFriendsInputs,
                       FriendRequestViewHolder.Delegate delegate,
                       NearbyUserViewHolder.Inputs nearbyInputs) {
    this.activeFriendsInputs = activeFriendsInputs;
    this.delegate = delegate;
    this.nearbyInputs = nearbyInputs;

    // Creates every slot up front, in index order, so later setSection calls by fixed index have a
    // section to replace. The index sets the order on screen.
    insertSection(0, emptyList());
    insertSection(1, emptyList());
    insertSection(2, emptyList());
    insertSection(3, emptyList());
    insertSection(4, emptyList());
    insertSection(5, emptyList());
    insertSection(6, emptyList());
    insertSection(7, emptyList());
    insertSection(8, emptyList());
    insertSection(9, emptyList());
  }

  /**
   * Order matters: nearby rows are Pair<PartialUser, FriendStatus>, caught by the Pair check.
   * Plain PartialUser items from the viewers section fall through to the other-viewers layout, and
   * unknown types go to the superclass.
   */
  @Override protected int resolveLayout(SectionPosition sectionRow) {
    Object object = getItemAt(sectionRow);
    if (object instanceof SectionTitle) {
      return R.layout.friends_section_title_view;
    } else if (object instanceof FriendRequest) {
      return R.layout.friend_request_view;
    } else if (object instanceof Pair) {
      return R.layout.nearby_user_view;
    } else if (object instanceof PartialUser) {
      return R.layout.friends_other_viewers_view;
    } else if (object instanceof ViewerUpdateUser) {
      return R.layout.friends_user_view;
    } else {
      return super.resolveLayout(sectionRow);
    }
  }

  /**
   * Any layout without its own case, including friends_other_viewers_view, gets an
   * OtherViewersViewHolder.
   */
  @Override public BaseViewHolder createViewHolder(int layout, View view) {
    switch (layout) {
      case R.layout.friend_request_view:
        return new FriendRequestViewHolder(view, delegate);
      case R.layout.friends_section_title_view:
        return new SectionTitleViewHolder(view);
      case R.layout.friends_user_view:
        return new ActiveFriendsViewHolder(view, activeFriendsInputs);
      case R.layout.nearby_user_view:
        return new NearbyUserViewHolder(view, nearbyInputs);
      default:
        return new OtherViewersViewHolder(view);
    }
  }

  /**
   * Replaces section 6 wholesale. notifyDataSetChanged rebinds every visible row rather than
   * animating single changes.
   */
  void takeFriends(List<ViewerUpdateUser> users) {
    setSection(6, users);
    notifyDataSetChanged();
  }

  void showInactiveFriendsTitle(boolean show) {
    // Title id 3 makes the holder show the fixed Friends string, so the quantity 0 is never read.
    setSection(5, show ? singletonList(new SectionTitle(3, 0))
            : Collections.<Object>emptyList());
    notifyDataSetChanged();
  }

  /**
   * first decides whether the title shows and second gives its number; unboxing a null in either
   * throws NullPointerException. takeFriendsStillInCount also writes section 4, so whichever of
   * the two ran last sets the title.
   */
  void takeFriendsCount(Pair<Boolean, Integer> friendsCount) {
    setSection(4, friendsCount.first
        ? singletonList(new SectionTitle(2, friendsCount.second))
        : Collections.<Object>emptyList());
    notifyDataSetChanged();
  }

  void takeFriendsStillInCount(Pair<Boolean, Integer> friendsCount) {
    setSection(4, friendsCount.first
        ? singletonList(new SectionTitle(4, friendsCount.second))
        : Collections.<Object>emptyList());
    notifyDataSetChanged();
  }

  /**
   * The count comes from pair.second, not from the list size. For example, second 12 with five
   * requests listed shows a title reading 12 above five rows. A count of 0 hides the title but
   * still sets the rows.
   */
  void takeFriendRequests(Pair<List<FriendRequest>, Integer> pair) {
    int count = pair.second;
    setSection(2, count > 0
        ? singletonList(new SectionTitle(1, count))
        : Collections.<Object>emptyList());
    setSection(3, pair.first);
    notifyDataSetChanged();
  }

  /**
   * The count is the list size, so an empty list clears both the title (section 0) and the rows
   * (section 1).
   */
  void takeNearbyUserStatusPairs(List<Pair<PartialUser, FriendStatus>> users) {
    int count = users.size();
    setSection(0, count > 0
        ? singletonList(new SectionTitle(0, count))
        : Collections.<Object>emptyList());
    setSection(1, users);
    notifyDataSetChanged();
  }

  void takeOtherViewers(List<PartialUser> users) {
    setSection(9, users);
    notifyDataSetChanged();
  }

  /**
   * Writes section 8, as takeViewersStillInCount does. This one hides the title when count is 0 or
   * less, while that one always shows it, even at 0.
   */
  void takeViewersCount(int count) {
    setSection(8, count > 0
        ? singletonList(new SectionTitle(5, count))
        : Collections.<Object>emptyList());
    notifyDataSetChanged();
  }

  void takeViewersStillInCount(int count) {
    setSection(8, singletonList(
        new SectionTitle(6, count)
    ));
    notifyDataSetChanged();
  }

  final class SectionTitleViewHolder extends BaseViewHolder {

    @BindView(R.id.discover_people_section_divider) View dividerView;
    @BindView(R.id.discover_people_section_text_view) TextView sectionTextView;

    @BindColor(R.color.correct_green)        int greenColor;
    @BindColor(R.color.hq_turquoise)         int hqTurquoiseColor;
    @BindColor(R.color.hq_purple)            int purpleColor;
    @BindColor(R.color.hq_red)               int redColor;

    SectionTitleViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * The divider is shown for every title. Id 3 shows fixed text in green. Id 1 is requests
     * (red), 2 friends (green), 4 friends still in (green), 5 other viewers (purple) and 0 nearby
     * (turquoise); any other id, such as 6, is other viewers still in (purple).
     */
    @Override public void bind(Object data, int position) {
      SectionTitle sectionTitle = ObjectUtils.cast(data);
      dividerView.setVisibility(View.VISIBLE);

      if (sectionTitle.id == 3) {
        sectionTextView.setText(R.string.Friends);
        sectionTextView.setTextColor(greenColor);
      } else {
        int plurals;
        int textColor;

        switch (sectionTitle.id) {
          case 1:
            plurals = R.plurals.Friend_requests;
            textColor = redColor;
            break;
          case 2:
            plurals = R.plurals.Number_of_friends;
            textColor = greenColor;
            break;
          case 4:
            plurals = R.plurals.Number_of_friends_still_in;
            textColor = greenColor;
            break;
          case 5:
            plurals = R.plurals.Other_viewers;
            textColor = purpleColor;
            break;
          case 0:
            plurals = R.plurals.people_nearby;
            textColor = hqTurquoiseColor;
            break;
          default:
            plurals = R.plurals.Other_viewers_still_in;
            textColor = purpleColor;
            break;
        }

        // The quantity selects the plural form under the device locale's rules.
        // ViewerCountFormatter.format supplies the number shown in the text.
        sectionTextView.setText(context().getResources().getQuantityString(plurals,
                sectionTitle.quantity, ViewerCountFormatter.format(sectionTitle.quantity)));
        sectionTextView.setTextColor(textColor);
      }
    }
  }

  static final class OtherViewersViewHolder extends BaseViewHolder {

    @BindView(R.id.avatar) ImageView avatarImageView;
    @BindView(R.id.username) TextView usernameTextView;

    OtherViewersViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Picasso loads the avatar from its URL into the image view; each bind starts a load for the
     * current row's user.
     */
    @Override public void bind(Object data, int position) {
      PartialUser otherViewer = ObjectUtils.cast(data);
      AppObjectGraph.get().getPicasso()
          .load(otherViewer.getAvatarUrl())
          .into(avatarImageView);
      usernameTextView.setText(otherViewer.getUsername());
    }
  }

  public static final class ActiveFriendsViewHolder extends BaseViewHolder {

    @BindView(R.id.search_result_avatar) ImageView avatarImageView;
    @BindView(R.id.search_result_username) TextView usernameTextView;
    @BindView(R.id.viewer_state) View viewerState;
    @BindView(R.id.wave_button) TextView waveButton;

    @BindColor(R.color.correct_green) int greenColor;
    @BindColor(R.color.text_primary) int textPrimaryColor;
    @BindColor(R.color.text_body_secondary) int textSecondaryColor;
    @BindColor(R.color.white_alpha_20) int whiteAlpha20Color;

    final Inputs inputs;

    ActiveFriendsViewHolder(View itemView, Inputs inputs) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      this.inputs = inputs;
    }

    /**
     * A playing user gets the viewer-state marker. A user not in game gets a 20% white filter on
     * the avatar, secondary text and a wave button that sends its user id to inputs. The else
     * branch undoes all three, because a recycled holder would otherwise keep the previous row's
     * dimming and button.
     */
    @Override public void bind(Object data, int position) {
      final ViewerUpdateUser viewerUpdateUser = ObjectUtils.cast(data);
      AppObjectGraph.get().getPicasso()
          .load(viewerUpdateUser.avatarUrl())
          .into(avatarImageView);
      usernameTextView.setText(viewerUpdateUser.username());
      viewerState.setVisibility(viewerUpdateUser.isPlaying() ? View.VISIBLE : View.GONE);
      if (viewerUpdateUser.isNotInGame()) {
        avatarImageView.setColorFilter(whiteAlpha20Color);
        usernameTextView.setTextColor(textSecondaryColor);
        waveButton.setText("\uD83D\uDC4B"); // Waving hand symbol
        waveButton.setVisibility(View.VISIBLE);
        waveButton.setOnClickListener(v ->
          inputs.waveButtonClicked(viewerUpdateUser.userId())
        );
      } else {
        avatarImageView.setColorFilter(null);
        usernameTextView.setTextColor(textPrimaryColor);
        waveButton.setVisibility(View.GONE);
      }
    }

    /**
     * The caller supplies this callback when it builds the adapter; each row invokes it with the
     * id of the user whose wave button was tapped.
     */
    public interface Inputs {
      void waveButtonClicked(long userId);
    }
  }
}
