package com.daldevo.friends;

import com.daldevo.network.ApiService;

import db.f_2;

import jb.i_2;

/** Forwards each count to the view model's loader. */
public final class SuggestionRetryFunction implements i_2 {
  public final BroadcastFriendsViewModel owner;
  public final ApiService api;
  public final f_2 source;
  /**
   * Fixed at construction and passed with every count to loadPartialUsers.
   */
  public final long requestId;

  public SuggestionRetryFunction(
      BroadcastFriendsViewModel owner, ApiService api, f_2 source, long requestId) {
    this.owner = owner;
    this.api = api;
    this.source = source;
    this.requestId = requestId;
  }

  @Override
  public final Object apply(Object count) throws Exception {
    // A value that is not an Integer throws ClassCastException before any load starts.
    return owner.loadPartialUsers(api, source, requestId, (Integer) count);
  }
}
