/*
 * Exposes provideRootLayoutViewGroup as a Dagger Factory, and get() looks the view up again on
 * each call. When the activity has no layout_root view, or its content is not set yet, get()
 * throws NullPointerException rather than returning null.
 */
package com.daldevo.injection;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideRootLayoutViewGroupFactory
    implements Factory<ViewGroup> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideRootLayoutViewGroupFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return Preconditions.checkNotNull(
        module.provideRootLayoutViewGroup(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewGroup> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideRootLayoutViewGroupFactory(module);
  }
}
