/*
 * Supplies PhotoRoundResultsController instances from nine providers, which are captured without
 * being called. Later, get calls each one in field order and hands the values to the controller's
 * constructor. Nothing is memoised, so each get returns a separate controller.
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
 * Takes the same nine dependency types in the same order as HqxPhotoRoundYourResults_Factory but builds a
 * PhotoRoundResultsController. A change to one list does not carry over to the other.
 */
public final class PhotoRoundResultsController_Factory implements dagger.internal.Factory<PhotoRoundResultsController> {
  /**
   * Comes first because the constructor takes the Picasso Transformation as its first argument.
   */
  private final Provider<com.squareup.picasso.Transformation> requestHandler;
  private final Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents;
  private final Provider<FrameLayout> frameLayout;
  private final Provider<BaseActivity> activity;
  /**
   * The controller receives whatever BlurOverlay this binding supplies at the moment get runs.
   */
  private final Provider<BlurOverlay> blurOverlay;
  private final Provider<io.reactivex.Flowable<Placeholder>> placeholderEvents;

  /**
   * The HeartPhotoResults type argument is checked at compile time, so this stream cannot be
   * swapped with the placeholder stream without a compile error.
   */
  private final Provider<io.reactivex.Flowable<HeartPhotoResults>> resultsEvents;

  private final Provider<StringResources> stringResources;
  private final Provider<Picasso> picasso;

  public PhotoRoundResultsController_Factory(Provider<com.squareup.picasso.Transformation> requestHandler,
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
   * A provider that throws aborts the call before the controller is built, because all nine get
   * calls are evaluated first as constructor arguments.
   */
  @Override public PhotoRoundResultsController get() {
    return new PhotoRoundResultsController(requestHandler.get(), dismissEvents.get(), frameLayout.get(), activity.get(), blurOverlay.get(), placeholderEvents.get(), resultsEvents.get(), stringResources.get(), picasso.get());
  }

  /**
   * Static shortcut with the constructor's parameter order.
   */
  public static PhotoRoundResultsController_Factory create(Provider<com.squareup.picasso.Transformation> requestHandler,
  		Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
  		Provider<FrameLayout> frameLayout,
  		Provider<BaseActivity> activity,
  		Provider<BlurOverlay> blurOverlay,
  		Provider<io.reactivex.Flowable<Placeholder>> placeholderEvents,
  		Provider<io.reactivex.Flowable<HeartPhotoResults>> resultsEvents,
  		Provider<StringResources> stringResources,
 		Provider<Picasso> picasso) {
    return new PhotoRoundResultsController_Factory(requestHandler,dismissEvents, frameLayout, activity, blurOverlay,placeholderEvents, resultsEvents, stringResources,picasso);
  }
}
