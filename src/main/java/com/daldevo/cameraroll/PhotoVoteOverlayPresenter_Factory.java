/*
 * Supplies new PhotoVoteOverlayPresenter instances to the Dagger graph. The constructor and the
 * static create() only store ten providers. get() then resolves each one and passes the values by
 * position to the presenter constructor, so all three argument lists must stay in the same order.
 */
package com.daldevo.cameraroll;

import android.widget.FrameLayout;

import com.daldevo.model.heart.HeartFinalistVote;
import com.daldevo.model.heart.HeartPhotoRefresh;
import com.daldevo.model.heart.HeartPhotoVote;
import com.squareup.picasso.Picasso;

import app.localization.StringResources;

import javax.inject.Provider;

import base.BaseActivity;

import websocket.BroadcastMessageSender;

/**
 * Keeps ten providers unresolved until get(). A null provider is not caught here and only fails
 * when get() dereferences it.
 */
public final class PhotoVoteOverlayPresenter_Factory implements dagger.internal.Factory<PhotoVoteOverlayPresenter> {
  /**
   * Holds a Picasso Transformation provider. Its slot in the presenter call is fixed by position
   * and type, not by this name.
   */
  private final Provider<com.squareup.picasso.Transformation> requestHandler;
  private final Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents;
  private final Provider<FrameLayout> frameLayout;
  private final Provider<BaseActivity> activity;
  /**
   * voteEvents carries HeartFinalistVote, photoVoteEvents carries HeartPhotoVote, and
   * refreshEvents sits between them. Their distinct element types are what keep these three
   * streams from being mixed up.
   */
  private final Provider<io.reactivex.Flowable<HeartFinalistVote>> voteEvents;
  private final Provider<StringResources> stringResources;
  private final Provider<io.reactivex.Flowable<HeartPhotoRefresh>> refreshEvents;
  private final Provider<io.reactivex.Flowable<HeartPhotoVote>> photoVoteEvents;
  /**
   * picasso and requestHandler have different types, so the image loader and the transformation
   * cannot be passed in each other's place.
   */
  private final Provider<Picasso> picasso;
  /**
   * Resolved last in get(), after every view and stream dependency.
   */
  private final Provider<BroadcastMessageSender> messageSender;

  /**
   * All ten parameter types differ, so any two arguments passed out of order here fail to compile
   * rather than wiring the wrong dependency.
   */
  public PhotoVoteOverlayPresenter_Factory(Provider<com.squareup.picasso.Transformation> requestHandler,
      Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
      Provider<FrameLayout> frameLayout,
      Provider<BaseActivity> activity,
      Provider<io.reactivex.Flowable<HeartFinalistVote>> voteEvents,
      Provider<StringResources> stringResources,
      Provider<io.reactivex.Flowable<HeartPhotoRefresh>> refreshEvents,
      Provider<io.reactivex.Flowable<HeartPhotoVote>> photoVoteEvents,
      Provider<Picasso> picasso,
      Provider<BroadcastMessageSender> messageSender) {
    // These are plain assignments with no null checks. Their order has no effect, unlike the
    // parameter order.
    this.requestHandler = requestHandler;
    this.dismissEvents = dismissEvents;
    this.frameLayout = frameLayout;
    this.activity = activity;
    this.voteEvents = voteEvents;
    this.stringResources = stringResources;
    this.refreshEvents = refreshEvents;
    this.photoVoteEvents = photoVoteEvents;
    this.picasso = picasso;
    this.messageSender = messageSender;
  }

  /**
   * Each call creates a new PhotoVoteOverlayPresenter and re-asks every provider, left to right,
   * so providers with side effects run in this order.
   */
  @Override public PhotoVoteOverlayPresenter get() {
    return new PhotoVoteOverlayPresenter(requestHandler.get(), dismissEvents.get(), frameLayout.get(), activity.get(), voteEvents.get(), stringResources.get(), refreshEvents.get(), photoVoteEvents.get(), picasso.get(), messageSender.get());
  }

  /**
   * Same parameters and order as the constructor. Several are event streams whose element types
   * alone keep a swap from compiling.
   */
  public static PhotoVoteOverlayPresenter_Factory create(
      Provider<com.squareup.picasso.Transformation> requestHandler,
      Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
      Provider<FrameLayout> frameLayout,
      Provider<BaseActivity> activity,
      Provider<io.reactivex.Flowable<HeartFinalistVote>> voteEvents,
      Provider<StringResources> stringResources,
      Provider<io.reactivex.Flowable<HeartPhotoRefresh>> refreshEvents,
      Provider<io.reactivex.Flowable<HeartPhotoVote>> photoVoteEvents,
      Provider<Picasso> picasso,
      Provider<BroadcastMessageSender> messageSender) {
    // Passes the arguments through unchanged, in constructor order.
    return new PhotoVoteOverlayPresenter_Factory(requestHandler, dismissEvents, frameLayout, activity, voteEvents, stringResources, refreshEvents, photoVoteEvents, picasso, messageSender);
  }
}
