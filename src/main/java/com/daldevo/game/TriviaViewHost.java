/*
 * Holds the trivia screen's bound views and toggles the winners overlay. showWinnersCount writes a
 * pluralized count and shows the winners container over a tinted overlay. hideOverlay hides both
 * again.
 */
package com.daldevo.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.daldevo.hq.R;

import javax.inject.Inject;

public class TriviaViewHost {

  @BindView(R.id.backInGameTextView)
  public TextView backInGameTextView;

  @BindView(R.id.winners_badge_text_view)
  TextView winnersBadgeTextView;

  @BindView(R.id.winners_container)
  LinearLayout winnersContainer;

  @BindView(R.id.video_overlay)
  View videoOverlay;

  @BindView(R.id.extraLifeLottieAnimationView)
  public LottieAnimationView extraLifeAnimationView;

  /**
   * Resolved to a color int when the views are bound, then applied by showWinnersCount.
   */
  @BindColor(R.color.hq_blue_alpha_80)
  int blue;

  @Inject
  TriviaViewHost(ViewGroup container) {
    ButterKnife.bind(this, container);  }

  public void hideOverlay() {
    // INVISIBLE keeps the views' layout space, unlike GONE.
    winnersContainer.setVisibility(View.INVISIBLE);
    videoOverlay.setVisibility(View.INVISIBLE);
  }

  public void showWinnersCount(int winnersCount) {
    // The count is passed twice: once to pick the plural form, once as the format argument. In
    // English, 1 selects the singular form and 3 the plural.
    winnersBadgeTextView.setText(winnersBadgeTextView.getResources().getQuantityString(R.plurals.winner_count_winners, winnersCount, winnersCount));
    winnersContainer.setVisibility(View.VISIBLE);
    videoOverlay.setVisibility(View.VISIBLE);
    videoOverlay.setBackgroundColor(blue);
  }

}
