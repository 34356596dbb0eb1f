/*
 * Dagger Factory returning the module's broadcast id, boxed to Long; it has no null check, since
 * the module's long result cannot be null.
 */
package com.daldevo.injection;

import dagger.internal.Factory;

public final class BroadcastSessionModule_ProvideBroadcastIdFactory implements Factory<Long> {
  private final BroadcastSessionModule module;

  public BroadcastSessionModule_ProvideBroadcastIdFactory(BroadcastSessionModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return module.provideBroadcastId();
  }

  public static Factory<Long> create(BroadcastSessionModule module) {
    return new BroadcastSessionModule_ProvideBroadcastIdFactory(module);
  }
}
