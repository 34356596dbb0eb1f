/*
 * Builds a MediaStoreCameraRollSource from a single BaseActivity provider. The provider is read
 * afresh on each get call, so every call returns a new source tied to whatever activity the
 * provider then yields.
 */
package com.daldevo.cameraroll;

import javax.inject.Provider;

import base.BaseActivity;

public final class MediaStoreCameraRollSource_Factory implements dagger.internal.Factory<MediaStoreCameraRollSource> {
  private final Provider<BaseActivity> activity;

  public MediaStoreCameraRollSource_Factory(Provider<BaseActivity> activity) {
    this.activity = activity;
  }

  @Override public MediaStoreCameraRollSource get() {
    return new MediaStoreCameraRollSource(activity.get());
  }

  public static MediaStoreCameraRollSource_Factory create(Provider<BaseActivity> activity) {
    return new MediaStoreCameraRollSource_Factory(activity);
  }
}
