/*
 * Reducer for paged user results: merges two PartialUsersEnvelope pages into one, putting
 * current's data after previous's, keeping previous's count and links and discarding current's.
 */
package com.daldevo.libs.rx;

import com.daldevo.model.retrofit.envelope.PartialUsersEnvelope;
import com.daldevo.util.CollectionUtils;

import io.reactivex.functions.BiFunction;

public final class Accumulators {

  public static BiFunction<PartialUsersEnvelope, PartialUsersEnvelope, PartialUsersEnvelope> partialUsersEnvelope() {
    return (previous, current) -> new PartialUsersEnvelope(
        previous.getCount(),
        CollectionUtils.concat(previous.getData(), current.getData()),
        previous.getLinks());
  }
}
