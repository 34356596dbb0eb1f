/*
 * Binds the login screen's background images, start button, sign-in progress bar and debug channel
 * label from an existing container. It then starts a looping background scroll on both background
 * images. The container itself becomes rootView.
 */
package com.daldevo.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.R;

import common.Animations;

class LoginViewHost {
  final View rootView;

  @BindView(R.id.login_root_bg_pattern) ImageView bgPatternImageView;
  @BindView(R.id.login_root_bg_heads) ImageView bgObjectsImageView;
  @BindView(R.id.get_started_button) Button getStartedButton;
  @BindView(R.id.signing_in_progress) ProgressBar signingInProgressBar;
  @BindView(R.id.debug_channel) TextView debugChannelTextView;

  LoginViewHost(ViewGroup container) {
    // Must run before the animation calls below, since the bound image fields are null until bind
    // fills them.
    ButterKnife.bind(this, container);
    rootView = container;
    Animations.INSTANCE.backgroundScroll(bgPatternImageView).start();
    // The second image scrolls at objectsScrollSpeed, while the first uses the one-argument
    // default.
    Animations.INSTANCE.backgroundScroll(bgObjectsImageView, Animations.INSTANCE.objectsScrollSpeed()).start();
  }
}
