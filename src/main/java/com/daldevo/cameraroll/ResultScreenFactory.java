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

import permissions.AppPermissions;

/**
 * Holds sixteen providers and reads none until get(), so building this factory has no effect on
 * permissions, the network client or the views.
 */
public final class ResultScreenFactory implements za.c<HqxRoundOverlayPresenter> {
  private final Provider<Long> timeoutMillis;
  private final Provider<db.f_2<kotlin.r_2>> closeEvents;
  private final Provider<FrameLayout> frameLayout;
  private final Provider<BaseActivity> activity;
  private final Provider<AppPermissions> appPermissions;
  private final Provider<ApiService> apiClient;
  private final Provider<db.f_2<Integer>> countEvents;
  private final Provider<db.f_2<Config>> configEvents;


  private final Provider<db.f_2<HeartFinalistUpload>> uploadEvents;



  /**
   * overlayActionEvents and overlayActions carry the same OverlayAction element type but are
   * separate providers of different wrapper types. The constructor call keeps them apart by
   * position and type.
   */
  private final Provider<db.f_2<OverlayAction>> overlayActionEvents;
  private final Provider<cc.c<OverlayAction>> overlayActions;
  private final Provider<cc.c<Delay>> delays;
  private final Provider<db.f_2<PermissionGrantResult>> permissionResults;







  private final Provider<db.f_2<HeartPhotoUpload>> photoUploadEvents;





  private final Provider<db.f_2<Store>> storeEvents;
  private final Provider<StringResources> stringResources;

  /**
   * Parameter order here, in create() and in the get() call must match. The field assignments
   * below may be reordered freely.
   */
  public ResultScreenFactory(Provider<Long> timeoutMillis,
  		Provider<db.f_2<kotlin.r_2>> closeEvents,
      Provider<FrameLayout> frameLayout,
      Provider<BaseActivity> activity,
      Provider<AppPermissions> appPermissions,
      Provider<ApiService> apiClient,
      Provider<db.f_2<Integer>> countEvents,
      Provider<db.f_2<Config>> configEvents,
      Provider<db.f_2<HeartFinalistUpload>> uploadEvents,
      Provider<db.f_2<OverlayAction>> overlayActionEvents,
      Provider<cc.c<OverlayAction>> overlayActions,
      Provider<cc.c<Delay>> delays,
      Provider<db.f_2<PermissionGrantResult>> permissionResults,
      Provider<db.f_2<HeartPhotoUpload>> photoUploadEvents,
      Provider<db.f_2<Store>> storeEvents,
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
   * Each call creates a new HqxRoundOverlayPresenter and calls all sixteen providers once, left to
   * right. A throw from one provider stops the ones after it.
   */
  @Override public HqxRoundOverlayPresenter get() {
    return new HqxRoundOverlayPresenter(timeoutMillis.get(), closeEvents.get(), frameLayout.get(), activity.get(), appPermissions.get(), apiClient.get(), countEvents.get(), configEvents.get(), uploadEvents.get(), overlayActionEvents.get(), overlayActions.get(), delays.get(), permissionResults.get(), photoUploadEvents.get(), storeEvents.get(), stringResources.get());
  }

  /**
   * Static twin of the constructor that adds no checks of its own.
   */
  public static ResultScreenFactory create(Provider<Long> timeoutMillis,
  		Provider<db.f_2<kotlin.r_2>> closeEvents,
      Provider<FrameLayout> frameLayout,
      Provider<BaseActivity> activity,
      Provider<AppPermissions> appPermissions,
      Provider<ApiService> apiClient,
      Provider<db.f_2<Integer>> countEvents,
      Provider<db.f_2<Config>> configEvents,
      Provider<db.f_2<HeartFinalistUpload>> uploadEvents,
      Provider<db.f_2<OverlayAction>> overlayActionEvents,
      Provider<cc.c<OverlayAction>> overlayActions,
      Provider<cc.c<Delay>> delays,
      Provider<db.f_2<PermissionGrantResult>> permissionResults,
      Provider<db.f_2<HeartPhotoUpload>> photoUploadEvents,
      Provider<db.f_2<Store>> storeEvents,
      Provider<StringResources> stringResources) {
    return new ResultScreenFactory(timeoutMillis,closeEvents, frameLayout, activity, appPermissions, apiClient, countEvents, configEvents, uploadEvents, overlayActionEvents, overlayActions, delays, permissionResults, photoUploadEvents, storeEvents, stringResources);
  }
}
