/*
 * Drives the game screen's extra-life animation, life heart icon and participant count. Its views
 * are bound from a container with ButterKnife when it is built. playExtraLifeAnimation starts the
 * Lottie animation and fades the back-in-game text in and then out. The two setters update the
 * heart icon and the formatted count.
 */
package com.daldevo.game;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.daldevo.hq.R;
import com.daldevo.util.AnimationUtils;
import com.daldevo.util.ViewerCountFormatter;

public class GameViewHost {
  /**
   * 2300 ms. The fade-in starts at half of this (1150 ms) and the fade-out at the full 2300 ms.
   */
  private static final long SHOW_EXTRA_LIFE_ANIM_WARMUP = 2300L;

  @BindView(R.id.extra_life_animation_view) LottieAnimationView extraLifeAnimationView;
  @BindView(R.id.life_heart_image_view) ImageView lifeHeartImageView;
  @BindView(R.id.back_in_game_text_view) TextView backInGameTextView;
  @BindView(R.id.participant_count) TextView participantCount;

  @BindColor(R.color.white) int whiteColor;

  GameViewHost(ViewGroup gameContainer) {
    ButterKnife.bind(this, gameContainer);
    // Must come after bind, because whiteColor is filled in by the binding. It tints the heart
    // white.
    lifeHeartImageView.setImageTintList(ColorStateList.valueOf(whiteColor));
  }

  public void playExtraLifeAnimation() {
    extraLifeAnimationView.setVisibility(View.VISIBLE);
    extraLifeAnimationView.playAnimation();
    // Passing true makes both fades share the set's interpolator. Each child's start offset is
    // measured from the moment the set starts.
    AnimationSet set = new AnimationSet(true);
    Animation fadeIn = AnimationUtils.INSTANCE.fadeInAnim();
    fadeIn.setStartOffset(SHOW_EXTRA_LIFE_ANIM_WARMUP / 2);
    // fillAfter keeps the text fully visible between the end of the fade-in and the start of the
    // fade-out.
    fadeIn.setFillAfter(true);
    Animation fadeOut = AnimationUtils.INSTANCE.fadeOutAnim();
    fadeOut.setStartOffset(SHOW_EXTRA_LIFE_ANIM_WARMUP);
    fadeOut.setFillAfter(true);
    set.addAnimation(fadeIn);
    set.addAnimation(fadeOut);
    backInGameTextView.startAnimation(set);
  }

  public void setExtraLivesRemaining(int lives) {
    // Zero or a negative count shows the outline heart, and any positive count shows the filled
    // heart.
    lifeHeartImageView.setImageResource(lives > 0 ? R.drawable.heart : R.drawable.heart_outline);
  }

  public void setParticipantCount(int count) {
    // The displayed text comes from ViewerCountFormatter, not from the raw number.
    participantCount.setText(ViewerCountFormatter.format(count));
  }
}
