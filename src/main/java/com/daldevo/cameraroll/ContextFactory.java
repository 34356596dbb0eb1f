package com.daldevo.cameraroll;

import javax.inject.Provider;

import base.BaseActivity;

public final class ContextFactory implements dagger.internal.Factory<MediaStoreCameraRollSource> {
  private final Provider<BaseActivity> activity;

  public ContextFactory(Provider<BaseActivity> activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new MediaStoreCameraRollSource around whatever activity the provider
   * returns at that moment.
   */
  @Override public MediaStoreCameraRollSource get() {
    return new MediaStoreCameraRollSource(activity.get());
  }

  public static ContextFactory create(Provider<BaseActivity> activity) {
    return new ContextFactory(activity);
  }
}
