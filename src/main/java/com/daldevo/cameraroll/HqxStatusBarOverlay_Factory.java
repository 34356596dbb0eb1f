/*
 * Creates HqxStatusBarOverlay objects from five providers: the activity, an Integer count stream,
 * an EpisodeBroadcastStats stream, the overlay action stream and a ViewGroup. The providers stay
 * unread until get, which reads each one once and builds a new overlay per call.
 */
package com.daldevo.cameraroll;

import android.view.ViewGroup;

import com.daldevo.model.EpisodeBroadcastStats;

import javax.inject.Provider;

import base.BaseActivity;

public final class HqxStatusBarOverlay_Factory implements dagger.internal.Factory<HqxStatusBarOverlay> {
  private final Provider<BaseActivity> activity;
  /**
   * The count arrives as a Flowable of Integer, so values reach the overlay as a stream rather
   * than a fixed number at construction.
   */
  private final Provider<io.reactivex.Flowable<Integer>> countEvents;
  private final Provider<io.reactivex.Flowable<EpisodeBroadcastStats>> statsEvents;
  private final Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents;
  private final Provider<ViewGroup> viewGroup;

  public HqxStatusBarOverlay_Factory(Provider<BaseActivity> activity,
      Provider<io.reactivex.Flowable<Integer>> countEvents,
      Provider<io.reactivex.Flowable<EpisodeBroadcastStats>> statsEvents,
      Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents,
      Provider<ViewGroup> viewGroup) {
    this.activity = activity;
    this.countEvents = countEvents;
    this.statsEvents = statsEvents;
    this.overlayActionEvents = overlayActionEvents;
    this.viewGroup = viewGroup;
  }

  /**
   * The ViewGroup is passed last, matching the constructor, and no instance is reused between
   * calls.
   */
  @Override public HqxStatusBarOverlay get() {
    return new HqxStatusBarOverlay(activity.get(), countEvents.get(), statsEvents.get(), overlayActionEvents.get(), viewGroup.get());
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static HqxStatusBarOverlay_Factory create(Provider<BaseActivity> activity,
      Provider<io.reactivex.Flowable<Integer>> countEvents,
      Provider<io.reactivex.Flowable<EpisodeBroadcastStats>> statsEvents,
      Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents, Provider<ViewGroup> viewGroup) {
    return new HqxStatusBarOverlay_Factory(activity, countEvents, statsEvents, overlayActionEvents, viewGroup);
  }
}
