/*
 * Dagger Factory that returns the Broadcast held by the module, the same object on every get.
 */
package com.daldevo.injection;

import com.daldevo.model.Broadcast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastSessionModule_ProvideBroadcastFactory implements Factory<Broadcast> {
  private final BroadcastSessionModule module;

  public BroadcastSessionModule_ProvideBroadcastFactory(BroadcastSessionModule module) {
    this.module = module;
  }

  @Override
  public Broadcast get() {
    // A module made with a null Broadcast fails here with NullPointerException rather than later.
    return Preconditions.checkNotNull(
        module.provideBroadcast(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Broadcast> create(BroadcastSessionModule module) {
    return new BroadcastSessionModule_ProvideBroadcastFactory(module);
  }
}
