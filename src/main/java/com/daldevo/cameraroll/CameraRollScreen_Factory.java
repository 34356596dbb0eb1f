/*
 * Supplies CameraRollScreen instances from six providers, which are captured at construction or
 * through create and stay untouched until get runs, so building the factory resolves no
 * dependency. Each get call reads every provider once, in declaration order, and hands the results
 * to the screen's constructor. The dismiss, overlay-action and delay streams are all Flowables
 * that differ only in type argument.
 */
package com.daldevo.cameraroll;

import android.view.ViewGroup;

import app.di.BaseInjectedActivity;

import app.root.RootComponent;

import core.model.Delay;

import javax.inject.Provider;

public final class CameraRollScreen_Factory implements dagger.internal.Factory<CameraRollScreen> {
  private final Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents;
  private final Provider<BaseInjectedActivity<RootComponent>> activity;
  private final Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents;
  private final Provider<HqxCameraRollSource> cameraRollSource;
  private final Provider<io.reactivex.Flowable<Delay>> delays;
  private final Provider<ViewGroup> viewGroup;

  public CameraRollScreen_Factory(Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
      Provider<BaseInjectedActivity<RootComponent>> activity,
      Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents,
      Provider<HqxCameraRollSource> cameraRollSource,
      Provider<io.reactivex.Flowable<Delay>> delays,
      Provider<ViewGroup> viewGroup) {
    this.dismissEvents = dismissEvents;
    this.activity = activity;
    this.overlayActionEvents = overlayActionEvents;
    this.cameraRollSource = cameraRollSource;
    this.delays = delays;
    this.viewGroup = viewGroup;
  }

  /**
   * Returns a new screen on every call and keeps no instance. The argument order must match the
   * CameraRollScreen constructor. A provider that throws stops the call before the screen is
   * built, because all six values are computed first as arguments.
   */
  @Override public CameraRollScreen get() {
    return new CameraRollScreen(dismissEvents.get(), activity.get(), overlayActionEvents.get(), cameraRollSource.get(), delays.get(), viewGroup.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers in the same
   * order.
   */
  public static CameraRollScreen_Factory create(Provider<io.reactivex.Flowable<kotlin.Unit>> dismissEvents,
      Provider<BaseInjectedActivity<RootComponent>> activity,
      Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents,
      Provider<HqxCameraRollSource> cameraRollSource,
      Provider<io.reactivex.Flowable<Delay>> delays,
      Provider<ViewGroup> viewGroup) {
    return new CameraRollScreen_Factory(dismissEvents, activity, overlayActionEvents, cameraRollSource, delays, viewGroup);
  }
}
