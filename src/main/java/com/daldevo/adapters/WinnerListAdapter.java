package com.daldevo.adapters;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.injection.AppObjectGraph;
import com.daldevo.model.HQGameWinner;
import com.daldevo.util.ObjectUtils;
import com.daldevo.viewholders.HQViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Displays game winners in a list where every row uses the same layout. Each row shows the name
 * and prize and loads the avatar through Picasso. Rows alternate the container between top and
 * bottom gravity.
 */
public final class WinnerListAdapter extends HQAdapter {

  public void takeData(List<HQGameWinner> winnersList) {
    // Each call appends another section and refreshes everything, so repeated calls add rows
    // rather than replace them.
    addSection(winnersList);
    notifyDataSetChanged();
  }

  @Override public HQViewHolder viewHolder(int idLayout, View view) {
    // The layout id is ignored, because layout returns the same resource for every row.
    return new ViewHolder(view);
  }

  @Override
  protected int layout(SectionRow sectionRow) {
    return R.layout.winner_list_single_item;
  }

  static final class ViewHolder extends HQViewHolder {

    @BindView(R.id.winner_view)
    LinearLayout winnerContainer;
    @BindView(R.id.winner_name)
    TextView winnerName;
    @BindView(R.id.winner_prize)
    TextView winnerPrize;
    @BindView(R.id.winner_avatar)
    CircleImageView winnerAvatar;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(Object data, int position) throws Exception {
      // Any data that is not an HQGameWinner throws here. HQAdapter then swallows the exception
      // and hides the row.
      HQGameWinner gameWinner = ObjectUtils.requireNonNull((HQGameWinner) data);
      winnerName.setText(gameWinner.getName());
      winnerPrize.setText(gameWinner.getPrize());
      String avatarUrl = gameWinner.getAvatarUrl();

      // A null or empty avatar URL starts no image load and clears the avatar.
      if (avatarUrl != null && !avatarUrl.isEmpty()) {
        AppObjectGraph.get().getPicasso()
          .load(avatarUrl)
          .noFade()
          .into(winnerAvatar);
      } else {
        // Cancelling first stops an earlier load for a recycled view from filling the avatar
        // later.
        AppObjectGraph.get().getPicasso().cancelRequest(winnerAvatar);
        winnerAvatar.setImageDrawable(null);
      }

      // The cast requires the container's parent to use FrameLayout layout params.
      FrameLayout.LayoutParams contLp = (FrameLayout.LayoutParams) winnerContainer.getLayoutParams();
      // Position is the overall adapter position: even rows sit at the top, odd rows at the
      // bottom. For example, position 3 gives BOTTOM.
      contLp.gravity = position % 2 == 0 ? Gravity.TOP : Gravity.BOTTOM;
      winnerContainer.setLayoutParams(contLp);
    }
  }
}
