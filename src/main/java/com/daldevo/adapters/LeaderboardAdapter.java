/*
 * Shows a leaderboard as three sections on top of SectionedAdapter: a period toggle row, a header
 * with the top three leaders, and one ranked row for each further leader. setLeaders rebuilds all
 * three sections from one list and redraws. resolveLayout maps a section to a layout id, and
 * createViewHolder receives that id back to pick the holder. Toggle clicks go straight to the
 * PeriodListener passed to the constructor, and the inner holders load avatars with the injected
 * Picasso.
 */
package com.daldevo.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.UserComponentHolder;
import app.util.NameFormatter;
import app.util.Preconditions;
import app.viewholder.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.model.Leader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

public final class LeaderboardAdapter extends SectionedAdapter {

  /**
   * Set by the UserComponentHolder injection in the constructor. The inner holders read it in
   * bind, so it must be set before the first row binds.
   */
  @Inject
  Picasso picasso;
  private ToggleButtonViewHolder.PeriodListener periodListener;

  public LeaderboardAdapter(ToggleButtonViewHolder.PeriodListener periodListener) {
    this.periodListener = periodListener;
    UserComponentHolder.getComponent().inject(this);
    // Three empty sections are created up front because setSection replaces by index and needs the
    // index to exist. Until setLeaders runs, the adapter reports zero items.
    insertSection(0, Collections.emptyList());
    insertSection(1, Collections.emptyList());
    insertSection(2, Collections.emptyList());
  }

  public void setLeaders(List<Leader> leaders) {
    // Section 0 holds the toggle row, section 1 the top three, section 2 the remaining leaders with their index.
    List<Object> weeklySection = Collections.singletonList(null);
    setSection(0, weeklySection);

    List<Object> topThree;

    // Only lists with more than three leaders get the header. With five leaders, section 1 holds
    // one item, the list of leaders 0 to 2, and section 2 holds leaders 3 and 4. With three or
    // fewer, the header is empty and every leader becomes a plain row.
    if (leaders.size() > 3) {
      topThree = Collections.singletonList(leaders.subList(0, 3));
    } else {
      topThree = Collections.emptyList();
    }

    setSection(1, topThree);

    List<Object> leaderObjects = new ArrayList<>();

    // Each row pairs a leader with its index in the full list, so ranks continue after the header.
    // With five leaders the rows carry 3 and 4; with two leaders they carry 0 and 1.
    int statingIndex = leaders.size() > 3 ? 3 : 0;

    for (int i = statingIndex; i < leaders.size(); i++) {
      leaderObjects.add(new Pair<>(leaders.get(i), i));
    }


    setSection(2, leaderObjects);

    notifyDataSetChanged();
  }

  @Override
  protected int resolveLayout(SectionPosition position) {
    if (position.getSection() == 0) {
      return R.layout.leaderboard_toggle_button_view;
    } else if (position.getSection() == 1) {
      return R.layout.leaderboard_top_three_view;
    } else if (position.getSection() == 2) {
      return R.layout.leaderboard_leader_view;
    } else {
      return R.layout.empty_view;
    }
  }

  @Override
  public BaseViewHolder createViewHolder(int layout, View view) {
    switch (layout) {
      case R.layout.leaderboard_top_three_view:
        return new TopThreeLeadersViewHolder(view);
      case R.layout.leaderboard_leader_view:
        return new LeaderboardViewHolder(view);
      case R.layout.leaderboard_toggle_button_view:
        return new ToggleButtonViewHolder(view, periodListener);
      default:
        break;
    }
    return super.createViewHolder(layout, view);
  }

  public static final class ToggleButtonViewHolder extends BaseViewHolder {

    @BindView(R.id.all_time_button)
    Button allTimeButton;

    @BindView(R.id.this_week_button)
    Button thisWeekButton;

