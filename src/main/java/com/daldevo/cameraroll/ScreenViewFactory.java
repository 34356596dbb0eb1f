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
 * Stores nine providers and resolves none of them until get(), so creating the factory never
 * touches the activity or the views.
 */
public final class ScreenViewFactory implements za.c<FinalistRoundOverlayView> {
  private final Provider<db.f_2<kotlin.r_2>> startEvents;
  private final Provider<FrameLayout> frameLayout;
  private final Provider<TextureView> textureView;
  private final Provider<BaseActivity> activity;
  private final Provider<db.f_2<HeartFinalistIntro>> introEvents;
  private final Provider<db.f_2<HeartFinalistUpload>> uploadEvents;
  private final Provider<db.f_2<HeartFinalistUploadStatus>> uploadStatusEvents;
  private final Provider<db.f_2<HeartFinalistUploadUpdate>> uploadUpdateEvents;
  private final Provider<Picasso> picasso;

  public ScreenViewFactory(Provider<db.f_2<kotlin.r_2>> startEvents,
      Provider<FrameLayout> frameLayout,
      Provider<TextureView> textureView,
      Provider<BaseActivity> activity,
      Provider<db.f_2<HeartFinalistIntro>> introEvents,
      Provider<db.f_2<HeartFinalistUpload>> uploadEvents,
      Provider<db.f_2<HeartFinalistUploadStatus>> uploadStatusEvents,
      Provider<db.f_2<HeartFinalistUploadUpdate>> uploadUpdateEvents,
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
   * Every call builds a new FinalistRoundOverlayView and asks each provider once, left to right as
   * Java evaluates arguments. A provider that throws stops the ones after it.
   */
  @Override public FinalistRoundOverlayView get() {
    return new FinalistRoundOverlayView(startEvents.get(), frameLayout.get(), textureView.get(), activity.get(), introEvents.get(), uploadEvents.get(), uploadStatusEvents.get(), uploadUpdateEvents.get(), picasso.get());
  }

  /**
   * Static twin of the constructor. Its parameter order must stay identical, since get() passes
   * values by position.
   */
  public static ScreenViewFactory create(Provider<db.f_2<kotlin.r_2>> startEvents,
      Provider<FrameLayout> frameLayout,
      Provider<TextureView> textureView,
      Provider<BaseActivity> activity,
      Provider<db.f_2<HeartFinalistIntro>> introEvents,
      Provider<db.f_2<HeartFinalistUpload>> uploadEvents,
      Provider<db.f_2<HeartFinalistUploadStatus>> uploadStatusEvents,
      Provider<db.f_2<HeartFinalistUploadUpdate>> uploadUpdateEvents,
      Provider<Picasso> picasso) {
    return new ScreenViewFactory(startEvents, frameLayout, textureView, activity, introEvents, uploadEvents, uploadStatusEvents, uploadUpdateEvents, picasso);
  }
}
