package com.daldevo.friends;

import jb.b;

/** Hands an error and its count to the view model, then returns the count. */
public final class ErrorCountMerger implements b {
  public static final ErrorCountMerger INSTANCE = new ErrorCountMerger();

  private ErrorCountMerger() {}

  @Override
  public final Object apply(Object first, Object second) throws Exception {
    // Expects the error first and the count second; other types throw ClassCastException.
    Throwable error = (Throwable) first;
    Integer count = (Integer) second;
    SuggestedFriendsViewModel2.access$7200(error, count);
    return count;
  }
}
