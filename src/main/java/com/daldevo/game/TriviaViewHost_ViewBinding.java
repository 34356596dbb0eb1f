/*
 * Fills TriviaViewHost's five view fields from the source view and resolves its blue color int.
 * Construction throws if any required id is missing or has the wrong type.
 */
package com.daldevo.game;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.daldevo.hq.R;

public class TriviaViewHost_ViewBinding implements Unbinder {
  public TriviaViewHost_ViewBinding(TriviaViewHost target, View source) {
    target.extraLifeAnimationView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.extraLifeLottieAnimationView, "field 'extraLifeAnimationView'", LottieAnimationView.class);
    target.winnersContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.winners_container, "field 'winnersContainer'", LinearLayout.class);
    target.backInGameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.backInGameTextView, "field 'backInGameTextView'", TextView.class);
    target.winnersBadgeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.winners_badge_text_view, "field 'winnersBadgeTextView'", TextView.class);
    // videoOverlay is bound as a plain View, so any view type at that id is accepted.
    target.videoOverlay = butterknife.internal.Utils.findRequiredView(source, R.id.video_overlay, "field 'videoOverlay'");
    Context context = source.getContext();
    // The color is read through the source view's context, so resource qualifiers for that context
    // apply. The value is what showWinnersCount paints behind the winners badge.
    target.blue = ContextCompat.getColor(context, R.color.hq_blue_alpha_80);
  }

  /**
   * Unbinding is empty, so every field keeps its reference.
   */
  @Override
  public void unbind() {
  }
}
