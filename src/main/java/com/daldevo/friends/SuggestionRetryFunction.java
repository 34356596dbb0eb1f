/*
 * RxJava Function that fixes an owner, ApiService, source stream and request id at construction
 * and, for each incoming value, casts it to Integer and returns owner.loadPartialUsers called with
 * those four values and the count; a non-Integer value throws ClassCastException.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiService;

import io.reactivex.Flowable;

import io.reactivex.functions.Function;

/** Forwards each count to the view model's loader. */
public final class SuggestionRetryFunction implements Function {
  public final BroadcastFriendsViewModel owner;
  public final ApiService api;
  public final Flowable source;
  public final long requestId;

  public SuggestionRetryFunction(
      BroadcastFriendsViewModel owner, ApiService api, Flowable source, long requestId) {
    this.owner = owner;
    this.api = api;
    this.source = source;
    this.requestId = requestId;
  }

  @Override
  public final Object apply(Object count) throws Exception {
    return owner.loadPartialUsers(api, source, requestId, (Integer) count);
  }
}
