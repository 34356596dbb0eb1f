/*
 * Hands out HqxPhotoRoundYourResults instances built from nine providers, which are stored
 * untouched at construction and queried only inside get. Each get call reads every provider once,
 * in the order the fields are declared, and passes the values straight to the constructor. The
 * result is a new object per call.
 */
package com.daldevo.cameraroll;

import android.widget.FrameLayout;

import com.daldevo.hlsplayer.BlurOverlay;
import com.daldevo.model.Placeholder;
import com.daldevo.model.heart.HeartPhotoResults;
import com.squareup.picasso.Picasso;

import app.localization.StringResources;

import javax.inject.Provider;

import base.BaseActivity;

/**
 * Same nine dependency types and order as PhotoRoundResultsController_Factory, but builds
 * HqxPhotoRoundYourResults. The two parameter lists are kept separately, so an edit to one does
 * not reach the other.
 */
public final class HqxPhotoRoundYourResults_Factory implements dagger.internal.Factory<HqxPhotoRoundYourResults> {
  /**
   * The Transformation provider comes first because it is the constructor's first parameter. The
   * whole argument order in get follows the constructor, not any grouping by type.
   */
  private final Provider<com.squareup.picasso.Transformation> requestHandler;
  private final Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents;
  private final Provider<FrameLayout> frameLayout;
  private final Provider<BaseActivity> activity;
  private final Provider<BlurOverlay> blurOverlay;
  private final Provider<io.reactivex.Flowable<Placeholder>> placeholderEvents;

  /**
   * The HeartPhotoResults stream is the only dependency here typed to round results. Its type
   * argument is checked at compile time, so it cannot be swapped with the placeholder stream
   * unnoticed.
   */
  private final Provider<io.reactivex.Flowable<HeartPhotoResults>> resultsEvents;

  /**
   * StringResources and Picasso come last, after the event streams, matching the constructor.
   */
  private final Provider<StringResources> stringResources;
  private final Provider<Picasso> picasso;

  public HqxPhotoRoundYourResults_Factory(Provider<com.squareup.picasso.Transformation> requestHandler,
  		Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
  		Provider<FrameLayout> frameLayout,
  		Provider<BaseActivity> activity,
  		Provider<BlurOverlay> blurOverlay,
  		Provider<io.reactivex.Flowable<Placeholder>> placeholderEvents,
  		Provider<io.reactivex.Flowable<HeartPhotoResults>> resultsEvents,
  		Provider<StringResources> stringResources,
		Provider<Picasso> picasso) {
    this.requestHandler = requestHandler;
    this.dismissEvents = dismissEvents;
    this.frameLayout = frameLayout;
    this.activity = activity;
    this.blurOverlay = blurOverlay;
    this.placeholderEvents = placeholderEvents;
    this.resultsEvents = resultsEvents;
    this.stringResources = stringResources;
    this.picasso = picasso;
  }

  /**
   * No instance is cached, so repeated calls give separate results objects. They may still share
   * streams, the activity or Picasso if those providers return shared objects.
   */
  @Override public HqxPhotoRoundYourResults get() {
    return new HqxPhotoRoundYourResults(requestHandler.get(), dismissEvents.get(), frameLayout.get(), activity.get(), blurOverlay.get(), placeholderEvents.get(), resultsEvents.get(), stringResources.get(), picasso.get());
  }

  /**
   * Static factory mirroring the constructor's nine parameters in the same order.
   */
  public static HqxPhotoRoundYourResults_Factory create(Provider<com.squareup.picasso.Transformation> requestHandler,
  		Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
  		Provider<FrameLayout> frameLayout,
  		Provider<BaseActivity> activity,
  		Provider<BlurOverlay> blurOverlay,
  		Provider<io.reactivex.Flowable<Placeholder>> placeholderEvents,
  		Provider<io.reactivex.Flowable<HeartPhotoResults>> resultsEvents,
  		Provider<StringResources> stringResources,
 		Provider<Picasso> picasso) {
    return new HqxPhotoRoundYourResults_Factory(requestHandler,dismissEvents, frameLayout, activity, blurOverlay,placeholderEvents, resultsEvents, stringResources,picasso);
  }
}
