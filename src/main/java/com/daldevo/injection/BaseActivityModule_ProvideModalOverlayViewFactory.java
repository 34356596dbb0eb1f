/*
 * Exposes provideModalOverlayView as a Dagger Factory. If the activity's layout has no
 * modal_background_overlay view, get() throws NullPointerException with the message below instead
 * of returning null.
 */
package com.daldevo.injection;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideModalOverlayViewFactory implements Factory<View> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideModalOverlayViewFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideModalOverlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideModalOverlayViewFactory(module);
  }
}
