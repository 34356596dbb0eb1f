package com.daldevo.libs.rx;

import com.daldevo.model.retrofit.envelope.PartialUsersEnvelope;
import com.daldevo.util.CollectionUtils;

import io.reactivex.functions.BiFunction;

public final class Accumulators {

  /**
   * Keeps count and links from the first envelope; only data grows, with earlier items first.
   */
  public static BiFunction<PartialUsersEnvelope, PartialUsersEnvelope, PartialUsersEnvelope> partialUsersEnvelope() {
    return (previous, current) -> PartialUsersEnvelope.builder()
        .count(previous.count())
        .data(CollectionUtils.concat(previous.data(), current.data()))
        .links(previous.links())
        .build();
  }
}
