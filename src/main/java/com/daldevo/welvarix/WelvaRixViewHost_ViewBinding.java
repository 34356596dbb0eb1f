/*
 * Fills the six view fields of WelvaRixViewHost, cast to their widget types, from the inflated
 * overlay, and can later null them. ButterKnife.bind(this, rootView) in the host's constructor
 * creates this binding. After unbind the host's methods that touch these views see nulls.
 */
package com.daldevo.welvarix;

import androidx.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.daldevo.R;

/**
 * Fills each bound field of WelvaRixViewHost from the source view; the fields stay set until
 * unbind clears them.
 */
public class WelvaRixViewHost_ViewBinding implements Unbinder {
  private WelvaRixViewHost target;

  public WelvaRixViewHost_ViewBinding(WelvaRixViewHost target, View source) {
    this.target = target;

    // Required lookups throw when an id is missing from the overlay layout or the view has another
    // class, so a layout edit that drops one of these ids fails at construction.
    target.welvaRixButton = Utils.findRequiredViewAsType(source, R.id.gift_drop_button, "field 'welvaRixButton'", Button.class);
    target.giftAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'giftAnimationView'", LottieAnimationView.class);
    target.giftBoxImageView = Utils.findRequiredViewAsType(source, R.id.gift_box_image_view, "field 'giftBoxImageView'", ImageView.class);
    target.claimRequestProgressBar = Utils.findRequiredViewAsType(source, R.id.gift_claim_progress, "field 'claimRequestProgressBar'", android.widget.ProgressBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", android.widget.ProgressBar.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelvaRixViewHost target = this.target;
    // Only the first unbind succeeds. Later calls throw because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, host methods such as disableWelvaRixButton would throw NullPointerException
    // when called.
    target.welvaRixButton = null;
    target.giftAnimationView = null;
    target.giftBoxImageView = null;
    target.claimRequestProgressBar = null;
    target.progressBar = null;
    target.messageTextView = null;
  }
}
