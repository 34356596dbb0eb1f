/*
 * Lists trivia winners on top of SectionedAdapter, one row each and all with the same layout.
 * setWinners adds the list as a section and redraws. Each row shows a name, a prize and an avatar,
 * and its content alternates between the top and the bottom of the row by position.
 */
package com.daldevo.adapters;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.ApplicationComponentHolder;
import app.util.NameFormatter;
import app.util.Preconditions;
import app.viewholder.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.model.TriviaWinner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class TriviaWinnerListAdapter extends SectionedAdapter {

  @Override
  protected int resolveLayout(SectionPosition position) {
    // Every position uses this layout, so createViewHolder can build a ViewHolder without checking
    // the id.
    return R.layout.winner_list_single_item;
  }

  @Override
  public BaseViewHolder createViewHolder(int layout, View view) {
    return new ViewHolder(view);
  }

  public void setWinners(List<TriviaWinner> winners) {
    // Each call appends another section rather than replacing one. Calling it twice shows both
    // lists, one after the other.
    addSection(winners);
    notifyDataSetChanged();
  }

  static final class ViewHolder extends BaseViewHolder {

    @BindView(R.id.winner_avatar)
    CircleImageView winnerAvatar;

    @BindView(R.id.winner_view)
    LinearLayout winnerContainer;

    @BindView(R.id.winner_name)
    TextView winnerName;

    @BindView(R.id.winner_prize)
    TextView winnerPrize;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object o, int position) {
      TriviaWinner winner = (TriviaWinner) o;
      Preconditions.checkNotNull(winner);

      winnerName.setText(winner.getName());
      winnerPrize.setText(winner.getPrize());

      String avatarUrl = winner.getAvatarUrl();
      // The avatar comes from the application-wide Picasso on each bind. With no URL, the pending
      // request is cancelled and the image is cleared, so a recycled row does not keep an earlier
      // winner's picture.
      if (NameFormatter.isNotEmpty(avatarUrl)) {
        ApplicationComponentHolder.getComponent()
            .picasso()
            .load(avatarUrl)
            .noFade()
            .into(winnerAvatar);
      } else {
        ApplicationComponentHolder.getComponent().picasso().cancelRequest(winnerAvatar);
        winnerAvatar.setImageDrawable(null);
      }

      // The container's parent must be a FrameLayout, or this cast throws and onBindViewHolder
      // hides the row. position counts across all sections, so position 0 is top, 1 is bottom,
      // and the pattern continues into later sections.
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) winnerContainer.getLayoutParams();

      // Alternate items between the top and the bottom of the row.
      params.gravity = position % 2 == 0 ? Gravity.TOP : Gravity.BOTTOM;

      winnerContainer.setLayoutParams(params);
    }
  }
}
