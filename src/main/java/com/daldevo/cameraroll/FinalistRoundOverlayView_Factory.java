/*
 * Creates FinalistRoundOverlayView objects from nine providers: a start stream, the host
 * FrameLayout and TextureView, the activity, four heart-finalist event streams and a Picasso
 * loader. The providers are only stored when the factory is made. Every get call then invokes each
 * one once, in field order, and builds a new view from the results.
 */
package com.daldevo.cameraroll;

import android.view.TextureView;
import android.widget.FrameLayout;

import com.daldevo.model.heart.HeartFinalistIntro;
import com.daldevo.model.heart.HeartFinalistUpload;
import com.daldevo.model.heart.HeartFinalistUploadStatus;
import com.daldevo.model.heart.HeartFinalistUploadUpdate;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import base.BaseActivity;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * passed anywhere a Provider of FinalistRoundOverlayView is expected.
 */
public final class FinalistRoundOverlayView_Factory implements dagger.internal.Factory<FinalistRoundOverlayView> {
  private final Provider<io.reactivex.Flowable<kotlin.Unit>> startEvents;
  private final Provider<FrameLayout> frameLayout;
  private final Provider<TextureView> textureView;
  private final Provider<BaseActivity> activity;
  private final Provider<io.reactivex.Flowable<HeartFinalistIntro>> introEvents;
  private final Provider<io.reactivex.Flowable<HeartFinalistUpload>> uploadEvents;
  private final Provider<io.reactivex.Flowable<HeartFinalistUploadStatus>> uploadStatusEvents;
  private final Provider<io.reactivex.Flowable<HeartFinalistUploadUpdate>> uploadUpdateEvents;
  private final Provider<Picasso> picasso;

  public FinalistRoundOverlayView_Factory(Provider<io.reactivex.Flowable<kotlin.Unit>> startEvents,
      Provider<FrameLayout> frameLayout,
      Provider<TextureView> textureView,
      Provider<BaseActivity> activity,
      Provider<io.reactivex.Flowable<HeartFinalistIntro>> introEvents,
      Provider<io.reactivex.Flowable<HeartFinalistUpload>> uploadEvents,
      Provider<io.reactivex.Flowable<HeartFinalistUploadStatus>> uploadStatusEvents,
      Provider<io.reactivex.Flowable<HeartFinalistUploadUpdate>> uploadUpdateEvents,
      Provider<Picasso> picasso) {
    this.startEvents = startEvents;
    this.frameLayout = frameLayout;
    this.textureView = textureView;
    this.activity = activity;
    this.introEvents = introEvents;
    this.uploadEvents = uploadEvents;
    this.uploadStatusEvents = uploadStatusEvents;
    this.uploadUpdateEvents = uploadUpdateEvents;
    this.picasso = picasso;
  }

  /**
   * No caching happens here, so two get calls give two distinct views. Those views may still share
   * streams if the providers return shared instances. The four finalist streams have distinct type
   * arguments, so a misordered argument fails to compile rather than silently mixing streams.
   */
  @Override public FinalistRoundOverlayView get() {
    return new FinalistRoundOverlayView(startEvents.get(), frameLayout.get(), textureView.get(), activity.get(), introEvents.get(), uploadEvents.get(), uploadStatusEvents.get(), uploadUpdateEvents.get(), picasso.get());
  }

  /**
   * Static helper with the same parameter order as the constructor; it adds no checks of its own.
   */
  public static FinalistRoundOverlayView_Factory create(Provider<io.reactivex.Flowable<kotlin.Unit>> startEvents,
      Provider<FrameLayout> frameLayout,
      Provider<TextureView> textureView,
      Provider<BaseActivity> activity,
      Provider<io.reactivex.Flowable<HeartFinalistIntro>> introEvents,
      Provider<io.reactivex.Flowable<HeartFinalistUpload>> uploadEvents,
      Provider<io.reactivex.Flowable<HeartFinalistUploadStatus>> uploadStatusEvents,
      Provider<io.reactivex.Flowable<HeartFinalistUploadUpdate>> uploadUpdateEvents,
      Provider<Picasso> picasso) {
    return new FinalistRoundOverlayView_Factory(startEvents, frameLayout, textureView, activity, introEvents, uploadEvents, uploadStatusEvents, uploadUpdateEvents, picasso);
  }
}
