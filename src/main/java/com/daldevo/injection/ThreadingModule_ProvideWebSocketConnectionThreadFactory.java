/*
 * Hands the Looper from ThreadingModule.provideWebSocketConnectionThread to the injection graph,
 * calling that module method again on every get().
 */
package com.daldevo.injection;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadingModule_ProvideWebSocketConnectionThreadFactory implements Factory<Looper> {
  private final ThreadingModule module;

  public ThreadingModule_ProvideWebSocketConnectionThreadFactory(ThreadingModule module) {
    this.module = module;
  }

  @Override
  public Looper get() {
    // A null Looper from the module is rejected here with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideWebSocketConnectionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Looper> create(ThreadingModule module) {
    return new ThreadingModule_ProvideWebSocketConnectionThreadFactory(module);
  }
}
