/*
 * Builds a CameraRollAdapter on demand from two stored providers. The constructor or the static
 * create method captures them, and each get call pulls one value from each provider and passes
 * both in constructor order.
 */
package com.daldevo.cameraroll;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class CameraRollAdapter_Factory implements dagger.internal.Factory<CameraRollAdapter> {
  private final Provider<io.reactivex.processors.PublishProcessor<OverlayAction>> overlayActions;
  private final Provider<Picasso> picasso;

  public CameraRollAdapter_Factory(Provider<io.reactivex.processors.PublishProcessor<OverlayAction>> overlayActions,
      Provider<Picasso> picasso) {
    this.overlayActions = overlayActions;
    this.picasso = picasso;
  }

  /**
   * Nothing is cached here, so every call constructs a fresh adapter. Whether adapters share the
   * processor or Picasso depends on how those providers are bound.
   */
  @Override public CameraRollAdapter get() {
    return new CameraRollAdapter(overlayActions.get(), picasso.get());
  }

  public static CameraRollAdapter_Factory create(
      Provider<io.reactivex.processors.PublishProcessor<OverlayAction>> overlayActions, Provider<Picasso> picasso) {
    return new CameraRollAdapter_Factory(overlayActions, picasso);
  }
}