    ToggleButtonViewHolder(View view, PeriodListener listener) {
      super(view);
      ButterKnife.bind(this, view);

      // "This week" starts selected. bind sets nothing, so a newly created holder shows this
      // default again whatever period was picked last.
      thisWeekButton.setSelected(true);

      allTimeButton.setOnClickListener(v -> {
        // Reports the choice with a fixed argument, 0 here and 1 for this week below. It then
        // flips both buttons' selected flags so exactly one stays selected.
        listener.selectAllTime(0);
        allTimeButton.setSelected(true);
        thisWeekButton.setSelected(false);
      });

      thisWeekButton.setOnClickListener(v -> {
        listener.selectThisWeek(1);
        allTimeButton.setSelected(false);
        thisWeekButton.setSelected(true);
      });
    }

    @Override
    public void bind(Object o, int position) {

    }

    public interface PeriodListener {

      void selectAllTime(int position);

      void selectThisWeek(int position);
    }
  }

  /**
   * An inner class, so bind can reach the adapter's picasso field.
   */
  public final class TopThreeLeadersViewHolder extends BaseViewHolder {

    @BindView(R.id.first_leader_balance)
    TextView firstLeaderBalanceTextView;

    @BindView(R.id.first_leader_image_view)
    ImageView firstLeaderImageView;

    @BindView(R.id.first_leader_username)
    TextView firstLeaderUsernameTextView;

    @BindView(R.id.second_leader_balance)
    TextView secondLeaderBalanceTextView;

    @BindView(R.id.second_leader_image_view)
    ImageView secondLeaderImageView;

    @BindView(R.id.second_leader_username)
    TextView secondLeaderUsernameTextView;

    @BindView(R.id.third_leader_balance)
    TextView thirdLeaderBalanceTextView;

    @BindView(R.id.third_leader_image_view)
    ImageView thirdLeaderImageView;

    @BindView(R.id.third_leader_username)
    TextView thirdLeaderUsernameTextView;

    TopThreeLeadersViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object o, int position) {
      Preconditions.unsafeCast(o);
      // setLeaders always stores exactly three leaders in this item, so indexes 0 to 2 exist.
      List<Leader> leaders = (List<Leader>) o;
      Leader firstLeader = leaders.get(0);
      Leader secondLeader = leaders.get(1);
      Leader thirdLeader = leaders.get(2);

      firstLeaderBalanceTextView.setText(firstLeader.total());
      picasso.load(firstLeader.avatarUrl()).into(firstLeaderImageView);
      firstLeaderUsernameTextView.setText(firstLeader.username());

      secondLeaderBalanceTextView.setText(secondLeader.total());
      picasso.load(secondLeader.avatarUrl()).into(secondLeaderImageView);
      secondLeaderUsernameTextView.setText(secondLeader.username());

      thirdLeaderBalanceTextView.setText(thirdLeader.total());
      picasso.load(thirdLeader.avatarUrl()).into(thirdLeaderImageView);
      thirdLeaderUsernameTextView.setText(thirdLeader.username());
    }
  }

  public final class LeaderboardViewHolder extends BaseViewHolder {

    @BindView(R.id.leaderboard_avatar_image_view)
    ImageView avatarImageView;

    @BindView(R.id.leaderboard_balance_text_view)
    TextView balanceTextView;

    @BindView(R.id.leaderboard_rank_text_view)
    TextView rankTextView;

    @BindView(R.id.leaderboard_username_text_view)
    TextView usernameTextView;

    LeaderboardViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object o, int position) {

      Preconditions.unsafeCast(o);
      // The item is the leader-and-index pair built in setLeaders.
      Pair<Leader, Integer> leaderWithRank = (Pair<Leader, Integer>) o;
      Leader leader = leaderWithRank.getFirst();
      // With no URL, any pending load is cancelled and the image view is cleared.
      if (NameFormatter.isNotEmpty(leader.avatarUrl())) {
        picasso.load(leader.avatarUrl()).into(avatarImageView);
      } else {
        picasso.cancelRequest(avatarImageView);
        avatarImageView.setImageDrawable(null);
      }

      balanceTextView.setText(leader.total());

      // The stored index is zero-based, so one is added: index 3 shows as rank 4.
      rankTextView.setText(String.valueOf(leaderWithRank.getSecond() + 1));

      usernameTextView.setText(leader.username());
    }
  }
}
