package com.daldevo.nearby;

import io.reactivex.Flowable;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Ignores the incoming value and hands back the given source.
 */
public final class SubscribeSourceMapper implements Function {
  public final Flowable stream;

  public SubscribeSourceMapper(final Flowable stream) { this.stream = stream; }

  /**
   * The value must be a Unit or the cast throws. The stored stream is returned unchanged.
   */
  @Override
  public final Object apply(Object value) throws Exception {
    NearbyViewModel.keepSource(stream, (Unit) value);
    return stream;
  }
}
