package com.daldevo.cameraroll;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class ShareViewFactory implements za.c<CameraRollAdapter> {
  private final Provider<cc.c<OverlayAction>> overlayActions;
  private final Provider<Picasso> picasso;

  public ShareViewFactory(Provider<cc.c<OverlayAction>> overlayActions,
      Provider<Picasso> picasso) {
    this.overlayActions = overlayActions;
    this.picasso = picasso;
  }

  /**
   * Each call builds a new CameraRollAdapter from fresh results of both providers. Nothing is
   * cached between calls.
   */
  @Override public CameraRollAdapter get() {
    return new CameraRollAdapter(overlayActions.get(), picasso.get());
  }

  public static ShareViewFactory create(
      Provider<cc.c<OverlayAction>> overlayActions, Provider<Picasso> picasso) {
    return new ShareViewFactory(overlayActions, picasso);
  }
}
