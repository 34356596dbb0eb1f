/*
 * Drives a gift-drop overlay inflated from view_gift_drop. showWelvaRix resets the button, image
 * and message, pops the overlay in and runs a countdown bar from full to empty over the given
 * milliseconds. Button clicks reach callers through welvaRixClicks on the main thread. The outcome
 * methods fade in a message, restore the large gift image and, for failure or an empty box, play a
 * Lottie animation. hideClaimUi fades out the controls, and dismissView pops the overlay out and
 * detaches it 200 ms later.
 */
package com.daldevo.welvarix;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.daldevo.R;
import com.jakewharton.rxbinding2.view.RxViewKt;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import common.Animations;

/**
 * Owns a gift-drop overlay that is inflated into the given container; only showWelvaRix attaches
 * it and only dismissView removes it.
 */
public class WelvaRixViewHost {
  /**
   * Inflated once and reused for every show and dismiss cycle.
   */
  private final View rootView;
  private final ViewGroup container;

  @BindView(R.id.gift_drop_button) public Button welvaRixButton;
  @BindView(R.id.lottie_animation_view) LottieAnimationView giftAnimationView;
  @BindView(R.id.gift_box_image_view) ImageView giftBoxImageView;
  @BindView(R.id.gift_claim_progress) ProgressBar claimRequestProgressBar;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.message_text) TextView messageTextView;

  public WelvaRixViewHost(ViewGroup container) {
    this.container = container;
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    // With attachToRoot false the view gets the container's layout params but is not added until
    // showWelvaRix.
    this.rootView = inflater.inflate(R.layout.view_gift_drop, container, false);
    // Binds against rootView, so ids are looked up inside the inflated overlay rather than the
    // container.
    ButterKnife.bind(this, rootView);
  }

  private void resetGiftBoxImage() {
    giftBoxImageView.setImageResource(R.drawable.lobby_gift_coin);
  }

  /**
   * Loads a new animator from resources on each call, so repeated calls start separate animators
   * on the same image.
   */
  public void animateGiftBox(Object o) {
    Animator giftAnim = AnimatorInflater.loadAnimator(container.getContext(), R.animator.gift_box_idle);
    giftAnim.setTarget(giftBoxImageView);
    giftAnim.start();
  }

  /**
   * Disabled first so the button can't be clicked during the 100 ms fade. Each view ends
   * INVISIBLE, keeping its layout space.
   */
  public void hideClaimUi() {
    welvaRixButton.setEnabled(false);
    fadeOutView(welvaRixButton);
    fadeOutView(progressBar);
    fadeOutView(messageTextView);
  }

  public void disableWelvaRixButton() {
    welvaRixButton.setEnabled(false);
  }

  public void showClaimFailed() {
    animateMessageText(R.string.gift_claim_failed_message);
    resetGiftBoxImage();
    playGiftAnimation(R.raw.welvarix_explosion);
  }

  /**
   * Unlike the failure and empty-box paths, success plays no Lottie animation.
   */
  public void showClaimSuccess() {
    animateMessageText(R.string.gift_points_added);
    resetGiftBoxImage();
  }

  /**
   * Each call builds a new Flowable over the button's clicks. BUFFER keeps every click when
   * downstream lags.
   */
  public Flowable<Unit> welvaRixClicks() {
    return RxViewKt.clicks(welvaRixButton).toFlowable(BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The fade-in lasts 100 ms after a 100 ms start offset. Text and visibility are set in the
   * doOnStart action, so the new message is applied when the animation starts, not when this
   * method is called.
   */
  private void animateMessageText(int stringId) {
    Animation messageFadeOut = Animations.INSTANCE.fadeIn(100L);
    messageFadeOut.setInterpolator(new DecelerateInterpolator());
    messageFadeOut.setStartOffset(100);
    messageTextView.startAnimation(Animations.INSTANCE.doOnStart(messageFadeOut, () -> {
      messageTextView.setText(stringId);
      messageTextView.setVisibility(View.VISIBLE);
      return Unit.INSTANCE;
    }));
  }

  public void showGiftUnavailable() {
    animateMessageText(R.string.Sorry_the_box_is_empty);
    resetGiftBoxImage();
    playGiftAnimation(R.raw.welvarix_teleport);
  }

  /**
   * On end the view is hidden and its alpha reset to 1, so showing it again makes it fully opaque
   * without another reset.
   */
  private void fadeOutView(View view) {
    Animation fadeOut = Animations.INSTANCE.fadeOut(100);
    fadeOut.setInterpolator(new AccelerateInterpolator());
    view.startAnimation(Animations.INSTANCE.doOnEnd(fadeOut, () -> {
      view.setVisibility(View.INVISIBLE);
      view.setAlpha(1f);
      return Unit.INSTANCE;
    }));
  }

  /**
   * Removal is posted 200 ms later so popOut can play on the still-attached view.
   */
  public void dismissView(Object o) {
    rootView.startAnimation(Animations.INSTANCE.popOut());
    giftAnimationView.setVisibility(View.INVISIBLE);
    container.postDelayed(() -> container.removeView(rootView), 200L);
  }

  /**
   * With ttl 5000 and a max of 100, progress falls linearly from 100 to 0, about 20 per second,
   * through setProgress.
   */
  private void startCountdownProgress(long ttl) {
    progressBar.setProgress(progressBar.getMax());
    ObjectAnimator anim = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getMax(), 0);
    anim.setDuration(ttl).setInterpolator(new LinearInterpolator());
    anim.start();
  }

  public void setClaimProgressVisible(boolean visible) {
    claimRequestProgressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  public void showWelvaRix(long ttlMillis) {
    // GONE here takes the claim spinner out of the layout, whereas setClaimProgressVisible(false)
    // uses INVISIBLE and keeps its space.
    claimRequestProgressBar.setVisibility(View.GONE);
    // addView throws if rootView already has a parent, so showWelvaRix must not run again before
    // dismissView's delayed removal has run.
    container.addView(rootView);
    welvaRixButton.setEnabled(true);
    welvaRixButton.setText(R.string.gift_available);
    welvaRixButton.setVisibility(View.VISIBLE);
    giftBoxImageView.setImageResource(R.drawable.lobby_gift_coin_small);
    messageTextView.setText(R.string.gift_wait_for_it);
    progressBar.setVisibility(View.VISIBLE);
    Animation welvaRixPopIn = Animations.INSTANCE.popIn();
    rootView.startAnimation(welvaRixPopIn);
    // Starts after popIn so the bar begins full while the overlay appears.
    startCountdownProgress(ttlMillis);
  }

  private void playGiftAnimation(int animationResId) {
    giftAnimationView.setVisibility(View.VISIBLE);
    giftAnimationView.setAnimation(animationResId);
    // playAnimation is posted to run 50 ms after the visibility and animation are set, rather than
    // being called directly.
    giftAnimationView.postDelayed(() -> giftAnimationView.playAnimation(), 50L);
  }
}
