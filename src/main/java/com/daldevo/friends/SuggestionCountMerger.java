package com.daldevo.friends;

import jb.b;

import kotlin.Unit;

/** Hands the count and the signal to the view model, then returns the count. */
public final class SuggestionCountMerger implements b {
  public static final SuggestionCountMerger INSTANCE = new SuggestionCountMerger();

  private SuggestionCountMerger() {}

  @Override
  public final Object apply(Object first, Object second) throws Exception {
    // A first argument that is not an Integer throws ClassCastException.
    Integer count = (Integer) first;
    BroadcastFriendsViewModel.access$7900(count, (Unit) second);
    // The count comes back unchanged; the view model call is only a side effect.
    return count;
  }
}
