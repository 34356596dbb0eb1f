package com.daldevo.nearby;

import db.f_2;

import jb.Function;

import kotlin.Unit;

/**
 * Ignores the incoming value and hands back the given source.
 */
public final class SubscribeSourceMapper implements Function {
  public final f_2 stream;

  public SubscribeSourceMapper(final f_2 stream) { this.stream = stream; }

  /**
   * The value must be a Unit or the cast throws. The stored stream is returned unchanged.
   */
  @Override
  public final Object apply(Object value) throws Exception {
    final f_2 stream = this.stream;
    NearbyViewModel.keepSource(stream, (Unit) value);
    return stream;
  }
}
