/*
 * Produces FinalistWalkthroughOverlay objects by passing eight provided dependencies into the
 * constructor. These are a Picasso Transformation, a dismiss stream, the host frame, the activity,
 * a BlurOverlay, placeholder and walkthrough streams, and Picasso. The providers are held until
 * get runs, which reads each one exactly once and builds a new overlay.
 */
package com.daldevo.cameraroll;

import android.widget.FrameLayout;

import com.daldevo.hlsplayer.BlurOverlay;
import com.daldevo.model.Placeholder;
import com.daldevo.model.heart.HeartFinalistWalkthrough;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import base.BaseActivity;

public final class FinalistWalkthroughOverlay_Factory implements dagger.internal.Factory<FinalistWalkthroughOverlay> {
  /**
   * Holds a Picasso Transformation, not a RequestHandler; it goes in as the constructor's first
   * argument.
   */
  private final Provider<com.squareup.picasso.Transformation> requestHandler;
  private final Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents;
  private final Provider<FrameLayout> frameLayout;
  private final Provider<BaseActivity> activity;
  private final Provider<BlurOverlay> blurOverlay;
  private final Provider<io.reactivex.Flowable<Placeholder>> placeholderEvents;

  private final Provider<io.reactivex.Flowable<HeartFinalistWalkthrough>> walkthroughEvents;

  private final Provider<Picasso> picasso;

  public FinalistWalkthroughOverlay_Factory(Provider<com.squareup.picasso.Transformation> requestHandler,
  		Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
  		Provider<FrameLayout> frameLayout,
  		Provider<BaseActivity> activity,
  		Provider<BlurOverlay> blurOverlay,
  		Provider<io.reactivex.Flowable<Placeholder>> placeholderEvents,
  		Provider<io.reactivex.Flowable<HeartFinalistWalkthrough>> walkthroughEvents,
		Provider<Picasso> picasso) {
    this.requestHandler = requestHandler;
    this.dismissEvents = dismissEvents;
    this.frameLayout = frameLayout;
    this.activity = activity;
    this.blurOverlay = blurOverlay;
    this.placeholderEvents = placeholderEvents;
    this.walkthroughEvents = walkthroughEvents;
    this.picasso = picasso;
  }

  /**
   * Each call yields a new overlay. The BlurOverlay comes from its own provider, so whether
   * separate overlays share one blur depends on how that provider is bound.
   */
  @Override public FinalistWalkthroughOverlay get() {
    return new FinalistWalkthroughOverlay(requestHandler.get(), dismissEvents.get(), frameLayout.get(), activity.get(), blurOverlay.get(), placeholderEvents.get(), walkthroughEvents.get(), picasso.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static FinalistWalkthroughOverlay_Factory create(Provider<com.squareup.picasso.Transformation> requestHandler,
  		Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
  		Provider<FrameLayout> frameLayout,
  		Provider<BaseActivity> activity,
  		Provider<BlurOverlay> blurOverlay,
  		Provider<io.reactivex.Flowable<Placeholder>> placeholderEvents,
 		Provider<io.reactivex.Flowable<HeartFinalistWalkthrough>> walkthroughEvents,
 		Provider<Picasso> picasso) {
    return new FinalistWalkthroughOverlay_Factory(requestHandler,dismissEvents, frameLayout, activity, blurOverlay,placeholderEvents, walkthroughEvents, picasso);
  }
}
