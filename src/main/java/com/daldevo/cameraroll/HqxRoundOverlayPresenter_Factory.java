/*
 * Builds HqxRoundOverlayPresenter from sixteen providers. They cover a timeout value, the host
 * frame and activity, permission helpers, the API client, several event Flowables, two
 * PublishProcessors and StringResources. The factory only stores the providers; each get call
 * reads all sixteen once, in field order, and passes them to the constructor by position. The two
 * processors arrive as PublishProcessors, so the presenter receives objects it can both emit into
 * and subscribe to, unlike the plain Flowable inputs.
 */
package com.daldevo.cameraroll;

import android.widget.FrameLayout;

import com.daldevo.model.Store;
import com.daldevo.model.PermissionGrantResult;
import com.daldevo.model.config.Config;
import com.daldevo.model.heart.HeartFinalistUpload;
import com.daldevo.model.heart.HeartPhotoUpload;
import com.daldevo.network.ApiService;

import app.localization.StringResources;

import core.model.Delay;

import javax.inject.Provider;

import base.BaseActivity;

import com.daldevo.util.android.AppPermissions;

public final class HqxRoundOverlayPresenter_Factory implements dagger.internal.Factory<HqxRoundOverlayPresenter> {
  /**
   * A Long provider rather than a constant, so the timeout is read anew on every get call.
   */
  private final Provider<Long> timeoutMillis;
  private final Provider<io.reactivex.Flowable<kotlin.Unit>> closeEvents;
  private final Provider<FrameLayout> frameLayout;
  private final Provider<BaseActivity> activity;
  private final Provider<AppPermissions> appPermissions;
  private final Provider<ApiService> apiClient;
  private final Provider<io.reactivex.Flowable<Integer>> countEvents;
  private final Provider<io.reactivex.Flowable<Config>> configEvents;


  private final Provider<io.reactivex.Flowable<HeartFinalistUpload>> uploadEvents;



  /**
   * An OverlayAction Flowable and an OverlayAction PublishProcessor are injected as separate
   * bindings. Whether they are the same object depends on how each one is provided.
   */
  private final Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents;
  private final Provider<io.reactivex.processors.PublishProcessor<OverlayAction>> overlayActions;
  /**
   * Delay arrives here as a PublishProcessor, which is a processor rather than a read-only stream.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Delay>> delays;
  private final Provider<io.reactivex.Flowable<PermissionGrantResult>> permissionResults;







  private final Provider<io.reactivex.Flowable<HeartPhotoUpload>> photoUploadEvents;





  private final Provider<io.reactivex.Flowable<Store>> storeEvents;
  private final Provider<StringResources> stringResources;

  /**
   * The parameter order is part of the contract. Both create and get follow this sequence, and get
   * forwards it unchanged to the presenter's constructor.
   */
  public HqxRoundOverlayPresenter_Factory(Provider<Long> timeoutMillis,
  		Provider<io.reactivex.Flowable<kotlin.Unit>> closeEvents,
      Provider<FrameLayout> frameLayout,
      Provider<BaseActivity> activity,
      Provider<AppPermissions> appPermissions,
      Provider<ApiService> apiClient,
      Provider<io.reactivex.Flowable<Integer>> countEvents,
      Provider<io.reactivex.Flowable<Config>> configEvents,
      Provider<io.reactivex.Flowable<HeartFinalistUpload>> uploadEvents,
      Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents,
      Provider<io.reactivex.processors.PublishProcessor<OverlayAction>> overlayActions,
      Provider<io.reactivex.processors.PublishProcessor<Delay>> delays,
      Provider<io.reactivex.Flowable<PermissionGrantResult>> permissionResults,
      Provider<io.reactivex.Flowable<HeartPhotoUpload>> photoUploadEvents,
      Provider<io.reactivex.Flowable<Store>> storeEvents,
      Provider<StringResources> stringResources) {
    this.timeoutMillis = timeoutMillis;
    this.closeEvents = closeEvents;
    this.frameLayout = frameLayout;
    this.activity = activity;
    this.appPermissions = appPermissions;
    this.apiClient = apiClient;
    this.countEvents = countEvents;
    this.configEvents = configEvents;


    this.uploadEvents = uploadEvents;

    this.overlayActionEvents = overlayActionEvents;
    this.overlayActions = overlayActions;
    this.delays = delays;
    this.permissionResults = permissionResults;

    this.photoUploadEvents = photoUploadEvents;

    this.storeEvents = storeEvents;
    this.stringResources = stringResources;
  }

  /**
   * Creates one new presenter per call with no caching. The sixteen providers are invoked in
   * order, so a provider that throws stops construction before the presenter exists.
   */
  @Override public HqxRoundOverlayPresenter get() {
    return new HqxRoundOverlayPresenter(timeoutMillis.get(), closeEvents.get(), frameLayout.get(), activity.get(), appPermissions.get(), apiClient.get(), countEvents.get(), configEvents.get(), uploadEvents.get(), overlayActionEvents.get(), overlayActions.get(), delays.get(), permissionResults.get(), photoUploadEvents.get(), storeEvents.get(), stringResources.get());
  }

  /**
   * Static counterpart of the constructor, taking the identical sixteen providers.
   */
  public static HqxRoundOverlayPresenter_Factory create(Provider<Long> timeoutMillis,
  		Provider<io.reactivex.Flowable<kotlin.Unit>> closeEvents,
      Provider<FrameLayout> frameLayout,
      Provider<BaseActivity> activity,
      Provider<AppPermissions> appPermissions,
      Provider<ApiService> apiClient,
      Provider<io.reactivex.Flowable<Integer>> countEvents,
      Provider<io.reactivex.Flowable<Config>> configEvents,
      Provider<io.reactivex.Flowable<HeartFinalistUpload>> uploadEvents,
      Provider<io.reactivex.Flowable<OverlayAction>> overlayActionEvents,
      Provider<io.reactivex.processors.PublishProcessor<OverlayAction>> overlayActions,
      Provider<io.reactivex.processors.PublishProcessor<Delay>> delays,
      Provider<io.reactivex.Flowable<PermissionGrantResult>> permissionResults,
      Provider<io.reactivex.Flowable<HeartPhotoUpload>> photoUploadEvents,
      Provider<io.reactivex.Flowable<Store>> storeEvents,
      Provider<StringResources> stringResources) {
    return new HqxRoundOverlayPresenter_Factory(timeoutMillis,closeEvents, frameLayout, activity, appPermissions, apiClient, countEvents, configEvents, uploadEvents, overlayActionEvents, overlayActions, delays, permissionResults, photoUploadEvents, storeEvents, stringResources);
  }
}
