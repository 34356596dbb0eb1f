/*
 * Binds the four views and the white color that GameViewHost uses from a source view, and nulls
 * the views on unbind. ButterKnife.bind in the GameViewHost constructor is what triggers this
 * binding.
 */
package com.daldevo.game;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.daldevo.hq.R;

public class GameViewHost_ViewBinding implements Unbinder {
  private GameViewHost target;

  public GameViewHost_ViewBinding(GameViewHost target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has a different
    // type.
    target.extraLifeAnimationView = Utils.findRequiredViewAsType(source, R.id.extra_life_animation_view, "field 'extraLifeAnimationView'", LottieAnimationView.class);
    target.lifeHeartImageView = Utils.findRequiredViewAsType(source, R.id.life_heart_image_view, "field 'lifeHeartImageView'", ImageView.class);
    target.backInGameTextView = Utils.findRequiredViewAsType(source, R.id.back_in_game_text_view, "field 'backInGameTextView'", TextView.class);
    target.participantCount = Utils.findRequiredViewAsType(source, R.id.participant_count, "field 'participantCount'", TextView.class);
    // The color is resolved through the source view's context. It is a primitive int, so unbind
    // leaves it unchanged.
    target.whiteColor = ContextCompat.getColor(source.getContext(), R.color.white);
  }

  @Override
  public void unbind() {
    GameViewHost target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extraLifeAnimationView = null;
    target.lifeHeartImageView = null;
    target.backInGameTextView = null;
    target.participantCount = null;
  }
}
